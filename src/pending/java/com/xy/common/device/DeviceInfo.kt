package com.xy.common.device

import android.os.Build
import com.xy.common.dataStore.CacheStore
import java.util.UUID

/**
 * The device's identity as reported to the server and to web pages. The id is made once and kept
 * in the "BaseInfo_DeviceInfo" store, next to the OAID that the application writes there.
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
}
