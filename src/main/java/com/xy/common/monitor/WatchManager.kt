/*
 * Creates and caches WatchLog and WatchMonitor instances per tag and sets up the Mars xlog backend
 * they write through. initWatch installs Xlog and opens the file appender, and release closes it
 * again. The builders are synchronized, so concurrent callers asking for one tag share a single
 * instance.
 */
package com.xy.common.monitor

import android.content.Context

import androidx.annotation.Keep

import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import com.xy.common.config.GlobalConfig

@Keep
object WatchManager {

    private var watchMonitorMap = HashMap<String, WatchMonitor>()
    private var watchLogMap = HashMap<String, WatchLog>()
    private const val longFilePre = "WatchLog"

    @Synchronized
    fun buildWatchLog(isWatch: Boolean = false, showError: Boolean = false, watchTag: String = "All"): WatchLog {
        // The first build for a tag fixes its flags, and any later call returns the cached object
        // unchanged. For example, building "Net" with true and then with false still logs.
        return watchLogMap[watchTag] ?: WatchLog().apply {
            show = isWatch
            tag = "log_$watchTag"
            this.showError = showError
            watchLogMap[watchTag] = this
        }
    }

    @Synchronized
    fun buildWatchLog(isWatch: Boolean = false, watchTag: String = "All"): WatchLog {
        return buildWatchLog(isWatch, false, watchTag)
    }

    @Synchronized
    fun buildWatchMonitor(isWatch: Boolean = false, showError: Boolean = false, watchTag: String = "All"): WatchMonitor {
        return watchMonitorMap[watchTag] ?: WatchMonitor().apply {
            show = isWatch
            tag = "monitor_$watchTag"
            this.showError = showError
            watchMonitorMap[watchTag] = this
        }
    }

    @Synchronized
    fun buildWatchMonitor(isWatch: Boolean = false, watchTag: String = "All"): WatchMonitor {
        return buildWatchMonitor(isWatch, false, watchTag)
    }

    fun initWatch(context: Context) {
        System.loadLibrary("c++_shared")
        System.loadLibrary("marsxlog")

        val xlogPath = context.getExternalFilesDir(null)?.path + "/xylog"
        val cachePath = "${context.filesDir}/xylog"

        Log.setLogImp(Xlog())
        Log.setConsoleLogOpen(GlobalConfig.isConsoleLog)
        // level, appender mode, cache dir, log dir, file name prefix, cache days
        Log.appenderOpen(1, 0, cachePath,
            xlogPath, longFilePre, 0)
    }

    fun release() {
        Log.appenderClose();
    }
}
