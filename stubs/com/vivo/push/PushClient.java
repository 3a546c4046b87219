// Stand-in for vivo push's PushClient. Push is supported on vivo and iQOO builds (Build.BRAND or
// Build.MANUFACTURER); turnOnPush answers state 0 on the main thread, after which getRegId gives
// a reg id derived from the package name.
package com.vivo.push;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

public class PushClient {
    private static PushClient instance;

    private final Context context;
    private volatile String regId;

    private PushClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient(context);
        }
        return instance;
    }

    public boolean isSupport() {
        String brand = (Build.BRAND + " " + Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        return brand.contains("vivo") || brand.contains("iqoo");
    }

    public void initialize() {
    }

    public void checkManifest() {
    }

    public void turnOnPush(final IPushActionListener listener) {
        regId = UUID.nameUUIDFromBytes(("vivo:" + context.getPackageName()).getBytes(StandardCharsets.UTF_8))
                .toString().replace("-", "");
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onStateChanged(0));
        }
    }

    public String getRegId() {
        return regId;
    }
}
