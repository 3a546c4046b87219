/*
 * Times named sections: beginTimeLog stores the current millis under a key, and endTimeLog logs
 * the time elapsed since then. Both write under the monitor's tag and only while show is set.
 */
package com.xy.common.monitor

import androidx.annotation.Keep

import com.tencent.mars.xlog.Log

@Keep
class WatchMonitor {

    /**
     * Start times stay in the map after endTimeLog reads them, and a repeated begin overwrites the
     * earlier time for that key.
     */
    internal var timeDB: MutableMap<String, Long>? = mutableMapOf()

    internal var tag = "WatchMonitor"
    internal var show = false
    internal var showError = false

    fun beginTimeLog(key: String?) {
        if (show && key != null && key != "" && key != "null") {
            timeDB?.put(key, System.currentTimeMillis())
            Log.d(tag, "${key} >>>>>>>>")
        }
    }

    fun endTimeLog(key: String?) {
        if (show && key != null && key != "" && key != "null") {
            // With no stored start, the begin time falls back to now, so the cost reads about 0
            // ms. A begin at 1000 and an end at 1250 logs 250 ms.
            val beginTime = timeDB?.get(key) ?: System.currentTimeMillis()
            val endTime = System.currentTimeMillis()
            Log.d(tag, "${key} <<<<<<<< cost time:${endTime - beginTime} ms")
        }
    }

    fun beginTimeLog(key: String?, msg: String?) {
        if (show && key != null && key != "" && key != "null") {
            timeDB?.put(key, System.currentTimeMillis())
            Log.d(tag, "${key} :${msg} >>>>>>>>")
        }
    }

    fun endTimeLog(key: String?, msg: String?) {
        if (show && key != null && key != "" && key != "null") {
            val beginTime = timeDB?.get(key) ?: System.currentTimeMillis()
            val endTime = System.currentTimeMillis()
            Log.d(tag, "${key} :${msg} <<<<<<<< cost time:${endTime - beginTime} ms")
        }
    }

    /**
     * Output goes under the tag argument, which shadows the field tag.
     */
    fun error(tag: String, msg: String?, throwable: Throwable? = null) {
        if (show && showError && msg != null && msg != "" && msg != "null") {
            Log.e(tag, "捕获的异常:---------->")
            Log.printErrStackTrace(tag, throwable, msg, null)
            Log.e(tag, "<----------不会崩溃")
        }
    }
}
