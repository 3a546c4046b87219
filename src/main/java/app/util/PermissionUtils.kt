/*
 * The status getters check against the application context and need no activity. The open methods
 * start system settings screens from the given activity.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.xy.xframetiantianwork.base.XBaseApplication

/**
 * Grant states of the permissions the privacy pages list, and the system pages that change them.
 */
object PermissionUtils {

    fun getStorageStatus(): Boolean = isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)

    fun getPhoneStatus(): Boolean = isGranted(Manifest.permission.READ_PHONE_STATE)

    fun getNotificationStatus(): Boolean =
        NotificationManagerCompat.from(XBaseApplication.application).areNotificationsEnabled()

    /** The app's own notification settings, or its details page where those cannot open. */
    fun openNotificationSettings(activity: Activity) {
        // From API 26 the public action with the package extra opens the page. Older versions get
        // the action string with package and uid extras.
        val intent = if (Build.VERSION.SDK_INT >= 26) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        } else {
            Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .putExtra("app_package", activity.packageName)
                .putExtra("app_uid", activity.applicationInfo.uid)
        }
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            // Any exception from starting the notification page, such as no activity handling it,
            // lands on the app details page instead.
            openAppSettings(activity)
        }
    }

    fun openAppSettings(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    /**
     * A permission not yet asked reads as false, the same as a denied one.
     */
    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(XBaseApplication.application, permission) == PackageManager.PERMISSION_GRANTED
}
