/*
 * Sends a push-device upload's fields to the server as flat string parameters through the app's
 * API and its request helper, with no toast. The one shared instance is created on first use.
 */
package com.xy.recall.net

import app.api.ApiRepository
import app.api.RequestHelper
import com.alibaba.fastjson.JSONObject
import com.xy.common.monitor.WatchLog

/**
 * Reaches the recall server through the app's own API.
 */
class ReCallNetManager private constructor() {

    /**
     * Fields whose value is null are left out.
     */
    fun uploadPushDevice(head: JSONObject) {
        val params = HashMap<String, String>()
        // Each value is sent as its toString, so a number 3 goes out as "3".
        for ((key, value) in head) {
            if (value != null) {
                params[key] = value.toString()
            }
        }
        RequestHelper.launch(
            { ApiRepository.startUpReport(params) },
            { WatchLog.info("ReCallNetManager uploadPushDevice success") },
            { WatchLog.error("ReCallNetManager uploadPushDevice failed", it) },
            showToast = false
        )
    }

    companion object {
        private val holder by lazy { ReCallNetManager() }

        fun getInstance(): ReCallNetManager = holder
    }
}
