/*
 * Base ViewModel that runs network calls and publishes their results to the UI through LiveData
 * and SingleLiveEvent. Every request goes through launchRequest, which shows loading if asked,
 * starts a coroutine via launchCoroutine and hands the call to RequestHelper.requestSuspend, whose
 * complete callback hides loading again. Operation dialogs are filtered against display records
 * stored in AppPrefs and capped at popupMaxNum before they are posted. showPositionDialog reads
 * pageDialog, which stays null until getPageDialogConfig succeeds, so calling it earlier always
 * runs failBack.
 */
package com.zalrotia.mysterytiantianbox.ui.base

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.xy.common.ext.isToday
import app.api.ApiRepository
import app.api.AppPrefs
import app.api.RequestHelper
import app.analytics.AppLogger
import com.zalrotia.mysterytiantianbox.bean.BannerItem
import com.zalrotia.mysterytiantianbox.bean.DialogBusinessBean
import com.zalrotia.mysterytiantianbox.bean.FloatBean
import com.zalrotia.mysterytiantianbox.bean.OperationCustomBean
import com.zalrotia.mysterytiantianbox.bean.OperationCustomData
import com.zalrotia.mysterytiantianbox.bean.PageDialogBean
import com.zalrotia.mysterytiantianbox.network.MBResponse
import com.zalrotia.mysterytiantianbox.network.ResponseThrowable
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.base.XBaseViewModel
import com.xy.xframetiantianwork.command.SingleLiveEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * 通用基类：统一管理 loading 显示/隐藏，并提供 Banner、浮窗与运营弹窗的请求。
 */
