package com.xy.xframetiantianwork.base

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import com.xy.xframetiantianwork.web.PayCallBack
import com.xy.xframetiantianwork.web.WebViewParam

/**
 * Base of the app's Application; it keeps the running application for code without a Context.
 * The open members are what web pages ask of the app; the app overrides them.
 */
open class XBaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    open fun getAppInfo(): WebViewParam = WebViewParam()

    open fun isWeChatInstalled(): Boolean = false

    open fun handleRouter(path: String) {}

    open fun shareToWeChatForWeb(webUrl: String, title: String, description: String?, image: String) {}

    open fun clickCallbackForH5(info: MutableMap<String, String>?) {}

    /**
     * Without a payment channel the page is told the payment was cancelled.
     */
    open fun pay(activity: FragmentActivity, payInfo: String, payCallBack: PayCallBack?) {
        payCallBack?.onPayCancel()
    }

    open fun notificationsEnabled(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()

    open fun handlePoint(eventName: String?, properties: String?) {}

    companion object {
        lateinit var application: Application
    }
}
