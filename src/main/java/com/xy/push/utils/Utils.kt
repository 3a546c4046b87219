/*
 * Reads this app's manifest meta-data and opens its system notification settings. A failed
 * meta-data lookup goes to CatchExceptionManager and yields null, so callers see absent and
 * unreadable keys alike. getJIUBAAppkey reads the JPUSH_APPKEY entry this way.
 */
package com.xy.push.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.xy.rcdc.exception.CatchExceptionManager

object Utils {

    private const val METADATA_JPUSH_APPKEY = "JPUSH_APPKEY"

    /**
     * The application's manifest meta-data value as text, or null when it is absent.
     */
    fun getMetaData(context: Context, key: String): String? {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(key)?.toString()
        } catch (e: Exception) {
            CatchExceptionManager.throwException(e)
            null
        }
    }

    fun getJIUBAAppkey(context: Context): String? {
        return getMetaData(context, METADATA_JPUSH_APPKEY)
    }

    fun openNotificationSetting(context: Context) {
        // The per-app notification settings screen exists from Android O; older versions open the
        // app's details page instead.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${context.packageName}"))
        }
        // Lets a non-activity context, such as the application, start the settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
