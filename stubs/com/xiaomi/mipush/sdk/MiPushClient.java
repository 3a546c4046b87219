// Stand-in for Xiaomi push's MiPushClient. Xiaomi hands the reg id to a PushMessageReceiver
// subclass; the app has none, so registration is only written to the SDK log.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
        Logger.log("registerPush " + context.getPackageName() + " appId=" + appId);
    }
}
