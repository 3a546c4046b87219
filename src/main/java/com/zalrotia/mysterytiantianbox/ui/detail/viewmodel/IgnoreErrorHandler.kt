/*
 * Defines a private ResponseThrowable handler with an empty body, so passing its shared instance
 * drops an error with no toast and no log.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import com.zalrotia.mysterytiantianbox.network.ResponseThrowable

private typealias IgnoreErrorHandler = (ResponseThrowable) -> Unit

private class IgnoreErrorHandlerImpl : IgnoreErrorHandler {
    // The error is deliberately ignored.
    override fun invoke(it: ResponseThrowable) {}

    companion object {
        val instance = IgnoreErrorHandlerImpl()
    }
}
