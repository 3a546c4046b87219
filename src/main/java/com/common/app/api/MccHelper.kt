package com.common.app.api

import android.content.Context
import android.telephony.TelephonyManager
import com.xy.common.dataStore.CacheStore
import com.xy.xframetiantianwork.base.XBaseApplication

/**
 * Keeps the mobile country code (the first three digits of the network operator) in the
 * "BaseInfo_DeviceInfo" store; empty without a mobile network.
 */
object MccHelper {

    fun saveMcc() {
        val manager = XBaseApplication.application.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val mcc = manager?.networkOperator.orEmpty().take(3)
        CacheStore.getCacheStoreWithKey("BaseInfo_DeviceInfo").write("mcc", mcc)
    }
}
