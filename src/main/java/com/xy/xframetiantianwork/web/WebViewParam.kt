/*
 * Carries app, device and channel values for the web layer as plain mutable properties. Every
 * property defaults to null except isReleasePackage, which starts as true. toString joins a subset
 * of the fields for logging.
 */
package com.xy.xframetiantianwork.web

class WebViewParam {

    /**
     * false 为调试包 true 为正式包
     */
    var isReleasePackage: Boolean? = true

    var authorization: String? = null

    /**
     * 本地渠道
     */
    var localChannel: String? = null

    /**
     * 渠道
     */
    var channel: String? = null

    var platform: String? = null

    var appKey: String? = null

    var appVersion: String? = null

    var appPackage: String? = null

    var deviceId: String? = null

    var brand: String? = null

    var model: String? = null

    var appSecret: String? = null

    var sysVersion: String? = null

    var initJsonParams: String? = null

    /**
     * Nullable, so a value is present only after a caller sets it.
     */
    var statusBarHeight: Int? = null

    /**
     * An unset field prints as "null". isReleasePackage, localChannel, brand and model are not
     * included in the output.
     */
    override fun toString(): String {
        return "appKey = " + appKey +
                " , appPackage = " + appPackage +
                " , platform = " + platform +
                " , appVersion = " + appVersion +
                " , channel = " + channel +
                " , sysVersion = " + sysVersion +
                " , authorization = " + authorization +
                " , deviceId = " + deviceId +
                " ，appSecret = " + appSecret +
                "statusBarHeight = " + statusBarHeight +
                " , initJsonParams = " + initJsonParams
    }
}
