/*
 * Defines a private callback for ResponseThrowable errors that shows the error message as a toast
 * and then writes the same message to the debug log with a fixed prefix; one stateless instance is
 * shared through the companion.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import com.zalrotia.mysterytiantianbox.network.ResponseThrowable
import com.xy.common.toast.ToastUtils

import app.analytics.AppLogger

private typealias ErrorToastLogger = (ResponseThrowable) -> Unit

private class ErrorToastLoggerImpl : ErrorToastLogger {
    override fun invoke(it: ResponseThrowable) {
        ToastUtils.show(it.message)
        AppLogger.logger.debug("路由router = " + it.message)
    }

    companion object {
        val instance = ErrorToastLoggerImpl()
    }
}
