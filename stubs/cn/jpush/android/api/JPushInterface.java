// Stand-in for the JPush SDK's JPushInterface. Registration happens on the device itself: each
// install gets a registration id of its own, kept in the app's preferences as JPush keeps it, and
// init hands it to every JPushMessageReceiver subclass that the manifest declares for the JPush
// receive-message action.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.List;
import java.util.UUID;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Gives each install a random registration id kept in preferences and hands it straight to the
 * app's declared JPushMessageReceiver subclasses, whereas the JPush SDK gets the id from JPush's
 * servers and reports it once registration succeeds.
 */
public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    private static final String PREFS = "cn.jpush.preferences";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static volatile String registrationId = "";

    public static void init(Context context) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_REGISTRATION_ID, null);
        if (stored == null) {
            stored = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, stored).apply();
        }
        registrationId = stored;
        final Intent intent = new Intent(ACTION_RECEIVE_MESSAGE)
                .setPackage(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_REGISTRATION_ID, registrationId);
        new Handler(Looper.getMainLooper()).post(() -> {
            List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
            for (ResolveInfo info : receivers) {
                try {
                    Object receiver = Class.forName(info.activityInfo.name).getDeclaredConstructor().newInstance();
                    if (receiver instanceof JPushMessageReceiver) {
                        ((JPushMessageReceiver) receiver).onReceive(app, intent);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("JPush receiver " + info.activityInfo.name, e);
                }
            }
        });
    }

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    /**
     * Does nothing here; the SDK switches its debug logging.
     */
    public static void setDebugMode(boolean debug) {
    }

    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
