/*
 * Pays through the Alipay SDK wrapper PayManager. startPay forwards straight to requestSdkCharge,
 * which fetches charge info from the server. On success it records reqId, reports the start,
 * passes the result to payWithSdk and then calls onPayStart. payWithSdk resolves the order string
 * and registers a PayResultListener whose cancel and error paths dismiss the inherited
 * loadingDialog and cancel the inherited payJob.
 */
package app.pay.alipay

import android.app.Activity
import app.analytics.AppLogger
import app.api.ApiRepository
import app.api.RequestHelper
import app.pay.BasePayHandler
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.bean.ChargePayBean
import com.zalrotia.mysterytiantianbox.pay.base.model.PayBean
import com.xy.common.toast.ToastUtils
import paysdk.PayManager
import paysdk.PayResultListener

// 支付宝SDK支付
class AlipaySdkPay : BasePayHandler() {

  private fun payWithSdk(activity: Activity, chargePayBean: ChargePayBean?) {
    if (null == chargePayBean) {
      return
    }
    val param = chargePayBean.param ?: return
    // This uses the same fallback as the client deep-link path: param.alipayOrderStr first, then
    // userPay.alipayOrderStr. If both are empty, it fails with a parameter-error toast.
    var payInfoString = if (param.alipayOrderStr.isNullOrEmpty()) {
      ""
    } else {
      param.alipayOrderStr
    }
    if (payInfoString.isNullOrEmpty()) {
      payInfoString = chargePayBean.userPay.alipayOrderStr
    }
    if (payInfoString.isNullOrEmpty()) {
      ToastUtils.f("支付参数错误")
      payLoading = false
      payListener?.onPayFailed()
      return
    }
    AppLogger.logger.info("payInfoString:$payInfoString")
    if (activity.isDestroyed) {
      return
    }
    PayManager.getInstance().pay(activity, 2, payInfoString,
      object : PayResultListener {
        override fun onPaySuccess() {
          payListener?.onPayFinish()
        }

        // Cancel and error both tear down the loading dialog and the pending payJob before
        // notifying, so no job outlives the attempt.
        override fun onPayCancel() {
          if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
          }
          if (null != payJob) {
            payJob?.cancel()
          }
          payJob = null
          ToastUtils.f("支付取消")
          payListener?.onPayCancel()
          reportPayCancel(orderId)
        }

        // Intermediate callbacks are ignored, and only success, cancel and error drive the
        // listener.
        override fun onPayCallBack(code: Int, msg: String?) {}

        override fun onPayError(code: Int, msg: String?) {
          if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
          }
          if (null != payJob) {
            payJob?.cancel()
          }
          payJob = null
          payListener?.onPayFailed()
          reportPayFailure(orderId, msg)
        }
      })
  }

  /**
   * Unlike the other Alipay handlers, no install or activity check runs first, and a null activity
   * only skips payWithSdk.
   */
  override fun startPay(activity: Activity?, payBean: PayBean) {
    requestSdkCharge(activity, payBean.requestJson)
  }

  private fun requestSdkCharge(activity: Activity?, obj: JSONObject?) {
    RequestHelper.launch(
      { ApiRepository.getChargePayInfo(obj ?: JSONObject()) },
      {
        reqId = it?.userPay?.reqId
        reportPayStart(orderId)
        activity?.let { a -> payWithSdk(a, it) }
        payListener?.onPayStart()
      },
      {
        reportPayFailure(orderId, it.message)
        if (it.message?.contains("健康系统") == true) {
          ToastUtils.f(it.message)
        } else {
          ToastUtils.f("支付失败，" + it.message)
        }
        payLoading = false
        payListener?.onPayFailed()
      })
  }
}
