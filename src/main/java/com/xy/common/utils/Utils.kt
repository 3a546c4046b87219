/*
 * Helpers for strings, package info, the current process and the signing certificate, plus cached
 * screen-size fields. Lookups that can fail fall back: the app version to "" when the package is
 * missing, the process name and SHA1 to null.
 */
package com.xy.common.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.security.MessageDigest

object Utils {
    /** Screen size in dp, cached by the Context extensions; 0 means not measured yet. */
    var screenHeight: Float = 0f
    var screenWidth: Float = 0f

    fun getSimpleName(obj: Any): String = obj.javaClass.simpleName

    fun booleanToString(value: Boolean): String = if (value) "1" else "0"

    /**
     * Whitespace-only counts too: " " gives true.
     */
    fun isSpace(s: String?): Boolean = s == null || s.isBlank()

    fun getAppVersion(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    fun getCurrentProcessName(context: Context): String? {
        // From Android 9, Application.getProcessName answers directly. Older versions search the
        // running processes for this pid, and return null when the list is null or has no match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return android.app.Application.getProcessName()
        }
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val pid = android.os.Process.myPid()
        return am.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }

    /**
     * SHA1 of the app's signing certificate as colon-separated upper-case hex, or null when the
     * package carries no signature.
     */
    @Suppress("DEPRECATION")
    fun sHA1(context: Context): String? = try {
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        // Only the first signature is hashed.
        info.signatures?.firstOrNull()?.let { signature ->
            MessageDigest.getInstance("SHA1").digest(signature.toByteArray())
                .joinToString(":") { String.format("%02X", it) }
        }
    } catch (e: Exception) {
        // Any exception, including a missing SHA1 algorithm, yields null.
        null
    }
}
