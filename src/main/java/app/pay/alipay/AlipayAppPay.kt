package app.pay.alipay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.analytics.AppInstallUtils
import app.analytics.AppLogger
import app.api.ApiRepository
import app.api.RequestHelper
import app.pay.BasePayHandler
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.bean.ChargePayBean
import com.zalrotia.mysterytiantianbox.pay.base.model.PayBean
import com.xy.common.toast.ToastUtils

// 唤起支付宝客户端支付
class AlipayAppPay : BasePayHandler() {

  /**
   * The order string comes from param.alipayOrderStr and falls back to userPay.alipayOrderStr. For
   * example, an empty param value and a userPay value of "abc" gives "abc".
   */
  private fun payWithAlipayApp(activity: Activity, chargePayBean: ChargePayBean?) {
    if (null == chargePayBean) {
      return
    }
    val param = chargePayBean.param ?: return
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
    // The order string is appended unencoded as the qrcode value.
    val url = "alipays://platformapi/startapp?" +
      "saId=10000007" +
      "&clientVersion=3.7.0.0718" +
      "&qrcode=$payInfoString"
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    activity.startActivity(intent)
    reportPayStart(orderId)//调用三方支付宝客户端，只调用一次上报
  }

  override fun startPay(activity: Activity?, payBean: PayBean) {
    if (activity == null || activity.isDestroyed) {
      return
    }
    if (!AppInstallUtils.isAlipayInstalled(activity)) {
      ToastUtils.f("您还未安装支付宝客户端！")
      payListener?.onPayFailed()
      return
    }
    requestAppCharge(activity, payBean.requestJson)
  }

  private fun requestAppCharge(activity: Activity?, obj: JSONObject?) {
    RequestHelper.launch(
      { ApiRepository.getChargePayInfo(obj ?: JSONObject()) },
      {
        reqId = it?.userPay?.reqId
        activity?.let { a -> payWithAlipayApp(a, it) }
        payListener?.onPayStart()
      },
      {
        reportPayFailure(orderId, it.message)
        // Messages that mention the health system are shown unchanged, and all others get a
        // payment-failed prefix.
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
