package com.xy.xframetiantianwork.web

import android.net.Uri
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * What a WebBaseFragment reports to its host.
 */
interface WebCallback {
    fun initView(webView: WebView)

    fun onCloseWeb()

    /**
     * [isCanBack] is false while the page asks the host to keep its back press.
     */
    fun interceptBack(isCanBack: Boolean)

    fun onReceivedTitle(newTitle: String?)

    /**
     * A host without a file chooser answers with no files, so the page is not left waiting.
     */
    fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?,
    ) {
        filePathCallback?.onReceiveValue(null)
    }
}
