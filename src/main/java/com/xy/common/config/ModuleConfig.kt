package com.xy.common.config

import android.content.Context

/**
 * Logging switches of one module; a switch left unset follows GlobalConfig. The app settings
 * (context, dev mode, key, channel) are GlobalConfig's.
 */
class ModuleConfig(
    var watchLog: Boolean? = null,
    var showErrorLog: Boolean? = null,
    var watchMonitor: Boolean? = null
) {
    fun isWatchLog(): Boolean = watchLog ?: GlobalConfig.isWatchLog

    fun isShowErrorLog(): Boolean = showErrorLog ?: GlobalConfig.isShowErrorLog

    fun isWatchMonitor(): Boolean = watchMonitor ?: GlobalConfig.isWatchMonitor

    val context: Context
        get() = GlobalConfig.context

    val isDev: Boolean
        get() = GlobalConfig.isDev

    val isWatchRequestLog: Boolean
        get() = GlobalConfig.isWatchRequestLog

    val appKey: String?
        get() = GlobalConfig.appKey

    val appChannel: String?
        get() = GlobalConfig.appChannel
}
