/*
 * Exposes methods that JavaScript in a WebView page can call, split into two kinds: queries that
 * return at once, and commands forwarded to the host UI. The queries (WeChat or Alipay installed,
 * notifications enabled, app info) go through the application object or the package manager and
 * return a value to the page. The commands post a value to the matching event on uiEvent, and the
 * host observes those events. Payment is handed to the application and reports back through
 * payCallBack, which must be set before the page calls pay.
 */
package com.xy.xframetiantianwork.web

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface

import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson.JSON
import com.xy.xframetiantianwork.base.XBaseApplication
import com.xy.xframetiantianwork.statusBar.StatusBarUtil
import com.xy.xframetiantianwork.utils.ResourceUtils

import java.util.LinkedHashMap

@Keep
class WebViewJS (
    var activity: FragmentActivity?,
    var uiEvent : WebViewUIChangeEvent
) {

    /**
     * Receives payment results, including the error raised when no activity is attached; while
     * null, those results are dropped.
     */
    var payCallBack: PayCallBack? = null

    /**
     * Copied into the returned object on every appInfo call, so it must be set before the page
     * asks for app info.
     */
    var initJsonParams: String? = null

    @SuppressLint("QueryPermissionsNeeded")
    @JavascriptInterface
    fun isWeChatInstalled():Boolean {
        val xApplication = XBaseApplication.application as XBaseApplication
        return xApplication.isWeChatInstalled()
    }

    @SuppressLint("QueryPermissionsNeeded")
    @JavascriptInterface
    fun isAliPayInstalled():Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp");
        val intent = Intent(Intent.ACTION_VIEW, uri);
        // If nothing handles the Alipay URI, resolveActivity returns null and the result is false.
        // A missing activity or a thrown exception also gives false.
        var componentName = try {
            activity?.let {
                intent.resolveActivity(it.packageManager)
            }
        }catch (e : Exception){
            null
        }
        return componentName != null
    }

    @JavascriptInterface
    fun pay(payInfo : String){
        val xApplication = XBaseApplication.application as XBaseApplication
        val currentActivity = activity
        // With no activity the application cannot start payment, so the failure goes to
        // payCallBack as code 404.
        if (currentActivity == null) {
            payCallBack?.onPayError(404, "activity == null")
        }else if (currentActivity != null) {
            xApplication.pay(
                currentActivity,
                payInfo,
                payCallBack,
            )
        }
    }

    /**
     * Java sees only the four-argument signature, so JavaScript must pass all four arguments; the
     * default for description helps Kotlin callers only.
     */
    @JavascriptInterface
    fun shareToWeChatForWeb(webUrl:String,title: String,description: String? = null,image:String){
        val xApplication = XBaseApplication.application as XBaseApplication
        xApplication.shareToWeChatForWeb(webUrl, title, description, image)
    }

    @JavascriptInterface
    fun toast(msg: String?){
        msg?.let {
            uiEvent.toast.postValue(it)
        }
    }

    /**
     * Posts null, which tells a plain reload apart from reloadH5(url); that overload drops a null
     * or empty url instead of posting it.
     */
    @JavascriptInterface
    fun reloadH5(){
        uiEvent.reloadH5Event.postValue(null)
    }

    @JavascriptInterface
    fun reloadH5(url: String?){
        if (url.isNullOrEmpty()) return
        uiEvent.reloadH5Event.postValue(url)
    }

    @JavascriptInterface
    fun routerPath(url: String?){
        url?.let {
            uiEvent.routerPath.postValue(it)
        }
    }

    @JavascriptInterface
    fun postPointInfo(eventId: String?, msg: String?){
        // Both values are required; for example, eventId "a" with an empty msg posts nothing.
        if (eventId.isNullOrEmpty() || msg.isNullOrEmpty()) return
        val data : LinkedHashMap<String, String> = LinkedHashMap()
        data["eventId"] = eventId
        data["msg"] = msg
        uiEvent.postPointInfo.postValue(data)
    }

    @JavascriptInterface
    fun notificationsEnabled(): Boolean {
        val xApplication = XBaseApplication.application as XBaseApplication
        return xApplication.notificationsEnabled()
    }
    @JavascriptInterface
    fun secondaryPage(url: String? ,title: String?){
        // The map always holds "url"; "title" is added only when given, so observers must handle
        // its absence.
        if (url.isNullOrEmpty()) return
        val data : LinkedHashMap<String, String> = LinkedHashMap()
        data["url"] = url
        title?.let {
            data["title"] = it
        }
        uiEvent.secondaryPage.postValue(data)
    }

    @JavascriptInterface
    fun goBack(){
        // The 0 carries no meaning; each post only triggers the observer.
        uiEvent.goBackEvent.postValue(0)
    }

    @JavascriptInterface
    fun isInterceptBack(data: Int){
        uiEvent.interceptBackEvent.postValue(data)
    }

    @JavascriptInterface
    fun clickCallback(eventId: String?,data: String?){
        // Uses the same "eventId"/"msg" keys as postPointInfo, so one observer shape can read both
        // events.
        if (eventId.isNullOrEmpty() || data.isNullOrEmpty()) return
        val map : LinkedHashMap<String, String> = LinkedHashMap()
        map["eventId"] = eventId
        map["msg"] = data
        uiEvent.clickCallback.postValue(map)
    }

    @JavascriptInterface
    fun closeWeb(){
        uiEvent.closeWeb.postValue(0)
    }

    @JavascriptInterface
    fun appInfo() : String {
        val xApplication = XBaseApplication.application as XBaseApplication
        val  appInfo = xApplication.getAppInfo()
        appInfo.initJsonParams = initJsonParams
        // The status bar height is converted from pixels with px2dp and then truncated by toInt; a
        // result of 24.7 becomes 24.
        appInfo.statusBarHeight =  ResourceUtils.px2dp(StatusBarUtil.getStatusBarHeight(xApplication)).toInt()
        return JSON.toJSONString(appInfo)
    }

}
