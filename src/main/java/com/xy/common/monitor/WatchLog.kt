/*
 * Gated logging over Mars xlog: each WatchLog writes under its tag only while show is set, errors
 * also need showError, and null, empty or "null" messages are dropped. Instances come from
 * WatchManager's per-tag cache or from the companion's shared push instance.
 */
package com.xy.common.monitor

import androidx.annotation.Keep

import com.tencent.mars.xlog.Log
import com.xy.push.consts.CommonConfig

@Keep
class WatchLog {

    internal var show = false
    internal var tag = "WatchLog"
    internal var showError = false

    fun debug(msg: String?) {
        if (show && msg != null && msg != "" && msg != "null") {
            Log.d(tag, msg)
        }
    }

    fun info(msg: String?) {
        if (show && msg != null && msg != "" && msg != "null") {
            Log.i(tag, msg)
        }
    }

    fun error(msg: String?, obj: Any? = "") {
        if (show && showError && msg != null && msg != "" && msg != "null") {
            // obj is rendered with toString and appended after a comma, so the default gives
            // "msg," and a null obj gives "msg,null".
            val e = obj?.toString()
            Log.e(tag, "捕获的异常:---------->")
            Log.e(tag, msg + "," + e)
            Log.e(tag, "<----------（不会崩溃）")
        }
    }

    fun error(msg: String?, throwable: Throwable? = null) {
        if (show && showError && msg != null && msg != "" && msg != "null") {
            Log.e(tag, "捕获的异常:---------->")
            Log.printErrStackTrace(tag, throwable, msg, null)
            Log.e(tag, "<----------（不会崩溃）")
        }
    }

    /**
     * Static form for the push and recall modules: their own log, written while their openLog
     * asks for it (CommonConfig.isWatchLog).
     */
    companion object {
        private val modules = WatchLog().apply { tag = "log_Push" }
        /**
         * Flags are re-read from CommonConfig.isWatchLog on every call, so a change applies from
         * the next log line, and showError simply follows show.
         */
        private fun log() = modules.apply { show = CommonConfig.isWatchLog; showError = show }
        fun debug(msg: String?) = log().debug(msg)
        fun info(msg: String?) = log().info(msg)
        fun error(msg: String?, throwable: Throwable? = null) = log().error(msg, throwable)
    }
}
