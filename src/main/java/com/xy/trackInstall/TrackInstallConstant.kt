/*
 * Holds the production and test tracker base URLs and the log tag shared by the install-tracking
 * code.
 */
package com.xy.trackInstall

import androidx.annotation.Keep

//追踪下载
@Keep
object TrackInstallConstant {
    const val BASE_URL_API = "https://da.tracker.example" //正式环境

    const val BASE_URL_DEV = "http://localdev.da.tracker.example" //测试环境

    //不要随意更改
    const val LOG_TAG = "TrackInstall"
}
