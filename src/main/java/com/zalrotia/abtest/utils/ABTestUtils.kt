/*
 * Gathers device and app facts: the Android ID, the package and version names, and a channel code
 * looked up by package name in a fixed table.
 */
package com.zalrotia.abtest.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object ABTestUtils {

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String? {
        // Starts as an empty string, so a lookup that throws returns "" rather than null; a null
        // from Settings is still returned as null.
        var androidID: String? = ""
        try {
            androidID = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return androidID
    }

    /**
     * Null when the package name cannot be read or is not a key in packageCodes.
     */
    fun getChannelCode(context: Context): String? {
        val packageName = getPackageName(context)
        if (packageName != null) {
            return packageCodes[packageName]
        }
        return null
    }

    fun getPackageName(context: Context): String? {
        try {
            return context.packageManager.getPackageInfo(context.packageName, 0).packageName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Unlike getPackageName, a failed package lookup is not caught here and reaches the caller.
     */
    fun getVersionName(context: Context): String? {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    private val packageCodes: HashMap<String, String> = hashMapOf(
        "com.mg.xyvideo" to "1",
        "com.mg.ggvideo" to "1",
        "com.zl.hlvideo" to "1",
        "com.mg.dqvideo" to "1",
        "com.mg.mtvideo" to "1",
        "com.mg.quickvideo" to "1",
        "com.mg.phonecall" to "6",
        "com.zalrotia.fastcleaner" to "7"
    )
}
