/*
 * Starts three requests concurrently in the given scope, then applies their results to the view
 * model in a fixed order: switches, list item, then box detail. Any exception is only logged, and
 * the loading indicator is dismissed in every case.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import app.analytics.AppLogger
import app.api.SwitchConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 并行加载功能配置、盲盒详情与盲盒条目；出错时仅记录日志，结束后关闭加载框。
 */
class LoadBlindBoxDataCoroutine(
    private val model: BlindBoxDetailViewModel,
    private val boxId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val configDeferred = scope.async { FunctionConfigRequest().invoke() }
            val detailDeferred = scope.async { BlindBoxDetailRequest(boxId).invoke() }
            val typeDeferred = scope.async { BlindBoxItemRequest().invoke() }

            // A failed request rethrows here at await, which skips every later step and goes to
            // the catch.
            val configResult = configDeferred.await()
            configResult.data?.let { SwitchConfig.saveSwitches(it) }
            val responseType = typeDeferred.await()
            responseType.data?.let { model.onBlindBoxListItem(it) }
            val response = detailDeferred.await()
            if (response.data != null) {
                // The model's current job is cancelled only when detail data arrived.
                model.job?.cancel()
                model.onBoxDetail(response.data)
            }
        } catch (e: Exception) {
            AppLogger.logger.debug(e.message)
        } finally {
            model.dismissLoading()
        }
    }
}
