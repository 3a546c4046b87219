/*
 * Runs a WeChat payment in two stages on state inherited from BasePayHandler. startPay checks that
 * WeChat is installed, asks the backend for the order, stores its ids and reports the start. An
 * order already marked successful is settled at once; otherwise the returned data goes through the
 * companion startPay to launchPay. launchPay turns the WeChat fields into a JSON string for
 * PayManager, whose callbacks report success, failure or cancel through payListener.
 */
package app.pay.flow

import android.app.Activity
import app.analytics.AppLogger
import app.api.ApiRepository
import app.api.RouterManager
import app.api.RequestHelper
import app.pay.BasePayHandler
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.MyApplication
import com.zalrotia.mysterytiantianbox.bean.PayInfoBean
import com.zalrotia.mysterytiantianbox.bean.PayResult
import com.zalrotia.mysterytiantianbox.pay.base.model.PayBean
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.toast.ToastUtils
import paysdk.PayManager
import paysdk.PayResultListener

/**
 * Fetches order and prepay data from the backend, then passes the WeChat fields to PayManager as a
 * JSON string. Outcomes are reported through payListener.
 */
class WeChatPayHelper : BasePayHandler() {

    companion object {
        /**
         * Static entry point for Java callers; it only forwards to launchPay on the given helper.
         */
        @JvmStatic
        fun startPay(helper: WeChatPayHelper, activity: Activity, bean: PayInfoBean?) {
            helper.launchPay(activity, bean)
        }
    }

    fun launchPay(activity: Activity, bean: PayInfoBean?) {

        // A null bean ends here, with no callback to payListener.
        bean?.let {
            //构造微信支付json对象
            val payJson = JSONObject().apply {
                put("appid", it.appid)
                put("partnerid", it.partnerid)
                put("prepay_id", it.prepayId)
                put("noncestr", it.noncestr)
                put("timestamp", it.timestamp)
                put("sign", it.sign)
            }
            val payInfoString = payJson.toString()

            // payInfoString 即为调起SDK所需的json参数
            if (!payInfoString.isNullOrEmpty()) {

                AppLogger.logger.info("payInfoString:$payInfoString")
                (activity)?.let { act ->
                    if (act.isDestroyed.not()){
                        // Reached only for a live activity; a destroyed one gets no payment and no
                        // callback.
                        PayManager.getInstance()
                            .pay(act, 1, payInfoString, object :
                                PayResultListener {

                                override fun onPaySuccess() {
                                    // Success from the SDK only signals onPayFinish; onPaySuccess
                                    // with a PayResult is sent only on the successMark path in
                                    // startPay.
                                    payListener?.onPayFinish()
                                }

                                override fun onPayCallBack(code: Int, msg: String?) {
                                }

                                override fun onPayError(code: Int, msg: String?) {
                                    reportPayFailure(orderId, msg)
                                    payLoading = false
                                    payListener?.onPayFailed()
                                }

                                override fun onPayCancel() {
                                    // 支付取消时，关闭loading并处理
                                    (loadingDialog)?.let { dialog ->
                                        if (dialog.isShowing) {
                                            loadingDialog?.dismiss()
                                        }
                                    }

                                    // Redirect only when the order has no base id (empty or "0")
                                    // but has a pay id and redirectUrl is set. For example,
                                    // orderBaseId "0" with orderPayId "P1" finishes the current
                                    // activity and routes to redirectUrl, while orderBaseId "42"
                                    // skips the redirect.
                                    if ((orderBaseId.isNullOrEmpty() || orderBaseId == "0")
                                        && orderPayId.isNullOrEmpty().not()
                                    ) {
                                        redirectUrl?.let { url ->
                                            ActivityManager.currentActivity?.finish()
                                            RouterManager.route(url)
                                        }
                                    }

                                    // The cancel path cancels payJob and clears the reference; the
                                    // error path leaves payJob as it is.
                                    payJob?.cancel()
                                    payJob = null

                                    ToastUtils.f("支付取消")
                                    reportPayCancel(orderId)
                                    payListener?.onPayCancel()
                                }
                            })
                    }
                }

            } else {
                // This branch clears payLoading before reporting failure, as the request error
                // path in startPay does.
                ToastUtils.f("支付参数错误")
                payLoading = false
                payListener?.onPayFailed()
            }

        }

    }

    override fun startPay(activity: Activity?, payBean: PayBean) {

        // The check runs before any backend request, so a missing WeChat app creates no order. The
        // failure report carries an empty order id because none is known yet.
        if (MyApplication.wxapi.isWXAppInstalled().not()) {
            ToastUtils.f("您还未安装微信客户端！")
            // 微信未安装直接上报失败
            reportPayFailure("", "未安装微信")
            payListener?.onPayFailed()
            return
        }

        RequestHelper.launch(
            block = {
                ApiRepository.integralPayOrder(payBean.requestJson)
            },
            success = { data ->
                orderNum = data?.orderNum
                orderBaseId = data?.orderBaseId
                orderNos = data?.orderNos
                "orderNos ==> $orderNos"
                orderPayId = data?.orderPayId
                orderId = payBean.orderId
                "orderPayId ==> $orderPayId"
                reportPayStart(orderId)

                payListener?.onPayStart()

                if (data?.successMark == true) {
                    // When the backend marks the order as already paid, WeChat is skipped and the
                    // result goes straight to onPaySuccess; a null payListener leaves it
                    // unreported.
                    payListener?.let { it ->
                        val payResult = PayResult()
                        payResult.prepayId = orderPayId ?: ""
                        payResult.orderNos = orderNos
                        it.onPaySuccess(payResult)
                    }
                } else {
                    activity?.let {
                        // With named helper, activity and bean arguments, this call resolves to
                        // the companion startPay and not to this override, so the data goes to
                        // launchPay. A null activity drops it without any callback.
                        startPay(
                            helper = this@WeChatPayHelper,
                            activity = it,
                            bean = data
                        )
                    }
                }
            },
            error = {
                reportPayFailure(payBean.orderId, it.message)
                ToastUtils.f("支付失败，${it.message}")
                payLoading = false
                payListener?.onPayFailed()
            }
        )


    }
}
