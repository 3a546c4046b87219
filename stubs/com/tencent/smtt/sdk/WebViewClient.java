// Stand-in for Tencent X5's WebViewClient. The X5 WebView stand-in forwards the system
// WebView's callbacks to it.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
