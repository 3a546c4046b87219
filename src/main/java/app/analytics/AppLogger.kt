/*
 * Hands out the shared GlobalConfig and builds a log and a monitor from its switches, tagged
 * "MysteryBox".
 */
package app.analytics

import com.xy.common.config.GlobalConfig
import com.xy.common.monitor.WatchLog
import com.xy.common.monitor.WatchManager
import com.xy.common.monitor.WatchMonitor

/**
 * The app's own log and timer, and the shared settings they follow.
 */
object AppLogger {
    val config: GlobalConfig
        get() = GlobalConfig

    fun get(): GlobalConfig = GlobalConfig

    /**
     * Built once at first access, so GlobalConfig's switches must be set before then.
     */
    val logger: WatchLog by lazy {
        WatchManager.buildWatchLog(GlobalConfig.isWatchLog, GlobalConfig.isShowErrorLog, "MysteryBox")
    }

    val timer: WatchMonitor by lazy {
        WatchManager.buildWatchMonitor(GlobalConfig.isWatchMonitor, GlobalConfig.isShowErrorLog, "MysteryBox")
    }
}
