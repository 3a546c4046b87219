package com.xy.common.config

/**
 * Logging switches of one module; a switch left unset follows GlobalConfig.
 */
class ModuleConfig(
    var watchLog: Boolean? = null,
    var showErrorLog: Boolean? = null,
    var watchMonitor: Boolean? = null
) {
    fun isWatchLog(): Boolean = watchLog ?: GlobalConfig.isWatchLog

    fun isShowErrorLog(): Boolean = showErrorLog ?: GlobalConfig.isShowErrorLog

    fun isWatchMonitor(): Boolean = watchMonitor ?: GlobalConfig.isWatchMonitor
}
