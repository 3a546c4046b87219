package com.zalrotia.mysterytiantianbox.ui.order

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.BlindBoxListItemBean
import com.zalrotia.mysterytiantianbox.bean.BubbleData
import com.zalrotia.mysterytiantianbox.bean.CalculateResult
import com.zalrotia.mysterytiantianbox.bean.DisplaceTipsBean
import com.zalrotia.mysterytiantianbox.bean.DynamicBean
import com.zalrotia.mysterytiantianbox.bean.ExchangeData
import com.zalrotia.mysterytiantianbox.bean.OperationDialogListBean
import com.zalrotia.mysterytiantianbox.bean.OrderBean
import com.zalrotia.mysterytiantianbox.bean.OrderExchangeBean
import com.zalrotia.mysterytiantianbox.bean.PageCode
import com.zalrotia.mysterytiantianbox.bean.PropsListBean
import com.zalrotia.mysterytiantianbox.bean.RecoverRequestBeen
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.command.SingleLiveEvent

/**
 * 订单与仓库 — my order lists, the warehouse tabs with their recycle, exchange and replace
 * actions, and the recycle sheet.
 */
class OrderViewModel(application: Application) : MBBaseViewModel(application) {
    val storageCategoryList = MutableLiveData<MutableList<StorageCategory>>()
    val operationDialogsData = MutableLiveData<List<OperationDialogListBean>?>()

    val orders = MutableLiveData<MutableList<OrderBean.Order>>()
    /** The page of the last order list that arrived. */
    var currentPage = 1
        private set

    val recommendList = MutableLiveData<List<BlindBoxListItemBean.Record>>()
    /** Columns for the recommendations: 2 when the server asks for showType 2, else 1. */
    var spanCount = 1
        private set

    val orderListEvent = MutableLiveData<List<OrderBean.Order>>()
    val bubbleListEvent = MutableLiveData<List<BubbleData>>()
    val displaceTipsEvent by lazy { SingleLiveEvent<DisplaceTipsBean>() }
    val exchangeDataEvent by lazy { SingleLiveEvent<ExchangeData>() }
    val exchangeBeanEvent by lazy { SingleLiveEvent<OrderExchangeBean?>() }
    /** 1 when the exchange went through, 0 when it failed. */
    val exchangeResultEvent by lazy { SingleLiveEvent<Int>() }

    val calculateResult by lazy { SingleLiveEvent<CalculateResult>() }
    val availableCards = MutableLiveData<List<PropsListBean>>()
    val selectedCards = MutableLiveData<List<PropsListBean>>()
    val dynamicList by lazy { SingleLiveEvent<List<DynamicBean>?>() }
    val recycleSuccess by lazy { SingleLiveEvent<Boolean>() }

    /**
     * isActive is sent as "1" or "0" for the warehouse page's dialog list; a failure publishes an
     * empty list.
     */
    fun loadOperationDialogs(isActive: Boolean) {
        launchRequest(
            { ApiRepository.getOperationDialogList(PageCode.WAREHOUSE_PAGE.code, if (isActive) "1" else "0") },
            success = { operationDialogsData.value = it },
            error = { operationDialogsData.value = ArrayList() }
        )
    }

    /**
     * A failed request posts nothing, so currentPage keeps the last page that arrived.
     */
    fun loadOrders(status: Int, page: Int) {
        launchRequest({ ApiRepository.getMyFunds(status, page) }, success = {
            currentPage = page
            orders.value = it?.list?.toMutableList() ?: mutableListOf()
        })
    }

    /**
     * Cancels an unpaid order, then reloads the first page of the list it was shown in.
     */
    fun cancelOrder(id: String, status: Int) {
        launchRequest({ ApiRepository.protectReturnGoods(id) }, success = {
            loadOrders(status, 1)
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    /**
     * Boxes recommended for the page named by pageKey. A failure or a reply without boxes posts an
     * empty list.
     */
    fun loadRecommend(pageKey: String) {
        launchRequest({ ApiRepository.getBlindBoxListItem(pageKey) }, success = {
            val showType = it?.showType ?: 1
            spanCount = if (showType == 2) 2 else 1
            val records = it?.blindBoxList.orEmpty()
            records.forEach { record -> record.showType = showType }
            recommendList.value = records
        }, error = { recommendList.value = emptyList() })
    }

    /**
     * Each order records the status and goods type it was queried with, which select its row
     * layout. A failed request posts nothing.
     */
    fun loadPage(goodsType: Int, status: Int, page: Int, isShowLoading: Boolean) {
        launchRequest({ ApiRepository.getWarehouseOrders(goodsType, status, page) }, success = {
            val list = it?.list.orEmpty()
            list.forEach { order ->
                order.localStatus = status
                order.localGoodsType = goodsType
            }
            orderListEvent.value = list
        }, showLoading = isShowLoading)
    }

    fun loadBubbles(pageCode: String) {
        launchRequest({ ApiRepository.getBubbleList(pageCode, null, null, null) }, success = {
            bubbleListEvent.value = it.orEmpty()
        })
    }

    fun loadDisplaceTips(orderNos: String) {
        launchRequest({ ApiRepository.getDisplaceTips(orderNos) }, success = {
            it?.let { tips -> displaceTipsEvent.value = tips }
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    fun exchangeOrders(orderNos: String?, showType: String?) {
        launchRequest({ ApiRepository.getExchangeData(orderNos, showType) }, success = {
            it?.let { data -> exchangeDataEvent.value = data }
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    fun submitOrderNos(orderNos: List<String?>) {
        launchRequest({ ApiRepository.getTransferCoupon(orderNos.filterNotNull()) }, success = {
            exchangeResultEvent.value = it
        }, error = { exchangeResultEvent.value = 0 }, showLoading = true)
    }

    /**
     * The recycle price of the orders in request, with the recycle cards assigned to them.
     */
    fun calculateRecover(request: RecoverRequestBeen) {
        launchRequest({ ApiRepository.protectGetRestoreOrderPrice(request) }, success = {
            it?.let { result -> calculateResult.value = result }
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    fun loadAvailableCards(orderNos: String) {
        launchRequest({ ApiRepository.getPropsList(orderNos) }, success = {
            availableCards.value = it.orEmpty()
        }, error = { availableCards.value = emptyList() })
    }

    /**
     * Recycles the orders in request. On success the page's dynamics are fetched and posted before
     * recycleSuccess, because the sheet closes on recycleSuccess. A failed recycle posts false.
     */
    fun recover(request: RecoverRequestBeen) {
        launchRequest({ ApiRepository.protectRestoreOrder(request) }, success = {
            val orderNos = request.orderList.mapNotNull { item -> item.orderNo }.joinToString(",")
            launchRequest({ ApiRepository.getDynamicList(request.pageCode, null, orderNos) }, success = { dynamics ->
                dynamicList.value = dynamics
                recycleSuccess.value = true
            }, error = { recycleSuccess.value = true })
        }, error = {
            ToastUtils.f(it.message)
            recycleSuccess.value = false
        }, showLoading = true)
    }
}
