package com.zalrotia.mysterytiantianbox.ui.web

import android.os.Looper
import android.view.KeyEvent
import app.api.ApiStandInRule
import app.api.buildUrl
import app.api.open
import app.api.settle
import app.api.startedActivity
import app.api.tap
import com.alibaba.fastjson.JSONObject
import com.xy.common.dataStore.CacheStore
import com.xy.xframetiantianwork.web.WebViewJS
import com.zalrotia.mysterytiantianbox.ui.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A web link opens the web page, which loads its URL with the JS bridge and tells the page of a back key. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["journey.web"])
class WebActivityTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun theFeedbackEntryOpensItsPageAndAPageCallReachesTheBridge() {
        val url = standIn.server.url + "h5/feedback"
        // the system config as the app saved it from the server
        CacheStore.getCacheStoreWithKey("AppConfig").write("sysConfig", JSONObject().fluentPut("app_feedback_url", url).toJSONString())
        val setting = standIn.open("/app/SettingActivity".buildUrl()) as SettingActivity
        setting.binding.clFeedback.tap()
        val page = startedActivity() as WebActivity
        standIn.settle()
        assertEquals("意见反馈", page.titleBarView?.tvTitle?.text.toString())
        val web = page.webFragment!!.binding.mWebView.getChildAt(0) as android.webkit.WebView
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        // the page asks for a second page through the bridge: it opens in a web page of its own
        (shadowOf(web).getJavascriptInterface("jsObj") as WebViewJS).secondaryPage("$url/history", "反馈记录")
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next.component?.className)
        assertEquals("$url/history", next.getStringExtra("url"))
        assertEquals("反馈记录", next.getStringExtra("title"))

        // the back key is told to the page first
        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals("javascript:receiveBack()", shadowOf(web).lastEvaluatedJavascript)
    }
}
