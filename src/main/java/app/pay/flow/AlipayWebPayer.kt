/*
 * Runs the same server order request as the native payer, but first requires the Alipay client to
 * be installed. It treats the returned alipayOrderStr as a URL to load in a 1×1 WebView attached
 * to the activity's content root. That WebView's client hands alipays: links to the system, so the
 * Alipay app takes over. After that hand-off, nothing here calls the listener again. The WebView
 * is found by its id and reused on later payments in the same activity.
 */
package app.pay.flow

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import app.analytics.AppInstallUtils
import app.analytics.AppLogger
import app.api.ApiRepository
import app.api.RequestHelper
import app.pay.BasePayHandler
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.bean.PayInfoBean
import com.zalrotia.mysterytiantianbox.bean.PayResult
import com.zalrotia.mysterytiantianbox.pay.base.model.PayBean
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.xy.common.toast.ToastUtils

/**
 * H5 payment handler
 */
class AlipayWebPayer: BasePayHandler() {
    /**
     * A null or destroyed activity returns without notifying the listener. Only the missing-Alipay
     * case reports back through onPayFailed.
     */
    override fun startPay(activity: Activity?, payBean: PayBean) {
        if (null == activity || activity.isDestroyed) return
        // The install check runs before any server request, so without the Alipay client no order
        // is created.
        if (!AppInstallUtils.isAlipayInstalled(activity)){
            ToastUtils.f("您还未安装支付宝客户端！")
            payListener?.onPayFailed()
            return
        }

        RequestHelper.launch({
            ApiRepository.integralPayOrder(payBean.requestJson)
        }, success = {
            orderNum = it?.orderNum
            orderBaseId = it?.orderBaseId
            orderNos = it?.orderNos
            orderPayId = it?.orderPayId
            this.orderId = payBean.orderId
            "orderPayId ==> $orderPayId"
            reportPayStart(orderId)
            payListener?.onPayStart()
            if (it?.successMark == true){
                // Unlike the native payer, this PayResult carries only orderNos and no prepayId.
                payListener?.onPaySuccess(PayResult().apply {
                    this.orderNos = this@AlipayWebPayer.orderNos
                })
            }else{
                // The activity was already checked for null and destruction before the request,
                // but it is checked for destruction again after the response arrives.
                showPayInfo(activity, it)
            }
        }, error = {
            reportPayFailure(payBean.orderId, it.message)
            if (it.message?.contains("健康系统") == true){
                ToastUtils.f(it.message)
            }else{
                // Messages containing the phrase checked above are shown as they are; all others
                // get the failure prefix.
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

            // An empty order string ends as a failure, without a reportPayFailure call.
            if (encData.isNullOrEmpty()){
                ToastUtils.f("支付参数错误")
                payLoading = false
                payListener?.onPayFailed()
                return
            }

            AppLogger.logger.info("prepayId:$encData")
            if (activity.isDestroyed) return

            val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
            // Looking the WebView up by id makes repeated payments reuse one view instead of
            // stacking new ones.
            var aliWebView = rootView.findViewById<WebView>(R.id.alipay_webview_id)
            if (aliWebView == null) {
                aliWebView = WebView(activity)
                aliWebView.apply {
                    id = R.id.alipay_webview_id
                    settings.apply {
                        setSupportZoom(false)
                        builtInZoomControls = false
                        useWideViewPort = true
                        allowFileAccess = true
                        loadWithOverviewMode = true
                        javaScriptEnabled = true // Support JavaScript.
                        domStorageEnabled = true // Persistent local storage
                        databaseEnabled = true // Cache data locally.
                        defaultTextEncodingName = "utf-8"
                    }
                    // The client holds the activity so it can start the Alipay intent.
                    webViewClient = AlipaySchemeClient(activity)
                }
                // Added with width and height of 1, so the page loads without taking visible
                // space.
                rootView.addView(aliWebView, 1, 1)
            }
            // Loads on every payment, including when an existing WebView is reused.
            aliWebView.loadUrl(encData)
        }
    }

    private class AlipaySchemeClient(private val activity: Activity) : WebViewClient() {
        /**
         * Hands <code>alipays:</code> URLs to the system instead of loading them in the WebView.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // A null request yields the text "null", which fails the prefix check and falls
            // through to the default handling.
            val url = request?.url.toString()
            if (url.startsWith("alipays:")){
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // NEW_TASK lets the intent open the external app outside the current task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
                // Returning true stops the WebView from trying to load the alipays: URL itself.
                return true
            }

            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
