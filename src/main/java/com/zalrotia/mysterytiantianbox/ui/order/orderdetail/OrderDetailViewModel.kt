package com.zalrotia.mysterytiantianbox.ui.order.orderdetail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.BankCardInfo
import com.zalrotia.mysterytiantianbox.bean.BlindBoxListItemBean
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean
import com.zalrotia.mysterytiantianbox.bean.OrderDetailBean
import com.zalrotia.mysterytiantianbox.bean.PayResult
import com.zalrotia.mysterytiantianbox.bean.PayTypeTipBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * 订单详情与支付 — the order detail page with its pay process, and the pay success page.
 */
class OrderDetailViewModel(application: Application) : MBBaseViewModel(application) {
    /** Whether the pay button takes clicks. */
    val payEnable = MutableLiveData<Boolean>()
    /** The goods bought directly, read for the pay report. */
    val goodsDetail = MutableLiveData<GoodsDetailBean>()
    val paySuccessResult = MutableLiveData<PayResult>()

    val orderDetail = MutableLiveData<OrderDetailBean>()
    /** True once the order shown was cancelled. */
    val cancelResult = MutableLiveData<Boolean>()

    /** The pay types the server offers, and the user's bound cards for the bank-card type. */
    val payTypeTip = MutableLiveData<PayTypeTipBean>()
    val bankCardList = MutableLiveData<List<BankCardInfo>>()

    val recommendList = MutableLiveData<List<BlindBoxListItemBean.Record>>()
    /** Columns for the recommendations: 2 when the server asks for showType 2, else 1. */
    var spanCount = 1
        private set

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
     * The order with this id, or the delivery of the warehouse goods in orderNos (the server
     * creates it unpaid), or the direct purchase of goodsNum of goodsId. The pay button takes
     * clicks only once it has arrived.
     */
    fun loadOrderDetail(id: Int?, orderNos: String?, goodsId: String?, goodsNum: String?, addressId: Int?, currencyType: String?) {
        payEnable.value = false
        launchRequest({ ApiRepository.getOrderDetail(id, orderNos, goodsId, goodsNum, addressId, currencyType) }, success = { bean ->
            bean ?: return@launchRequest
            orderDetail.value = bean
            payEnable.value = true
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    fun loadPayTypes() {
        launchRequest({ ApiRepository.getPayTypeList() }, success = { it?.let { tip -> payTypeTip.value = tip } }, error = { ToastUtils.f(it.message) })
    }

    fun loadBankCards() {
        launchRequest({ ApiRepository.getUserBankCardList() }, success = { it?.let { cards -> bankCardList.value = cards } })
    }

    fun cancelOrder(id: String) {
        launchRequest({ ApiRepository.protectReturnGoods(id) }, success = {
            cancelResult.value = true
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    /** The goods bought directly, for the pay report. */
    fun loadGoodsDetail(goodsId: Int?) {
        launchRequest({ ApiRepository.getGoodsDetail(goodsId) }, success = { it?.let { bean -> goodsDetail.value = bean } })
    }
}
