/*
 * Defines a private handler type for ResponseThrowable errors, plus one stateless implementation
 * that shows the error message as a toast and is shared through its companion instance.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import com.zalrotia.mysterytiantianbox.network.ResponseThrowable
import com.xy.common.toast.ToastUtils

private typealias ErrorToastHandler = (ResponseThrowable) -> Unit

private class ErrorToastHandlerImpl : ErrorToastHandler {
    override fun invoke(it: ResponseThrowable) {
        ToastUtils.show(it.message)
    }

    companion object {
        val instance = ErrorToastHandlerImpl()
    }
}
