/*
 * On click, routes to the web activity with the purchase_instructions config URL and a fixed
 * title. A missing config value sends an empty url.
 */
package com.zalrotia.mysterytiantianbox.ui.open

import android.view.View
import app.api.AppConfig
import app.api.RouterManager
import app.api.buildUrl

// 购买说明点击
internal object PurchaseInstructionsClick: (View) -> Unit {
    override fun invoke(view: View) {
        RouterManager.route(
            buildUrl(
                path = "/app/WebActivity",
                mapOf(
                    "url" to (AppConfig.getConfig("purchase_instructions") ?: ""),
                    "title" to "买家须知"
                )
            )
        )
    }
}
