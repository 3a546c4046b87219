// Stand-in for Umeng one-key login's UMVerifyHelper. One-key login is not available here:
// pre-login and getLoginToken fail on the main thread with CODE_NOT_AVAILABLE, and no
// authorization page is shown. A test that sets nextLoginToken gets one success instead
// (code 600000 with that token); the field is cleared when used.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class UMVerifyHelper {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_NOT_AVAILABLE = "600008";
    public static final String VENDOR = "stand-in";

    public static volatile String nextLoginToken;

    private static UMVerifyHelper instance;

    private volatile UMTokenResultListener tokenListener;

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.tokenListener = listener;
        return instance;
    }

    /**
     * The secret key is dropped here; the real SDK needs it set before any pre-login or token
     * request can succeed.
     */
    public void setAuthSDKInfo(String info) {
    }

    /**
     * The timeout is ignored: the answer is posted at once, with no network or carrier check.
     */
    public void accelerateVerify(int timeout, final UMPreLoginResultListener listener) {
        if (listener == null) {
            return;
        }
        final boolean available = nextLoginToken != null;
        post(() -> {
            if (available) {
                listener.onTokenSuccess(VENDOR);
            } else {
                listener.onTokenFailed(VENDOR, notAvailable());
            }
        });
    }

    /**
     * The timeout is ignored, and no page-shown result comes before the answer; the real SDK first
     * reports code 600001 when its authorization page opens.
     */
    public void getLoginToken(Context context, int timeout) {
        final UMTokenResultListener listener = tokenListener;
        final String token = nextLoginToken;
        nextLoginToken = null;
        if (listener == null) {
            return;
        }
        post(() -> {
            if (token != null) {
                listener.onTokenSuccess(json(CODE_SUCCESS, "success", token));
            } else {
                listener.onTokenFailed(notAvailable());
            }
        });
    }

    public void quitLoginPage() {
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    private static String notAvailable() {
        return json(CODE_NOT_AVAILABLE, "本机号码一键登录不可用", null);
    }

    private static String json(String code, String msg, String token) {
        try {
            JSONObject object = new JSONObject().put("code", code).put("msg", msg).put("vendorName", VENDOR);
            if (token != null) {
                object.put("token", token);
            }
            return object.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
