/*
 * Keeps the shop's goods list and the goods the pager is showing. exchange and requestBoxList both
 * read currentGoods when called, so the page must set it first, or null is sent as the goods id.
 * Results arrive in goodsList, exchangeResult and boxListLiveData, and a null body leaves each
 * unchanged.
 */
package com.zalrotia.mysterytiantianbox.ui.debris

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.BlindBoxListItemBean
import com.zalrotia.mysterytiantianbox.bean.DebrisGoodsBean
import com.zalrotia.mysterytiantianbox.bean.GoodsExchangeBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.command.SingleLiveEvent

/**
 * 碎片商城 — the goods of this period, shared with the box list sheet of the page.
 */
class DebrisShopViewModel(application: Application) : MBBaseViewModel(application) {
    /** The goods on the pager page that is showing. */
    val currentGoods = ObservableField<DebrisGoodsBean>()
    val goodsList = MutableLiveData<List<DebrisGoodsBean>>()
    /**
     * Built on first access.
     */
    val exchangeResult by lazy { SingleLiveEvent<GoodsExchangeBean>() }
    /** The boxes that drop the current goods' debris. */
    val boxListLiveData = MutableLiveData<BlindBoxListItemBean>()

    fun refresh() {
        launchRequest({ ApiRepository.getDebrisGoods() }, success = {
            it?.let { list -> goodsList.value = list }
        })
    }

    fun exchange() {
        // Read when exchange is called, so a later page change does not alter a request already
        // sent.
        val goodsId = currentGoods.get()?.goodsId
        // Only exchange shows loading and toasts errors. refresh and requestBoxList pass no error
        // handler.
        launchRequest({ ApiRepository.goodsExchange(goodsId, null) }, success = {
            it?.let { bean -> exchangeResult.value = bean }
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    fun requestBoxList() {
        // The boxes are looked up for the goods showing at call time.
        val goodsId = currentGoods.get()?.goodsId
        launchRequest({ ApiRepository.getFragmentBlindBoxList(goodsId) }, success = {
            it?.let { bean -> boxListLiveData.value = bean }
        })
    }
}
