package com.zalrotia.mysterytiantianbox.ui.web

import com.alibaba.android.arouter.facade.annotation.Route
import com.xy.xframetiantianwork.web.WebBaseActivity

/**
 * The app's web page: loads the "url" extra under the "title" extra, with the JS bridge
 * (WebViewJS) that WebBaseActivity's fragment installs.
 */
@Route(path = "/app/WebActivity")
class WebActivity : WebBaseActivity()
