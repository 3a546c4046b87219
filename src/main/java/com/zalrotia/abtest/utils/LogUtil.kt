/*
 * Supplies the module's shared logging helpers: the "AdTest" module config, plus a WatchLog and a
 * WatchMonitor built from that config's flags.
 */
package com.zalrotia.abtest.utils

import com.xy.common.config.GlobalConfig
import com.xy.common.config.ModuleConfig
import com.xy.common.monitor.WatchLog
import com.xy.common.monitor.WatchManager
import com.xy.common.monitor.WatchMonitor

class LogUtil {
    companion object {
        /**
         * Fetched on first use; watchLog and watchMonitor each read their flags from it once, when
         * first built, so the values they get are fixed at that moment.
         */
        val baseConfig: ModuleConfig by lazy {
            GlobalConfig.getConfig("AdTest")
        }

        val watchLog: WatchLog by lazy {
            WatchManager.buildWatchLog(
                baseConfig.isWatchLog(),
                baseConfig.isShowErrorLog(),
                "AdTest"
            )
        }

        val watchMonitor: WatchMonitor by lazy {
            WatchManager.buildWatchMonitor(
                baseConfig.isWatchMonitor(),
                baseConfig.isShowErrorLog(),
                "AdTest"
            )
        }
    }
}
