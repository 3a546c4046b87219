package app.pay.flow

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

/**
 * 支付 - 支付宝小程序
 */
class AlipayH5Pay : BasePayHandler() {

    init {
        payMode = 1
    }

    override fun startPay(activity: Activity?, payBean: PayBean) {
        if (activity == null || activity.isDestroyed == true) return
        //缺失支付宝客户端
        if (!AppInstallUtils.isAlipayInstalled(activity)) {
            ToastUtils.f("您还未安装支付宝客户端！")
            payListener?.onPayFailed()
            return
        }

        orderNum = payTypeName(payBean.payType)

        val data = HeaderInterceptor().buildHeaders()
        data["appSecret"] = AppConfig.appSecret

        val head = JSON.parseObject(JSON.toJSONString(data))
        val param = "?uuid=${orderId}" +
                "&orderType=2&appSecret=${AppConfig.appSecret}&data=${payBean.requestJson}" +
                "&head=${head}"

        // Encoding the whole string turns ?, & and = into %3F, %26 and %3D. The query therefore
        // travels as part of the single page value.
        val encode = URLEncoder.encode(param, "UTF-8")
        val uri =
            "alipays://platformapi/startapp?appId=${payBean.appId}&page=pages/pay/index${encode}"
        activity.startActivity(
            Intent(
                "android.intent.action.VIEW",
                Uri.parse(uri)
            )
        )
        reportPayStart(orderId)
    }
}
