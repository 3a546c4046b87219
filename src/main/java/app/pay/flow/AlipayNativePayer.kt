/*
 * Creates a payment order on the server and, unless the server marks it as already paid, passes
 * the returned Alipay order string to the PayManager SDK. The request result is copied into the
 * inherited handler fields (orderNum, orderBaseId, orderNos, orderPayId, orderId) before
 * onPayStart is called, and the SDK callbacks later read these fields. SDK success maps to
 * onPayFinish. Error and cancel dismiss the loading dialog, cancel payJob, report to analytics,
 * and notify the listener. Either one can also close the foreground activity and route to the
 * order.
 */
package app.pay.flow

import android.app.Activity
import app.analytics.AppLogger
import app.api.ApiRepository
import app.api.RouterManager
import app.api.RequestHelper
import app.pay.BasePayHandler
import com.zalrotia.mysterytiantianbox.bean.PayInfoBean
import com.zalrotia.mysterytiantianbox.bean.PayResult
import com.zalrotia.mysterytiantianbox.pay.base.model.PayBean
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.toast.ToastUtils
import paysdk.PayManager
import paysdk.PayResultListener

/**
 * Native payment handler
 */
class AlipayNativePayer: BasePayHandler(){

    /**
     * payLoading starts false, and each failure path below sets it to false again before calling
     * onPayFailed.
     */
    init {
        payLoading = false
    }

    /**
     * If the activity is null, an unpaid order still fires onPayStart but never reaches the SDK,
     * so the listener gets no further call.
     */
    override fun startPay(activity: Activity?, payBean: PayBean) {
        RequestHelper.launch({
            ApiRepository.integralPayOrder(payBean.requestJson)
        }, success = {
            orderNum = it?.orderNum
            orderBaseId = it?.orderBaseId
            orderNos = it?.orderNos
            orderPayId = it?.orderPayId
            "orderPayId ==> $orderPayId"
            this.orderId = payBean.orderId
            reportPayStart(orderId)
            payListener?.onPayStart()
            if (it?.successMark == true){
                // When successMark is true the SDK is skipped entirely. prepayId falls back to an
                // empty string when orderPayId is null.
                payListener?.onPaySuccess(PayResult().apply {
                    prepayId = orderPayId ?: ""
                    this.orderNos = this@AlipayNativePayer.orderNos
                })
            }else{
                activity?.let { ac ->
                    showPayInfo(ac, it)
                }
            }
        }, error = {
            reportPayFailure(payBean.orderId, it.message)
            if (it.message?.contains("健康系统") == true){
                // An error message containing this phrase is shown unchanged. Any other message
                // gets the failure prefix, e.g. "timeout" is shown after that prefix.
                ToastUtils.f(it.message)
            }else{
                ToastUtils.f("支付失败，${it.message}")
            }
            payLoading = false
            payListener?.onPayFailed()
        })
    }

    /**
     * A null payInfoBean returns without calling the listener.
     */
    private fun showPayInfo(activity: Activity, payInfoBean: PayInfoBean?){
        payInfoBean?.let {
            var encData: String? = ""
            if (it.alipayOrderStr?.isNotEmpty() == true){
                encData = it.alipayOrderStr
            }
            if (encData.isNullOrEmpty())
                encData = it.alipayOrderStr

            // A missing order string ends the flow like a request error, but without a
            // reportPayFailure call.
            if (encData.isNullOrEmpty()){
                ToastUtils.f("支付参数错误")
                payLoading = false
                payListener?.onPayFailed()
                return
            }

            AppLogger.logger.info("payInfoString:$encData")
            // A destroyed activity returns silently even though onPayStart has already fired.
            if (activity.isDestroyed) return

            PayManager.getInstance().pay(activity, 2, encData,
                object : PayResultListener {
                    override fun onPaySuccess() {
                        // SDK success is reported as onPayFinish, not onPaySuccess.
                        payListener?.onPayFinish()
                    }

                    override fun onPayError(errCode: Int, msg: String?) {
                        if (loadingDialog?.isShowing == true){
                            loadingDialog?.dismiss()
                        }
                        // Redirect only when orderNum is null, empty or "0" and orderPayId is set.
                        // For example, with orderNum "0", orderPayId "P1" and orderId "42", the
                        // foreground activity is finished and the app routes with "42".
                        if (orderNum.isNullOrEmpty() || orderNum == "0"){
                            if (!this@AlipayNativePayer.orderPayId.isNullOrEmpty()){
                                this@AlipayNativePayer.orderId?.let {
                                    ActivityManager.currentActivity?.finish()
                                    RouterManager.route(it)
                                }
                            }
                        }
                        // Clearing payJob here means that job is not left running after the SDK
                        // has reported an outcome.
                        payJob?.cancel()
                        payJob = null
                        reportPayFailure(orderId, msg)
                        payListener?.onPayFailed()
                    }

                    // Follows the same cleanup and redirect rule as onPayError, but shows a cancel
                    // toast, reports a cancel, and calls onPayCancel.
                    override fun onPayCancel() {
                        if (loadingDialog?.isShowing == true){
                            loadingDialog?.dismiss()
                        }
                        if (orderNum.isNullOrEmpty() || orderNum == "0"){
                            if (!this@AlipayNativePayer.orderPayId.isNullOrEmpty()){
                                this@AlipayNativePayer.orderId?.let {
                                    ActivityManager.currentActivity?.finish()
                                    RouterManager.route(it)
                                }
                            }
                        }
                        payJob?.cancel()
                        payJob = null
                        ToastUtils.f("支付取消")
                        reportPayCancel(orderId)
                        payListener?.onPayCancel()
                    }

                    override fun onPayCallBack(payType: Int, data: String?) {
                    }
                })
        }
    }
}
