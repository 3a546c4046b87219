/*
 * Hands payment off to a WeChat mini program. It checks that WeChat is installed, then builds a
 * launch request. The request path carries the order id, the app secret, the raw request JSON and
 * the app's request headers as JSON. It sends the request through the shared wxapi and records the
 * pay start; no success or failure callback is raised here.
 */
package app.pay.flow

import android.app.Activity
import com.alibaba.fastjson.JSON
import com.zalrotia.mysterytiantianbox.MyApplication
import com.zalrotia.mysterytiantianbox.pay.base.model.PayBean
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.xy.common.toast.ToastUtils
import app.api.AppConfig
import app.pay.BasePayHandler
import net.ellazo.HeaderInterceptor

class WechatMiniProgramPayHandler : BasePayHandler() {

    init {
        payMode = 1
    }

    override fun startPay(activity: Activity?, bean: PayBean) {
        if (!MyApplication.wxapi.isWXAppInstalled) {
            ToastUtils.f("您还未安装微信客户端！")
            reportPayFailure("", "未安装微信")
            payListener?.onPayFailed()
            return
        }
        // orderNum holds the display name of the pay type rather than a server order number, since
        // no order is created here.
        orderNum = payTypeName(bean.payType)
        val head = HeaderInterceptor().buildHeaders()
            .apply { put("appSecret", AppConfig.appSecret) }
        // Round-trips the header map through fastjson so that the value appended to the path
        // prints as a JSON object.
        val obj = JSON.parseObject(JSON.toJSONString(head))
        val req = WXLaunchMiniProgram.Req()
        req.userName = bean.appId//填小程序原始id
        req.path =
            "/pages/pay/pay?uuid=" + orderId + "&orderType=" + 2 + "&appSecret=" + AppConfig.appSecret + "&data=" + bean.requestJson + "&head=" + obj //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版
        MyApplication.wxapi.sendReq(req)
        // Recorded after sendReq, whether or not WeChat actually opened the mini program.
        reportPayStart(orderId)
    }
}
