package com.xy.recall.analysis

import com.alibaba.fastjson.JSONObject
import com.xy.common.AdManager

/**
 * Recall events go out through the app's own event reporting.
 */
class AnalysisManager {

    fun pushEvent(eventName: String, properties: JSONObject) {
        AdManager.reportEvent(eventName, org.json.JSONObject(properties.toJSONString()))
    }
}
