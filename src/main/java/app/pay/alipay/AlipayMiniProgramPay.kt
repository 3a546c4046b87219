/*
 * Hands payment to an Alipay mini program through a deep link instead of asking this app's server
 * for charge info. It needs a live activity and an installed Alipay client. It packs the order
 * data and request headers into the page query, launches Alipay and reports the start.
 */
package app.pay.alipay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.analytics.AppInstallUtils
import app.api.AppConfig
import net.ellazo.HeaderInterceptor
import app.pay.BasePayHandler
import com.alibaba.fastjson.JSON
import com.zalrotia.mysterytiantianbox.pay.base.model.PayBean
import com.xy.common.toast.ToastUtils
import java.net.URLEncoder

// 支付宝小程序支付
class AlipayMiniProgramPay : BasePayHandler() {
  init {
    payMode = 1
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
    reqId = payTypeName(payBean.payType)
    val head = HeaderInterceptor().buildHeaders()
    head["appSecret"] = AppConfig.appSecret
    // URL-encoding the whole query, including its leading ?, makes it part of the page value
    // rather than separate link parameters.
    val key = URLEncoder.encode(
      "?uuid=$orderId" +
        "&orderType=2" +
        "&appSecret=${AppConfig.appSecret}" +
        "&data=${payBean.requestJson}" +
        "&head=${JSON.parseObject(JSON.toJSONString(head))}", "UTF-8"
    )
    val url =
      "alipays://platformapi/startapp?appId=${payBean.appId}&page=pages/pay/index$key"
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    activity.startActivity(intent)
    reportPayStart(orderId)
  }
}
