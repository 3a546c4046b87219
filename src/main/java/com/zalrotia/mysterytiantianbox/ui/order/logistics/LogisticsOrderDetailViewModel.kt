package com.zalrotia.mysterytiantianbox.ui.order.logistics

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.bean.ExpressInfoBean
import com.zalrotia.mysterytiantianbox.bean.OrderDetailBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * 物流订单详情 — an order's packages and the express steps of the selected package.
 */
class LogisticsOrderDetailViewModel(application: Application) : MBBaseViewModel(application) {
    private val orderDetailData = MutableLiveData<OrderDetailBean>()
    private val expressInfoData = MutableLiveData<ExpressInfoBean>()

    fun getOrderDetailData(): MutableLiveData<OrderDetailBean> = orderDetailData

    fun getExpressInfoData(): MutableLiveData<ExpressInfoBean> = expressInfoData

    fun loadOrderDetail(orderId: Int?) {
        launchRequest({ ApiRepository.getOrderDetail(orderId) }, success = {
            it?.let { bean -> orderDetailData.value = bean }
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    /**
     * A package without express steps yet still posts its receiver, with no steps, so the page
     * hides the logistics block instead of keeping the previous package's.
     */
    fun loadExpressInfo(orderNo: String) {
        launchRequest({ ApiRepository.getExpressInfo(orderNo) }, success = {
            expressInfoData.value = it ?: ExpressInfoBean()
        }, error = { expressInfoData.value = ExpressInfoBean() })
    }
}
