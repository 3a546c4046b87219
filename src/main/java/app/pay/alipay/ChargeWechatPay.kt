/*
 * Top-up payment through the WeChat client. startPay hands the PayBean's request JSON to doPay,
 * which checks that MyApplication.wxapi reports WeChat as installed and then asks
 * ApiRepository.getChargePayInfo for order parameters through RequestHelper.launch. On success,
 * the six signing fields are copied into a JSONObject, and its text is passed to PayManager.
 * Request failures and PayManager errors both clear payLoading and call payListener.onPayFailed.
 * The cancel and error callbacks also dismiss loadingDialog and cancel payJob, which are fields
 * inherited from BasePayHandler.
 */
package app.pay.alipay

import android.app.Activity
import app.api.ApiRepository
import app.api.RequestHelper
import app.analytics.AppLogger
import app.pay.BasePayHandler
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.MyApplication
import com.zalrotia.mysterytiantianbox.bean.ChargePayBean
import com.zalrotia.mysterytiantianbox.pay.base.model.PayBean
import com.xy.common.toast.ToastUtils
import paysdk.PayManager
import paysdk.PayResultListener

/**
 * 充值 - 微信支付
 */
class ChargeWechatPay : BasePayHandler() {

    override fun startPay(activity: Activity?, json: PayBean) {
        doPay(activity, json.requestJson)
    }

    /**
     * 创建订单，调起支付
     */
    private fun doPay(
        activity: Activity?,
        jsonObject: JSONObject
    ) {

        // Without the client no order is created, so the failure is reported with an empty reqId.
        if (!MyApplication.wxapi.isWXAppInstalled) {
            ToastUtils.f("您还未安装微信客户端！")
            reportPayFailure("", "未安装微信")
            payListener?.onPayFailed()
            return
        }

        RequestHelper.launch({ ApiRepository.getChargePayInfo(jsonObject) }, {
            // The result may be null. In that case reqId stays null, and launchChargePay does
            // nothing.
            reqId = it?.userPay?.reqId
            reportPayStart(reqId)
            // With a null activity the launch is skipped, but onPayStart still fires.
            activity?.let { act -> launchChargePay(act, it) }
            payListener?.onPayStart()
        }, {
            //链接创建订单失败
            reportPayFailure(reqId, it.message)
            // Messages containing 健康系统 are passed through unchanged. Any other message gets a
            // prefix, so "超时" becomes "支付失败，超时".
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
     * 唤起支付
     */
    private fun launchChargePay(activity: Activity, param: ChargePayBean?) {
        // If either param level is null, nothing runs and no listener callback is made.
        param?.param?.run {
            val obj = JSONObject()
            obj["appid"] = this.appid
            obj["partnerid"] = this.partnerid
            obj["prepay_id"] = this.prepayId
            obj["noncestr"] = this.noncestr
            obj["timestamp"] = this.timestamp
            obj["sign"] = this.sign

            // orderId holds the JSON text of the six fields, not an order number. It is the string
            // PayManager receives.
            val orderId = obj.toString()
            if (orderId.isNullOrEmpty()) {
                ToastUtils.f("支付参数错误")
                payLoading = false
                payListener?.onPayFailed()
                return
            }

            AppLogger.logger.info("payInfoString:$orderId")
            //有可能在外部取消了，这里不执行
            if (!activity.isDestroyed) {
                PayManager.getInstance().pay(activity, 1, orderId, object : PayResultListener {
                    override fun onPayCancel() {
                        if (loadingDialog?.isShowing == true) {
                            loadingDialog?.dismiss()
                        }
                        payJob?.cancel()
                        payJob = null
                        ToastUtils.f("支付取消")
                        payListener?.onPayCancel()
                        reportPayCancel(reqId)
                    }

                    override fun onPayCallBack(payType: Int, resultCode: String?) {
                    }

                    // Success only forwards onPayFinish. Unlike cancel and error, it does not
                    // dismiss the dialog or touch payJob.
                    override fun onPaySuccess() {
                        payListener?.onPayFinish()
                    }

                    override fun onPayError(payType: Int, message: String?) {
                        if (loadingDialog?.isShowing == true) {
                            loadingDialog?.dismiss()
                        }
                        payJob?.cancel()
                        payJob = null
                        payLoading = false
                        payListener?.onPayFailed()
                        reportPayFailure(reqId, message)
                    }
                })
            }
        }
    }
}
