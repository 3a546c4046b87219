/*
 * Part of the API server stand-in: what the SDKs ask of the app's servers (reached through
 * NetworkManager.serverSwitch). Devices and their push tokens, install attributions and A/B test
 * groups live in the named collections "devices", "installs", "attributions" and "abExperiments".
 */
package com.mivifen.morebox.standin

import com.alibaba.fastjson.JSONObject

val sdkRoutes: AreaRoute = { path, request, body, _ ->
    when (path) {
        // The app's start-up report and the recall SDK's push-token upload: both describe the
        // device, so they are merged into its one record.
        "api/device/report" -> {
            val deviceId = body.getString("deviceId") ?: body.getString("device_id")
            if (deviceId.isNullOrBlank()) fail(1001, "device id missing")
            else {
                val devices = list("devices")
                synchronized(devices) {
                    val device = devices.firstOrNull { it.getString("device_id") == deviceId }
                        ?: JSONObject().fluentPut("device_id", deviceId).also { devices.add(it) }
                    body.forEach { (key, value) -> if (key != "deviceId") device[key] = value }
                }
                ok(JSONObject())
            }
        }
        // Install attribution: every post is kept; the answer names the channel the device was
        // attributed to ("attributions" holds {device_id, track_channel}), or none.
        "track/install" -> {
            val deviceId = body.getString("device_id")
            if (deviceId.isNullOrBlank()) fail(1001, "device_id missing")
            else {
                list("installs").add(body)
                val channel = list("attributions").firstOrNull { it.getString("device_id") == deviceId }
                    ?.getString("track_channel")
                ok(JSONObject().fluentPut("track_channel", channel ?: ""))
            }
        }
        // A/B test groups of the device: "abExperiments" holds {exp_key, group_id}. The answer is
        // the A/B server's own body (code 200), not the API envelope.
        "api/abtest/getUserABTestData" -> {
            val deviceId = request.getHeader("device-id")
            val app = request.getHeader("app-id") ?: request.getHeader("app-key")
            if (deviceId.isNullOrBlank() || app == null) {
                JSONObject().fluentPut("code", 400).fluentPut("message", "device-id and app-id or app-key are required")
            } else {
                val experiments = list("abExperiments").toList()
                val groups = JSONObject().apply { experiments.forEach { put(it.getString("exp_key"), it) } }
                JSONObject().fluentPut("code", 200).fluentPut("message", "success").fluentPut("data", groups)
                    .fluentPut("expId", experiments.joinToString(",") { "${it.getString("exp_key")}-${it.getIntValue("group_id")}" })
                    .fluentPut("isolId", "isol-$deviceId")
            }
        }
        else -> null
    }
}
