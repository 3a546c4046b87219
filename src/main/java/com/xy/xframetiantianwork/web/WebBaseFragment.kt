/*
 * Hosts a Tencent X5 WebView in a data-bound fragment and links the page and native code in both
 * directions. The arguments supply url and initJsonParams. initView then configures the view,
 * intercepts WeChat and Alipay scheme links, exposes a WebViewJS bridge as "jsObj" and loads the
 * url. The bridge and the fragment share one WebViewUIChangeEvent: the page posts events that
 * initViewObservable turns into navigation, back handling, toasts and application-level handling.
 * Native results go back through evaluateJavascript, which calls named global JS functions. An
 * optional WebCallback set by the host receives titles, file-chooser requests and close and
 * back-interception signals.
 */
package com.xy.xframetiantianwork.web

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.BR
import com.xy.xframetiantianwork.base.XBaseApplication
import com.xy.xframetiantianwork.base.XBaseFragment
import com.xy.xframetiantianwork.base.XBaseViewModel
import com.xy.xframetiantianwork.databinding.WebBaseFragmentBinding
import com.zalrotia.mysterytiantianbox.ui.web.WebActivity

class WebBaseFragment : XBaseFragment<WebBaseFragmentBinding, XBaseViewModel>() {

    var initJsonParams:String?=null
    var url:String?=null
    /**
     * Created in initView, so it stays null until then. Its pay results are forwarded to the page
     * as onPay* JS calls.
     */
    var webViewJS: WebViewJS? = null
    // 注入js函数监听
    val uiChangeEvent = WebViewUIChangeEvent()

    /**
     * Optional hook supplied by the host. Every use is null-safe, so without it closing, titles
     * and back interception are silently dropped. It must be set before initView to receive the
     * WebView.
     */
    var webCallback:WebCallback?=null

    override fun initArgument() {
        super.initArgument()
        initJsonParams = arguments?.getString("initJsonParams")
        url = arguments?.getString("url")
    }

    override fun getLayoutId(): Int {
        return R.layout.web_base_fragment
    }

    override fun initVariableId(): Int {
        return BR.a
    }

    override fun initView() {
        val webSettings: WebSettings = binding.mWebView.settings
        webSettings.setSupportZoom(false) //不支持缩放
        webSettings.setBuiltInZoomControls(false) //不启用内置缩放装置
        webSettings.setUseWideViewPort(true) //将图片调整到适合webView的大小
        webSettings.setAllowFileAccess(true) //设置可以访问文件
        webSettings.setLoadWithOverviewMode(true) //缩放至屏幕的大小
        webSettings.setJavaScriptEnabled(true) //支持js
        webSettings.setDomStorageEnabled(true)
        webSettings.setDatabaseEnabled(true) //设置数据库支持
        webSettings.setDefaultTextEncodingName("utf-8")

        webViewJS = WebViewJS(activity,uiChangeEvent)
        binding.mWebView.setWebViewClient(object :WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // This checks the fragment's own url argument, not the request. Without a start
                // url, every navigation is left to the WebView.
                if (url.isNullOrBlank()){
                    return false
                }
                // A null request yields the string "null", which matches neither scheme and falls
                // through to the default handling.
                val uri = request?.url.toString()

                if (uri.startsWith("weixin:")){
                    if (webViewJS?.isWeChatInstalled() == true){
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity?.startActivity(intent)
                        if (uri.startsWith("weixin://dl/business"))
                            webCallback?.onCloseWeb()
                    }
                    return true
                }else if (uri.startsWith("alipays:")){
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity?.startActivity(intent)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        })
        binding.mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(
                view: WebView?,
                newTitle: String?
            ) {
                webCallback?.onReceivedTitle(newTitle)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView the chooser is handled by the host's callback,
                // which then receives filePathCallback.
                if (webCallback == null)
                    return super.onShowFileChooser(
                        webView,
                        filePathCallback,
                        fileChooserParams
                    )
                else {
                    webCallback?.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                    return true
                }
            }
        }
        webViewJS?.let { wjs->
            wjs.payCallBack = object :PayCallBack{
                override fun onPayCallBack(code: Int, msg: String?) {
                    activity?.apply {
                        runOnUiThread{
                            // Pay results may arrive off the main thread, so each JS call is
                            // posted to the UI thread. For example, onPayError(3, "it's") runs
                            // javascript:onPayError('3','it\'s'), and a null msg becomes ''.
                            evaluateJavascript("onPayCallBack",code.toString(),msg?:"")
                        }
                    }
                }

                override fun onPayCancel() {
                    activity?.apply {
                        runOnUiThread {
                            evaluateJavascript("onPayCancel")
                        }
                    }
                }

                override fun onPayError(errorCode: Int, msg: String?) {
                    activity?.apply {
                        runOnUiThread {
                            evaluateJavascript("onPayError",errorCode.toString(),msg?:"")
                        }
                    }
                }

                override fun onPaySuccess() {
                    activity?.apply {
                        runOnUiThread {
                            evaluateJavascript("onPaySuccess")
                        }
                    }
                }

            }
            // The params are copied before the interface is added, so the bridge already holds
            // them when page scripts call jsObj.
            wjs.initJsonParams = initJsonParams
            binding.mWebView.addJavascriptInterface(wjs, "jsObj")
        }


