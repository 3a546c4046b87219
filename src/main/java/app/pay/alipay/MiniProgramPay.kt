/*
 * Starts payment inside a WeChat mini program. After checking for the WeChat client, it builds a
 * query from the request headers plus appSecret, the request JSON and a uuid. It then sends a
 * release-type WXLaunchMiniProgram request to the PayBean's appId. No server call or result
 * callback happens here.
 */
package app.pay.alipay

import android.app.Activity
import app.api.AppConfig
import net.ellazo.HeaderInterceptor
import app.pay.BasePayHandler
import com.alibaba.fastjson.JSON
import com.zalrotia.mysterytiantianbox.MyApplication
import com.zalrotia.mysterytiantianbox.pay.base.model.PayBean
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.xy.common.toast.ToastUtils

/**
 * 支付 - 微信小程序
 */
class MiniProgramPay : BasePayHandler() {

    init {
        payMode = 1
    }

    override fun startPay(activity: Activity?, json: PayBean) {
        if (!MyApplication.wxapi.isWXAppInstalled) {
            ToastUtils.f("您还未安装微信客户端！")
            reportPayFailure("", "未安装微信")
            payListener?.onPayFailed()
            return
        }

        // reqId is filled from payTypeName(payType). It serves as the uuid in the path and as the
        // id given to reportPayStart.
        reqId = payTypeName(json.payType)

        val data = HeaderInterceptor().buildHeaders()
        data["appSecret"] = AppConfig.appSecret

        val head = JSON.parseObject(JSON.toJSONString(data))
        val param = "?uuid=${reqId}" +
                "&orderType=2&appSecret=${AppConfig.appSecret}&data=${json.requestJson}" +
                "&head=${head}"

        val req = WXLaunchMiniProgram.Req()
        req.userName = json.appId
        req.path = "/pages/pay/pay${param}"
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE // 正式版:0，测试版:1，体验版:2
        MyApplication.wxapi.sendReq(req)
        reportPayStart(reqId)
    }
}
