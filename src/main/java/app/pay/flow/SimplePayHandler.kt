/*
 * Pays an order in one step with no extra confirmation. The request JSON is sent to
 * integralPayOrder, the returned ids are stored in the base class state, and the pay start is
 * recorded. The listener then gets success if the server marks the order paid; otherwise finishPay
 * ends the flow.
 */
package app.pay.flow

import android.app.Activity
import app.api.ApiRepository
import app.api.RequestHelper
import app.pay.BasePayHandler
import com.zalrotia.mysterytiantianbox.bean.PayInfoBean
import com.zalrotia.mysterytiantianbox.bean.PayResult
import com.zalrotia.mysterytiantianbox.pay.base.model.PayBean
import com.xy.common.toast.ToastUtils

class SimplePayHandler : BasePayHandler() {

    override fun startPay(activity: Activity?, payBean: PayBean) {
        RequestHelper.launch({ ApiRepository.integralPayOrder(payBean.requestJson) }, { result: PayInfoBean? ->
            orderNum = result?.orderNum
            orderBaseId = result?.orderBaseId
            orderNos = result?.orderNos
            orderPayId = result?.orderPayId
            // Unlike the bank-card flow, there is no fallback to orderPayId here, so orderId stays
            // null when the bean has none.
            orderId = payBean.orderId
            "orderPayId ==> $orderPayId"
            // Fires before the success callback, so listeners always see start first.
            payListener?.onPayStart()
            //记录下单信息
            reportPayStart(orderId)
            if (result?.successMark == true) {
                payListener?.onPaySuccess(PayResult().apply {
                    prepayId = this@SimplePayHandler.orderPayId ?: ""
                    orderNos = this@SimplePayHandler.orderNos
                })
            } else {
                // Reached whenever successMark is false or the result is null.
                finishPay()
            }
        }, {
            // Failure is reported against the bean's order id, because the request itself failed
            // and no new id exists.
            reportPayFailure(payBean.orderId, it.message)
            if (it.message?.contains("健康系统") == true) {
                ToastUtils.f(it.message)
            }else {
                ToastUtils.f("支付失败，${it.message}")
            }
            payLoading = false
            payListener?.onPayFailed()
        })
    }
}
