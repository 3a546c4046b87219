/*
 * Submits a refund application and fetches the user's refund details through ApiRepository,
 * showing a toast on success or error. The details are published through a LiveData that callers
 * read via getDetail, and a successful application reloads them.
 */
package com.zalrotia.mysterytiantianbox.ui.refund

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.RefundDetailBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils

class RefundViewModel(application: Application) : MBBaseViewModel(application) {
    private val detail = MutableLiveData<RefundDetailBean>()

    fun applyRefund() {
        launchRequest<Any>(
            { ApiRepository.serviceLazy.applyRefund() },
            { _ ->
                ToastUtils.show("申请成功")
                loadRefundDetail()
            },
            { ToastUtils.show(it.message) }, true
        )
    }

    fun loadRefundDetail() {
        launchRequest<RefundDetailBean>({ ApiRepository.serviceLazy.getUserRefundData() }, {
            // A null body posts nothing, so observers keep the previous value.
            it?.let { detail.postValue(it) }
        }, { ToastUtils.show(it.message) })
    }

    fun getDetail(): MutableLiveData<RefundDetailBean> {
        return detail
    }
}
