package com.zalrotia.mysterytiantianbox.ui.order.afterSales

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.bean.AfterSalesOrderDetailBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * 售后详情 — the after-sales order and the return express number the user sends back.
 */
class AfterSalesOrderViewModel(application: Application) : MBBaseViewModel(application) {
    val detail = MutableLiveData<AfterSalesOrderDetailBean>()

    fun loadDetail(afterSaleOrderNo: String) {
        launchRequest({ ApiRepository.getAfterSalesOrderDetail(afterSaleOrderNo) }, success = {
            it?.let { bean -> detail.value = bean }
        }, error = { ToastUtils.f(it.message) })
    }

    /** A saved number reloads the order, which then shows its new progress. */
    fun updateExpressSn(afterSaleOrderNo: String, backExpressSn: String) {
        launchRequest({ ApiRepository.updateExpressSn(afterSaleOrderNo, backExpressSn) }, success = {
            ToastUtils.f("提交成功")
            loadDetail(afterSaleOrderNo)
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }
}
