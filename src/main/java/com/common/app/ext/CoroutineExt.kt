/*
 * Gives callers launchTask, which starts the block through safeLaunch.
 */
package com.common.app.ext

import com.zalrotia.abtest.extection.safeLaunch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun CoroutineScope.launchTask(block: suspend CoroutineScope.() -> Unit): Job = safeLaunch(block)