open class MBBaseViewModel(application: Application) : XBaseViewModel(application) {
    /**
     * Receives uncaught exceptions from coroutines started by launchCoroutine, so a failure is
     * logged under the "MBException" tag instead of going to the thread's default handler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        AppLogger.logger.error("MBException", throwable)
    }

    /** 运营弹窗数据 */
    val operationDataEvent: SingleLiveEvent<OperationCustomData> by lazy { SingleLiveEvent() }
    /**
     * Set to true when the "back" position gets no dialog and the caller gave no failBack.
     */
    val booleanEvent: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent() }

    /**
     * Carries the float list for a page exactly as the server returned it.
     */
    val floatListEvent: SingleLiveEvent<List<FloatBean>> by lazy { SingleLiveEvent() }

    /**
     * Holds at most one BannerItem; an empty list means there is no banner to show.
     */
    var bannerData: MutableLiveData<MutableList<BannerItem>> = MutableLiveData()

    /**
     * Cached page dialog configuration; only getPageDialogConfig writes it and only
     * showPositionDialog reads it.
     */
    private var pageDialog: PageDialogBean? = null

    /**
     * 根据弹窗频次（frequency）与本地展示记录判断该弹窗是否可展示。
     */
    private fun passesFilter(pageCode: String, item: OperationCustomBean): Boolean {
        // frequency 2 blocks a code already in the show list; 3 blocks it if its last show time is
        // today; 4 blocks it if it was already recorded for this pageCode; 5 blocks it once any
        // show time is recorded.
        when (item.frequency) {
            2 -> {
                if (AppPrefs.instance.operationDialogShowList.contains(item.uniquenessCode)) {
                    return false
                }
            }
            3 -> {
                val lastShowTime = AppPrefs.instance.operationDialogShowTimeList[item.uniquenessCode]
                if (lastShowTime != null && lastShowTime.isToday()) {
                    return false
                }
            }
            4 -> {
                val codes = AppPrefs.instance.operationDialogShowPageList[pageCode]
                if (codes != null && codes.contains(item.uniquenessCode)) {
                    return false
                }
            }
            5 -> {
                if (AppPrefs.instance.operationDialogShowTimeList.containsKey(item.uniquenessCode)) {
                    return false
                }
            }
        }
        // Any other frequency value, including null, never blocks a dialog.
        return true
    }

    /**
     * Always posts a list, even an empty one, so observers are notified on every successful load;
     * a failed load shows a toast and leaves bannerData unchanged.
     */
    fun loadBanner(pageCode: String) {
        launchRequest({ ApiRepository.getModuleData(pageCode) }, success = { data ->
            val list: MutableList<BannerItem> = mutableListOf()
            data?.bannerItem?.let { banner ->
                if (!banner.dataList.isNullOrEmpty()) {
                    list.clear()
                    list.add(banner)
                }
            }

            bannerData.value = list
        }, showLoading = true, error = {
            ToastUtils.show(it.message)
        })
    }

    /**
     * 查询运营弹窗
     * @param dialogLevel 弹窗策略等级
     * @param failBack 如果请求失败 或没有查到弹窗的时候执行 failBack
     */
    fun getFunctionalDialog(
        pageCode: String,
        positionCode: String,
        businessParams: DialogBusinessBean,
        dialogLevel: Int = 0,
        isShow: Boolean = false,
        failBack: (() -> Unit)? = null
    ) {

        // A null response, an empty list after filtering and a request failure all end the same
        // way: failBack if given, otherwise booleanEvent for "back", otherwise nothing.
        launchRequest({
            ApiRepository.getOperationDialog(
                pageCode, positionCode, businessParams
            )
        }, { operation ->
            if (operation == null) {
                if (failBack != null) {
                    failBack()
                } else {
                    when (positionCode) {
                        "back" -> {
                            booleanEvent.value = true
                        }
                    }
                }
                return@launchRequest
            }

            // Drops dialogs with a blank uniquenessCode or that fail passesFilter, keeps server
            // order, then truncates. Example: 5 dialogs pass and popupMaxNum is 3, so only the
            // first 3 remain. A null dialogList stays null.
            operation.dialogList = operation.dialogList?.mapNotNull {
                if (!it.uniquenessCode.isNullOrBlank() && passesFilter(pageCode, it)) {
                    it
                } else {
                    null
                }
            }?.let {
                // A missing popupMaxNum is treated as 1, so at most one dialog is kept.
                val maxCount = operation.dialogPositionConfig?.popupMaxNum ?: 1
                (if (it.size > maxCount) it.subList(0, maxCount) else it).toMutableList()
            }


            if (operation.dialogList.isNullOrEmpty()) {
                if (failBack != null) {
                    failBack()
                } else {
                    when (positionCode) {
                        "back" -> {
                            booleanEvent.value = true
                        }
                    }
                }
                return@launchRequest
            }
            // The caller's level and visibility flags are written onto the response before it is
            // posted, so observers read them from the event.
            operation.dialogLevel = dialogLevel
            operation.isShow = isShow
            operationDataEvent.value = operation
        }, {
            if (failBack != null) {
                failBack()
            } else {
                when (positionCode) {
                    "back" -> {
                        booleanEvent.value = true
                    }
                }
            }
        })
    }

    /**
     * No failBack is passed, so for "back" an empty or failed result is reported through
     * booleanEvent.
     */
    fun showDialog(
        pageKey: String, sceneKey: String, dialogBusinessBean: DialogBusinessBean, dialogType: Int = 0, isShow: Boolean = false
    ) = getFunctionalDialog(pageKey, sceneKey, dialogBusinessBean, dialogType, isShow)

    fun loadFloatList(pageCode: String) {
        launchRequest({
            ApiRepository.getFloatList(pageCode)
        }, { response ->
            floatListEvent.value = response
        })
    }

    /**
     * Unlike getFunctionalDialog, this posts the response even when the filtered list is empty or
     * null. It forces isShow to true and leaves dialogLevel unset. A null response is dropped
     * without any callback.
     */
    fun loadDialogFromUrl(url: String) {
        launchRequest({
            ApiRepository.getOperationCustomByUrl(url)
        }, { resp ->
            if (resp != null) {
                // The frequency filter uses the pageCode query parameter from the URL; if it is
                // missing, an empty string is used.
                val parsedPageCode = Uri.parse(url).getQueryParameter("pageCode").orEmpty()
                resp.dialogList = resp.dialogList?.mapNotNull {
                    if (!it.uniquenessCode.isNullOrBlank() && passesFilter(parsedPageCode, it)) {
                        it
                    } else {
                        null
                    }
                }?.let {
                    val maxCount = resp.dialogPositionConfig?.popupMaxNum ?: 1
                    (if (it.size > maxCount) it.subList(0, maxCount) else it).toMutableList()
                }
                resp.isShow = true
                operationDataEvent.value = resp
            }
        })
    }

    /**
     * Runs without loading; on failure pageDialog keeps its previous value.
     */
    fun getPageDialogConfig(pageCode: String, boxId: String? = null, orderNos: String? = null) {
        launchRequest({
            ApiRepository.getPageDialog(pageCode, boxId, orderNos)
        }, { pageDialog = it })
    }

    /**
     * 基础 Flow 封装：10 秒超时，校验响应后发射，不控制 loading。
     */
    fun <T> requestFlow(block: suspend () -> MBResponse<T>): Flow<MBResponse<T>> {
        // Emits once; if block plus checkResponse take over 10000 ms, withTimeout throws
        // TimeoutCancellationException into the collector.
        return flow<MBResponse<T>> {
            withTimeout(10000L) { emit(RequestHelper.run { block().checkResponse() }) }
        }
    }

    /**
     * 便捷请求：按 showLoading 显示 loading、结束后隐藏，支持自定义成功/失败回调。
     */
    fun <T> launchRequest(
        block: suspend () -> MBResponse<T>,
        success: (T) -> Unit = {},
        error: (ResponseThrowable) -> Unit = {},
        showLoading: Boolean = false,
        loadingTitle: String? = null,
        success2: ((MBResponse<T>) -> Unit)? = null
    ) {
        // Loading is shown before the coroutine starts, so it appears at once. The complete
        // callback dismisses it on both success and failure.
        if (showLoading) {
            // Shown synchronously before the coroutine is launched.
            showLoading(loadingTitle)
        }
        launchCoroutine {
            RequestHelper.requestSuspend(
                block = block,
                success = success,
                error = error,
                failure = success2,
                complete = {
                    if (showLoading) {
                        // Dismisses only when this call showed loading, so show and dismiss stay
                        // paired.
                        dismissLoading()
                    }
                })
        }
    }

    /**
     * This overload and the two helpers below all delegate to launchRequest with differently named
     * parameters.
     */
    fun <T> launchRequest(
        request: suspend () -> MBResponse<T>, onSuccess: (T) -> Unit, onFailure: (ResponseThrowable) -> Unit = {}
    ) = launchRequest(block = request, success = onSuccess, error = onFailure)

    fun <T> requestWithErrorHandling(
        apiCall: suspend () -> MBResponse<T>, onSuccess: (T) -> Unit = {}, onError: (ResponseThrowable) -> Unit = {}, isShowLoading: Boolean = false
    ) = launchRequest(block = apiCall, success = onSuccess, error = onError, showLoading = isShowLoading)

    fun <T> request(
        block: suspend () -> MBResponse<T>, success: (T) -> Unit = {}, error: (ResponseThrowable) -> Unit = {}, showLoading: Boolean = false
    ) = launchRequest(block = block, success = success, error = error, showLoading = showLoading)

    /**
     * 启动协程（附带异常处理）。
     */
    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job {
        // Uncaught exceptions from block are logged through this handler.
        return viewModelScope.launch(exceptionHandler) {
            block()
        }
    }

    /**
     * 按页面位置查询并展示弹窗：缓存的 pageDialog 中每个需调用接口的匹配位置都会请求弹窗；
     * 无匹配时执行 failBack。
     */
    fun showPositionDialog(
        pageCode: String,
        positionCode: String,
        businessParams: DialogBusinessBean,
        failBack: () -> Unit
    ) {
        // 基于缓存的 pageDialog 决定是否需要调用运营弹窗接口
        var apiFlagDialog = false
        // Every matching position starts its own request with dialogLevel 1000 and isShow true, so
        // duplicate matches produce duplicate requests.
        pageDialog?.dialogPositionList?.forEach {
            if (it.callApiFlag == true && it.pageCode == pageCode && it.positionCode == positionCode) {
                "apiFlagDialog=$apiFlagDialog , pageCode=$pageCode, positionCode=$positionCode"
                apiFlagDialog = true
                getFunctionalDialog(
                    pageCode,
                    positionCode,
                    businessParams,
                    dialogLevel = 1000,
                    isShow = true,
                    failBack
                )
            }
        }
        "apiFlagDialog=$apiFlagDialog"
        // failBack runs here only when nothing matched; when a match was found, the same failBack
        // is handed to getFunctionalDialog and runs there on failure or an empty result.
        if (!apiFlagDialog) {
            failBack()
        }
        return
    }

    /**
     * 为 flow 附加 loading 显示/隐藏。
     */
    fun <T> Flow<T>.showLoad(
        showLoading: Boolean = true, loadingTitle: String? = null
    ): Flow<T> {
        // onStart runs before upstream collection begins. onCompletion runs on normal completion,
        // on an exception and on cancellation, so loading is hidden in every case.
        return onStart {
            if (showLoading) showLoading(loadingTitle)
        }.onCompletion {
            if (showLoading) dismissLoading()
        }
    }
}
