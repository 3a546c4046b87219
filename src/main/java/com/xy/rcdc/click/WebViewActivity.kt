package com.xy.rcdc.click

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Opens a clicked link when the app has set no AfterClickUrlListener. The URL comes in
 * Intent.EXTRA_ORIGINATING_URI.
 */
class WebViewActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        intent.getStringExtra(Intent.EXTRA_ORIGINATING_URI)?.let { webView.loadUrl(it) }
    }
}
