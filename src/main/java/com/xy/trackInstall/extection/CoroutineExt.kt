package com.xy.trackInstall.extection

import androidx.annotation.Keep
import com.zalrotia.abtest.extection.safeLaunch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/**
 * Runs block within time ms: success follows a finished block, timeOut an expired one, and fail a
 * block that threw.
 */
@Keep
fun safeLaunch(
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
    time: Long,
    success: () -> Unit,
    timeOut: () -> Unit,
    fail: (Throwable) -> Unit
): Job = scope.safeLaunch({
    val finished = try {
        withTimeout(time) { block() }
        true
    } catch (e: TimeoutCancellationException) {
        false
    }
    if (finished) success() else timeOut()
}, fail)
