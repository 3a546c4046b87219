package com.xy.rcdc.exception

import com.xy.common.monitor.WatchLog

/**
 * Exceptions the push and recall modules catch are logged and handed to the app's listener
 * instead of being thrown.
 */
object CatchExceptionManager {

    private const val EXCEPTION_TAG = "rcdc"

    var catchExceptionListener: CatchExceptionListener? = null

    fun throwException(throwable: Throwable) {
        WatchLog.error("CatchExceptionManager", throwable)
        catchExceptionListener?.throwException(EXCEPTION_TAG, throwable)
    }
}
