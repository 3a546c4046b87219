// Stand-in for the WeChat open SDK's WXAPIFactory. WeChat is not installed unless a test sets
// installedForTests; only then are requests accepted, and they are kept in sentRequests.
// An accepted SendAuth request is answered as WeChat does: it starts the app's
// <package>.wxapi.WXEntryActivity with the answer, a code made for that request (or a cancel when
// a test set cancelNextAuth). Each code belongs to the signed-in WeChat account (openId) and
// redeemCode, which the API server stand-in calls, takes it once.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WXAPIFactory {
    public static volatile boolean installedForTests = false;
    public static volatile boolean cancelNextAuth = false;
    public static volatile String openId = "o" + UUID.randomUUID().toString().replace("-", "");
    public static final List<BaseReq> sentRequests = new CopyOnWriteArrayList<>();
    private static final Map<String, String> issuedCodes = new ConcurrentHashMap<>();

    private static final String KEY_TYPE = "_wxapi_command_type";
    private static final String KEY_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String KEY_CODE = "_wxapi_sendauth_resp_token";
    private static final String KEY_STATE = "_wxapi_sendauth_resp_state";

    /** The WeChat account of an unused code, which it uses up; null for an unknown or used code. */
    public static String redeemCode(String code) {
        return code == null ? null : issuedCodes.remove(code);
    }

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return installedForTests;
            }

            @Override
            public boolean isWXAppInstalled() {
                return installedForTests;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (!installedForTests) {
                    return false;
                }
                sentRequests.add(req);
                if (req instanceof SendAuth.Req) {
                    answerAuth((SendAuth.Req) req);
                }
                return true;
            }

            private void answerAuth(SendAuth.Req req) {
                Intent answer = new Intent().setComponent(new ComponentName(context.getPackageName(),
                        context.getPackageName() + ".wxapi.WXEntryActivity"));
                answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                answer.putExtra(KEY_TYPE, SendAuth.COMMAND_TYPE).putExtra(KEY_STATE, req.state);
                if (cancelNextAuth) {
                    cancelNextAuth = false;
                    answer.putExtra(KEY_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
                } else {
                    String code = "wx" + UUID.randomUUID().toString().replace("-", "").substring(0, 24);
                    issuedCodes.put(code, openId);
                    answer.putExtra(KEY_ERR_CODE, BaseResp.ErrCode.ERR_OK).putExtra(KEY_CODE, code);
                }
                context.getApplicationContext().startActivity(answer);
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || intent.getIntExtra(KEY_TYPE, 0) != SendAuth.COMMAND_TYPE) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra(KEY_ERR_CODE, BaseResp.ErrCode.ERR_OK);
                resp.code = intent.getStringExtra(KEY_CODE);
                resp.state = intent.getStringExtra(KEY_STATE);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
