/*
 * Handles a click on the youngster-mode switch. A logged-in user whose youngster flag is "1" gets
 * only a toast. Any other logged-in user is routed to the MinorityPwd page with pType "close" or
 * "open". The on/off event is also sent for logged-out users.
 */
package com.zalrotia.mysterytiantianbox.ui.detail

import android.view.View
import app.analytics.EventReporter
import app.api.RouterManager
import app.api.AccountManager
import app.api.buildUrl
import com.xy.common.toast.ToastUtils
import java.util.LinkedHashMap

object YoungsterModeClickListener : (View) -> Unit {

    override fun invoke(view: View) {
        val userSession = AccountManager
        if (userSession.checkLoggedIn()) {
            if (userSession.getUserInfo().youngster == "1") {
                ToastUtils.f("未成年用户不可关闭青少年模式")
                // Returning here also skips the analytics report at the end.
                return
            }
            // Example: if youngsterMode is "1", pType is "close"; any other value gives "open".
            val pType =
                if (userSession.getUserInfo().youngsterMode == "1") "close" else "open"
            RouterManager.route(
                buildUrl(
                    "/app/MinorityPwd",
                    LinkedHashMap<String, String>().apply { put("pType", pType) }
                )
            )
        }
        EventReporter.instance.reportTeenagersOnOff(
            "2",
            if (userSession.getUserInfo().youngsterMode == "1") "0" else "1"
        )
    }
}
