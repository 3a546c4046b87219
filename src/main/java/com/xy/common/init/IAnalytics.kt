/*
 * Analytics module: tracks named events with optional JSON properties, and keeps the user id,
 * session and extra parameters.
 */
package com.xy.common.init

import java.util.HashMap

import org.json.JSONObject

interface IAnalytics : IBaseInit {
    fun getAndroidId(): String?

    fun track(eventName: String, properties: JSONObject?)

    fun updateUserId(userId: String)

    fun forceSessionId()

    fun updateParamForAnalytics(key: String, value: String)

    fun updateParamForAnalytics(map: HashMap<String, Any>)
}
