package com.xy.recall.utils

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.xy.recall.consts.KeyConst

object KeyConstHelper {

    /**
     * Puts the key fields, and the carrier and network when a context is given, into the upload.
     */
    fun putIntoObject(context: Context?, head: JSONObject, key: KeyConst) {
        head["device_id"] = key.DEVICE_ID
        if (context != null) {
            head["carrier"] = CarrierUtils.getCarrier(context)
            head["network_type"] = CarrierUtils.networkType(context)
        }
    }
}
