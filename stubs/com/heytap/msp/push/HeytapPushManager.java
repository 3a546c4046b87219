// Stand-in for OPPO (HeyTap) push's HeytapPushManager. Push is supported on OPPO, realme and
// OnePlus builds (Build.BRAND or Build.MANUFACTURER); register answers on the main thread with
// response code 0 and a register id derived from the package name and app key.
package com.heytap.msp.push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    private static volatile Context appContext;

    public static void init(Context context, boolean debug) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static boolean isSupportPush() {
        String brand = (Build.BRAND + " " + Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        return brand.contains("oppo") || brand.contains("realme") || brand.contains("oneplus");
    }

    public static void register(Context context, String appKey, String appSecret, final ICallBackResultService callback) {
        final String registerId = UUID.nameUUIDFromBytes(("oppo:" + context.getPackageName() + ":" + appKey)
                .getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onRegister(0, registerId));
        }
    }

    public static void requestNotificationPermission() {
    }

    public static void openNotificationSettings() {
        Context context = appContext;
        if (context != null) {
            context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