        if (!url.isNullOrEmpty()){
            // Loaded only after the bridge is registered, so scripts running on first load can see
            // jsObj.
            binding.mWebView.loadUrl(url)
        }

        webCallback?.initView(binding.mWebView)
    }

    override fun initViewObservable() {
        // Observers are bound to the fragment's lifecycle. A null payload reloads the current
        // page, and any other value is loaded as a new url.
        uiChangeEvent.reloadH5Event.observe(this,{
            if (it == null){
                binding.mWebView.reload()
            }else{
                binding.mWebView.loadUrl(it)
            }
        })
        uiChangeEvent.goBackEvent.observe(this,{
            // The page's back request walks WebView history first and closes the container only
            // when no history is left.
            if (binding.mWebView.canGoBack()){
                binding.mWebView.goBack()
            }else{
                webCallback?.onCloseWeb()
            }
        })
        uiChangeEvent.interceptBackEvent.observe(this,{  //是否拦截app容器的返回
            // A value of 1 means interceptBack(false). Any other value, including 0, means true.
            webCallback?.interceptBack(it != 1)
        })
        uiChangeEvent.closeWeb.observe(this,{
            webCallback?.onCloseWeb()
        })
        uiChangeEvent.secondaryPage.observe(this,{
            // Opens a new WebActivity using the "url" and "title" entries of the posted map.
            // Missing keys give null extras.
            activity?.let { act ->
                startActivity(Intent(act, WebActivity::class.java)
                    .putExtra("url",it["url"])
                    .putExtra("title",it["title"]))
            }
        })
        uiChangeEvent.postPointInfo.observe(this,{
            (XBaseApplication.application as XBaseApplication).handlePoint(it["eventId"],it["msg"])
        })
        uiChangeEvent.clickCallback.observe(this,{ //点击事件回调
            (XBaseApplication.application as XBaseApplication).clickCallbackForH5(it)
        })
        uiChangeEvent.routerPath.observe(this,{
            (XBaseApplication.application as XBaseApplication).handleRouter(it)
        })
        uiChangeEvent.toast.observe(this,{
            activity?.apply {
                Toast.makeText(this,it,Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * The view is hidden and destroyed before super, while binding is still reachable.
     */
    override fun onDestroyView() {
        binding.mWebView.visibility=View.GONE
        binding.mWebView.destroy()
        super.onDestroyView()
    }

    /**
     * 暂停加载
     */
    override fun onPause() {
        super.onPause()
        // Pauses the page first, then its JS timers. onResume reverses this order.
        binding.mWebView.onPause()
        binding.mWebView.pauseTimers()
    }

    fun goBack(){
        binding.mWebView.goBack()
    }

    fun canGoBack():Boolean{
        return binding.mWebView.canGoBack()
    }

    override fun onResume() {
        super.onResume()
        binding.mWebView.resumeTimers()
        binding.mWebView.onResume()
        // After the view resumes, the page is told through its global AppOnShow function that it
        // is visible again.
        requestH5Resume()
    }

    /**
     * 从后台恢复通知
     */
    private fun requestH5Resume(){
        evaluateJavascript("AppOnShow")
    }

    fun reload(){
        binding.mWebView.reload()
    }

    /**
     * Android调用js
     * functionName js方法名
     */
    fun evaluateJavascript(functionName: String,callback: ((String)->Unit)? = null){
        // Below KitKat nothing runs and the callback is never invoked. Otherwise the callback gets
        // the string result of the JS expression.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            //安卓4.4以上
            binding.mWebView.evaluateJavascript("javascript:$functionName()",{ result ->
                callback?.invoke(result)
            })
        }

    }

    /**
     * Android调用js
     * functionName js方法名
     * p1 参数1
     * p2 参数2
     */
    fun evaluateJavascript(functionName: String,p1: String,p2:String,callback: ((String)->Unit)? = null){
        // Both arguments are passed to the JS function as single-quoted string literals, so
        // numbers arrive as strings too.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            //安卓4.4以上:
            binding.mWebView.evaluateJavascript("javascript:$functionName('${escapeJs(p1)}','${escapeJs(p2)}')",{ result ->
                callback?.invoke(result)
            })
        }
    }

    /**
     * 转义参数，使其可安全放入js单引号字符串
     */
    private fun escapeJs(value: String): String {
        // Backslashes are doubled first, so the backslashes added by the later replacements are
        // not doubled again. For example, a\b'c becomes a\\b\'c.
        return value.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
    }

}
