package com.zalrotia.mysterytiantianbox.ui.order.aftermarket

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.AftermarketOrderBean
import com.zalrotia.mysterytiantianbox.bean.BlindBoxListItemBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * 售后 — the after-sales orders page by page, and the boxes recommended under the last page.
 */
class AftermarketViewModel(application: Application) : MBBaseViewModel(application) {
    val orderList = MutableLiveData<List<AftermarketOrderBean.OrderDetail>?>()
    val recommendList = MutableLiveData<List<BlindBoxListItemBean.Record>>()
    /** Columns for the recommendations: 2 when the server asks for showType 2, else 1. */
    var spanCount = 1
        private set

    /** The page last delivered; a refresh starts again at 1. */
    var page = 0
        private set

    /**
     * Loads page 1 on refresh, else the page after the last one delivered. A failed load posts no
     * rows, which ends paging.
     */
    fun loadPage(isRefresh: Boolean, showLoading: Boolean) {
        val next = if (isRefresh) 1 else page + 1
        launchRequest({ ApiRepository.getAftermarketOrders(next) }, success = {
            page = next
            orderList.value = it?.list.orEmpty()
        }, error = { orderList.value = emptyList() }, showLoading = showLoading)
    }

    /** Called once the list has no further page: recommends boxes for the page named pageKey. */
    fun onLoadFinished(pageKey: String) {
        launchRequest({ ApiRepository.getBlindBoxListItem(pageKey) }, success = {
            val showType = it?.showType ?: 1
            spanCount = if (showType == 2) 2 else 1
            val records = it?.blindBoxList.orEmpty()
            records.forEach { record -> record.showType = showType }
            recommendList.value = records
        }, error = { recommendList.value = emptyList() })
    }
}
