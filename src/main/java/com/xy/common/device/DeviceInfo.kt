package com.xy.common.device

import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import com.xy.common.config.GlobalConfig
import com.xy.common.dataStore.CacheStore
import java.util.UUID

/**
 * The device's identity as reported to the server and to web pages. The id is made once and kept
 * in the "BaseInfo_DeviceInfo" store, next to the OAID that the application writes there.
 * Hardware identifiers that Android 10 withholds from apps (serial, IMEI, MEID, ESN, IMSI, MAC) are
 * reported empty.
 */
object DeviceInfo {
    private val cacheStore by lazy { CacheStore.getCacheStoreWithKey("BaseInfo_DeviceInfo") }

    val deviceId: String by lazy {
        cacheStore.readString("deviceId") ?: UUID.randomUUID().toString().also { cacheStore.write("deviceId", it) }
    }

    val osVersion: String
        get() = Build.VERSION.RELEASE ?: ""

    val model: String
        get() = Build.MODEL ?: ""

    val brand: String
        get() = Build.BRAND ?: ""

    val manufacturer: String
        get() = Build.MANUFACTURER ?: ""

    val os: String
        get() = "android"

    val userAgent: String
        get() = System.getProperty("http.agent") ?: ""

    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    val androidId: String
        get() = Settings.Secure.getString(GlobalConfig.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    val oaid: String
        get() = cacheStore.readString("oaid") ?: ""

    val serial: String
        get() = ""

    val imei: String
        get() = ""

    val meid: String
        get() = ""

    val esn: String
        get() = ""

    val imsi: String
        get() = ""

    val mac: String
        get() = ""
}
