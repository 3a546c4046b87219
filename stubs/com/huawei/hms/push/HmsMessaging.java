// Stand-in for Huawei HMS push's HmsMessaging. HMS hands tokens to an HmsMessageService
// subclass; the app has none, so turning auto-init on has nothing to hand a token to.
package com.huawei.hms.push;

import android.content.Context;

public class HmsMessaging {
    private static HmsMessaging instance;

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HmsMessaging();
        }
        return instance;
    }

    public void setAutoInitEnabled(boolean enabled) {
    }
}
