/*
 * Takes a deep-link URI, forwards its "url" query parameter through RouterManager, and then
 * finishes itself. If MainActivity is already in the activity stack, the target is routed
 * directly. Otherwise SplashActivity is launched with the target passed in its own "url"
 * parameter.
 */
package com.zalrotia.mysterytiantianbox.ui.router

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.api.RouterManager
import app.api.buildUrl
import com.zalrotia.mysterytiantianbox.ui.main.MainActivity
import com.xy.common.lifecycle.ActivityManager

class RouterActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no URI there is nothing to route, so the activity closes at once.
        val data = this.intent.data ?: return finish()
        val host = data.host
        val path = data.path
        val page = data.getQueryParameter("url")
        val message = "host = " + host + " , path =  " + path + " , page = " + page
        if (!page.isNullOrEmpty()) {
            if (ActivityManager.isInActivityStack(MainActivity::class.java.simpleName)) {
                // A running app is not sent back to the splash page, so a link aimed at
                // SplashActivity goes to MainActivity instead.
                val finalUrl = if (page.startsWith(buildUrl("/app/SplashActivity"))) {
                    buildUrl("/app/MainActivity")
                } else {
                    page
                }
                RouterManager.route(finalUrl)
            } else {
                val params = mutableMapOf<String, String>()
                params["url"] = page
                RouterManager.route(buildUrl("/app/SplashActivity", params))
            }
        }
        finish()
    }
}
