/*
 * Holds two requests. Each shows the loading indicator, posts a non-null result to its own
 * LiveData and shows the error message as a toast on failure. A null result posts nothing, so
 * observers keep the last value.
 */
package com.zalrotia.mysterytiantianbox.ui.replace

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.bean.PermuteGoodsConfirmBean
import com.zalrotia.mysterytiantianbox.bean.SubstitutionOrderBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * 置换订单确认 — what replacing the own goods with the target goods costs, and the replacement
 * itself when nothing is left to pay.
 */
class ReplaceOrderDetailViewModel(application: Application) : MBBaseViewModel(application) {
    val permuteGoodsConfirmData = MutableLiveData<PermuteGoodsConfirmBean>()
    /**
     * Set only by requestSubstitution, when the created order comes back non-null.
     */
    val substitutionOrderData = MutableLiveData<SubstitutionOrderBean>()

    /**
     * The confirm call takes ownOrderNos as a list, while requestSubstitution takes the order
     * numbers as one string.
     */
    fun requestPermuteGoodsConfirm(targetGoodsId: String, ownOrderNos: MutableList<String>) {
        launchRequest({ ApiRepository.confirmPermuteGoods(targetGoodsId, ownOrderNos) }, success = {
            it?.let { bean -> permuteGoodsConfirmData.value = bean }
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    fun requestSubstitution(substitutionGoodsId: String, orderNos: String, priceSpread: String) {
        launchRequest({ ApiRepository.createOrderSubstitution(substitutionGoodsId, orderNos, priceSpread) }, success = {
            it?.let { bean -> substitutionOrderData.value = bean }
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }
}
