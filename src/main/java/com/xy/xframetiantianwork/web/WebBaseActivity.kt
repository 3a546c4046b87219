/*
 * Hosts a WebBaseFragment and uses intent extras to set up the title bar and status bar; url and
 * initJsonParams are passed on to the fragment as its arguments. The fragment reports back through
 * a WebCallback: closing the web view finishes the activity, interceptBack decides whether the
 * back key is consumed, file-chooser requests are answered through a system chooser, and page
 * titles can fill an empty title. A back-key press first calls the page's receiveBack function and
 * then steps back in web history when it can. A "reloadWebEvent" posted on LiveEventBus reloads
 * the fragment.
 */
package com.xy.xframetiantianwork.web

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.xy.xframetiantianwork.BR
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.XBaseActivity
import com.xy.xframetiantianwork.base.XBaseViewModel
import com.xy.xframetiantianwork.databinding.BaseWebViewLayoutBinding
import com.xy.xframetiantianwork.statusBar.StatusBarUtil

//传递参数: url, title, initJsonParams,isShowTitleBar,statusBarFontBlack,statusBarBgColor
abstract class WebBaseActivity :
    XBaseActivity<BaseWebViewLayoutBinding, XBaseViewModel>() {

    /**
     * Empty when the extra is missing, and an empty title lets onReceivedTitle show the page's own
     * title instead.
     */
    val title_2 by lazy {
        intent.getStringExtra("title") ?: ""
    }

    val url by lazy {
        intent.getStringExtra("url") ?: ""
    }

    val initJsonParams by lazy {
        intent.getStringExtra("initJsonParams") ?: ""
    }

    /**
     * Defaults to true; false hides the title bar and enables the status-bar changes in
     * handleTitleBar.
     */
    val isShowTitleBar by lazy {
        intent.getBooleanExtra("isShowTitleBar", true)
    }

    val statusBarFontBlack by lazy {
        intent.getBooleanExtra("statusBarFontBlack", true)
    }

    /**
     * Hex colour without the leading '#', e.g. "FF0000" is parsed as "#FF0000"; it is only applied
     * when the title bar is hidden.
     */
    val statusBarBgColor by lazy {
        intent.getStringExtra("statusBarBgColor")
    }

    /**
     * Pending WebView file-chooser callback: set by onShowFileChooser and cleared once
     * onActivityResult answers request 0xf3.
     */
    var valueCallback: ValueCallback<Array<Uri>>? = null

    var webFragment: WebBaseFragment? = null


    /**
     * When false, the back key is consumed after receiveBack runs, so neither web history nor the
     * activity goes back.
     */
    private var canBack = true

    override fun initVariableId(): Int {
        return BR.a
    }

    override fun getLayoutId(): Int {
        return R.layout.base_web_view_layout;
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // 监听 web container 重置事件
        LiveEventBus.get("reloadWebEvent", String::class.java)
            .observe(this, {
                // Does nothing while webFragment is still null.
                webFragment?.reload()
            })
    }


    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    override fun initView() {
        titleBarView?.setTitle(title_2)

        handleTitleBar()

        // Arguments must be set before the transaction commits so the fragment can read url and
        // initJsonParams.
        val webBaseFragment = WebBaseFragment()
        webFragment = webBaseFragment
        webBaseFragment.webCallback = (object : WebCallback {
            override fun initView(webView: WebView) {

            }

            override fun onCloseWeb() {
                finish()
            }

            override fun interceptBack(isCanBack: Boolean) {
                canBack = isCanBack
            }

            override fun onShowFileChooser(
                p0: WebView?,
                p1: ValueCallback<Array<Uri>>?,
                p2: WebChromeClient.FileChooserParams?,
            ) {
                valueCallback = p1
                openImageChooseActivity()
            }

            override fun onReceivedTitle(newTitle: String?) {
                // The page title is used only when no title extra was given and the title bar is
                // shown.
                if (title_2.isEmpty() && newTitle != null && isShowTitleBar) {
                    titleBarView?.setTitle(newTitle)
                }
            }

        })
        val parameter = Bundle().apply {
            putString(
                "initJsonParams",
                initJsonParams
            )
            putString(
                "url",
                url
            )
        }
        webBaseFragment.arguments = parameter
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(R.id.webContain, webBaseFragment)
        beginTransaction.commit()
    }

    override fun onLeftClick() {
        super.onLeftClick()
        receiveWebBack()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0xf3) {
            if (null != valueCallback) {
                // A single picked file arrives in data.data, but it is taken only on RESULT_OK.
                val subData = if (data == null || resultCode != RESULT_OK) null else data.data
                val results = when {
                    subData != null -> arrayOf(subData)
                    // Multi-select fallback: three clipData items give three Uris, but a non-null
                    // dataString replaces them with one parsed Uri.
                    resultCode == RESULT_OK && data != null -> {
                        val dataString =
                            data.dataString
                        val clipData = data.clipData
                        var results: Array<Uri>? = null
                        if (clipData != null && clipData.itemCount > 0) {
                            val itemCount = clipData.itemCount
                            results = Array(itemCount) { i ->
                                clipData.getItemAt(i).uri
                            }
                        }
                        if (dataString != null) {
                            results = arrayOf(Uri.parse(dataString))
                        }
                        results
                    }
                    else -> null
                }
                // Called with null on cancel or failure, so the page's file request still
                // completes.
                valueCallback?.onReceiveValue(results)
            }
            // Cleared so that a later result is never delivered to a stale callback.
            if (null != valueCallback) {
                valueCallback = null
            }
        }
    }

    private fun openImageChooseActivity() {
        val intent =
            Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // The wildcard type, together with EXTRA_MIME_TYPES, limits the picker to images and
        // videos.
        intent.type = "*/*"
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*")
        )
        startActivityForResult(
            Intent.createChooser(intent, " file chooser"), 0xf3
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The page is notified on every back press, even when canBack is false, and its return
            // value is ignored.
            receiveBack()
            if (!canBack) {
                return true
            }
            webFragment?.apply {
                // Web history takes priority over closing the activity.
                if (canGoBack()) {
                    goBack()
                    return true
                }
            }
        }
        // Reached when the key is not back, or when there is no web history to go back through.
        return super.onKeyDown(keyCode, event)
    }

    /////////////////////////////////////// js 交互 ///////////////////////////////
    private fun evaluateJavascript(functionName: String, callback: ((String) -> Unit)? = null) {
        // Only calls with no arguments are built: the fragment makes "receiveBack" "javascript:receiveBack()".
        webFragment?.evaluateJavascript(functionName) {
            // Receives the string result of the script.
            callback?.invoke(it)
        }
    }

    private fun handleTitleBar() {
        try {
          // Window fitting, visibility and status-bar colour are changed only when the title bar
          // is hidden.
          if(!isShowTitleBar){
              StatusBarUtil.setFitsSystemWindows(this, false)
              titleBarView?.apply {
                  visibility = View.GONE
              }
              // An invalid hex string makes Color.parseColor throw, and the catch then falls back
              // to dark status-bar text.
              statusBarBgColor?.apply {
                  StatusBarUtil.setStatusBarColor(
                      this@WebBaseActivity,
                      Color.parseColor("#${this}")
                  )
              }
          }
           // Applied whether or not the title bar is shown.
           StatusBarUtil.setStatusBarDarkTheme(
                this@WebBaseActivity,
                statusBarFontBlack
            )
        } catch (e: Exception) {
            e.printStackTrace()
            //异常重置样式
            StatusBarUtil.setStatusBarDarkTheme(
                this@WebBaseActivity,
                true
            )
        }
    }


    private fun receiveBack() {
        evaluateJavascript("receiveBack")
    }

    /**
     * Sent after the base class handles the left-button click.
     */
    private fun receiveWebBack() {
        evaluateJavascript("receiveWebBack")
    }


}
