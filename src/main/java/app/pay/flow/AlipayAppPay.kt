package app.pay.flow

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.analytics.AppInstallUtils
import app.analytics.AppLogger
import app.api.ApiRepository
import app.api.RequestHelper
import app.pay.BasePayHandler
import com.zalrotia.mysterytiantianbox.bean.PayInfoBean
import com.zalrotia.mysterytiantianbox.bean.PayResult
import com.zalrotia.mysterytiantianbox.pay.base.model.PayBean
import com.xy.common.toast.ToastUtils

/**
 * 客户端 - 支付宝支付
 */
class AlipayAppPay : BasePayHandler() {

    override fun startPay(activity: Activity?, payBean: PayBean) {
        // This early return makes no listener callback.
        if (activity == null || activity.isDestroyed == true) return
        //缺失支付宝客户端
        if (!AppInstallUtils.isAlipayInstalled(activity)) {
            ToastUtils.f("您还未安装支付宝客户端！")
            payListener?.onPayFailed()
            return
        }

        RequestHelper.launch({ ApiRepository.integralPayOrder(payBean.requestJson) }, {
            // All four ids come from the response and may be null. orderId comes from the PayBean
            // instead, and it is the value passed to reportPayStart and reportPayFailure.
            orderNum = it?.orderNum
            orderBaseId = it?.orderBaseId
            orderNos = it?.orderNos
            orderPayId = it?.orderPayId
            orderId = payBean.orderId
            "orderPayId ==> $orderPayId"
            reportPayStart(orderId)
            payListener?.onPayStart()
            //服务端标记支付成功时，直接回调支付成功
            if (it?.successMark == true) {
                payListener?.run {
                    val payResult = PayResult()
                    payResult.orderNos = orderNos
                    onPaySuccess(payResult)
                }
            } else {
                launchAlipay(activity, it)
            }
        }, {
            //链接创建订单失败
            reportPayFailure(payBean.orderId, it.message)
            if (it.message?.contains("健康系统") == true) {
                ToastUtils.f(it.message)
            } else {
                ToastUtils.f("支付失败，" + it.message)
            }
            payLoading = false
            payListener?.onPayFailed()
        })
    }

    /**
     * 唤起支付宝应用
     */
    private fun launchAlipay(activity: Activity, param: PayInfoBean?) {
        param?.run {
            var orderInfo: String? = ""
            if (alipayOrderStr.isNullOrEmpty().not()) {
                orderInfo = alipayOrderStr
            }
            if (orderInfo.isNullOrEmpty()) {
                orderInfo = alipayOrderStr
            }

            // A null or empty alipayOrderStr ends here, with payLoading cleared and onPayFailed
            // called.
            if (orderInfo.isNullOrEmpty()) {
                ToastUtils.f("支付参数错误")
                payLoading = false
                payListener?.onPayFailed()
                return
            }

            AppLogger.logger.info("payInfoString:$orderInfo")
            //有可能在外部取消了，这里不执行
            if (!activity.isDestroyed) {
                // orderInfo is placed as the qrcode query value exactly as received.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("alipays://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=${orderInfo}")
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }
        }
    }
}
