/*
 * Gives common code shared WatchLog and WatchMonitor instances tagged "Common", built on first use
 * from GlobalConfig's switches.
 */
package com.xy.common.utils

import com.xy.common.config.GlobalConfig
import com.xy.common.monitor.WatchLog
import com.xy.common.monitor.WatchManager
import com.xy.common.monitor.WatchMonitor

class LogUtil {
    companion object {
        val baseConfig: GlobalConfig get() = GlobalConfig

        /**
         * Built once, so later changes to GlobalConfig's switches do not reach this instance.
         */
        val watchLog: WatchLog by lazy {
            WatchManager.buildWatchLog(GlobalConfig.isWatchLog, GlobalConfig.isShowErrorLog, "Common")
        }

        val watchMonitor: WatchMonitor by lazy {
            WatchManager.buildWatchMonitor(GlobalConfig.isWatchMonitor, GlobalConfig.isShowErrorLog, "Common")
        }
    }
}
