package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.AccountManager
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean
import com.zalrotia.mysterytiantianbox.bean.GoodsExchangeCheck
import com.zalrotia.mysterytiantianbox.bean.IntegralExchangeBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.command.SingleLiveEvent

/**
 * 商品详情 — the goods page and its detail and exchange sheets.
 */
class GoodsDetailViewModel(application: Application) : MBBaseViewModel(application) {
    val goodsDetail = ObservableField<GoodsDetailBean>()
    val goodsDetailLiveData = MutableLiveData<GoodsDetailBean>()
    /** Null until the exchange sheet applies its protocol config. */
    val protocolChecked = ObservableField<Boolean>()
    val isReplace = ObservableField(false)
    val exchangeCheckData by lazy { SingleLiveEvent<GoodsExchangeCheck>() }
    val exchangeResult by lazy { SingleLiveEvent<IntegralExchangeBean>() }

    fun loadGoodsDetail(id: Int) {
        launchRequest({ ApiRepository.getGoodsDetail(id) }, success = {
            it?.let { detail ->
                goodsDetail.set(detail)
                goodsDetailLiveData.value = detail
            }
        })
    }

    fun verifyExchange(goodsId: String?) {
        launchRequest({ ApiRepository.checkGoodsExchange(goodsId) }, success = {
            it?.let { check -> exchangeCheckData.value = check }
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    /**
     * Exchanges the loaded goods for its integral price. The user info is refreshed after the
     * result is posted, so the page can read the new points total.
     */
    fun exchange() {
        val detail = goodsDetail.get()
        launchRequest({ ApiRepository.exchangeIntegralTarget(detail?.id, detail?.integralAmount) }, success = {
            it?.let { bean -> exchangeResult.value = bean }
            AccountManager.refreshUserInfo()
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }
}
