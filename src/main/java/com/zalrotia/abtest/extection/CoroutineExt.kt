/*
 * Launches a coroutine whose uncaught failures are printed and then handed to the fail callback,
 * which does nothing by default.
 */
package com.zalrotia.abtest.extection

import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

@Keep
fun CoroutineScope.safeLaunch(
    block: suspend CoroutineScope.() -> Unit,
    fail: (Throwable) -> Unit = {}
): Job = launch(object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    // A CoroutineExceptionHandler is not given cancellation exceptions, so fail is not called when
    // the job is only cancelled.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        fail.invoke(exception)
    }
}) {
    block()
}
