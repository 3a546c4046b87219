/*
 * Sends a page_view event with the page name and code to SensorsDataAPI; nothing is sent while
 * GlobalConfig.isAutoTrackEvent is false.
 */
package com.xy.track.observer

import com.xy.analyticstiantian.sdk.SensorsDataAPI
import com.xy.common.config.GlobalConfig
import org.json.JSONObject

internal fun trackPageView(pageName: String, pageCode: String) {
    if (!GlobalConfig.isAutoTrackEvent) return
    val jsonObject = JSONObject()
    jsonObject.put("page", pageName)
    jsonObject.put("page_code", pageCode)
    SensorsDataAPI.sharedInstance().track("page_view", jsonObject)
}
