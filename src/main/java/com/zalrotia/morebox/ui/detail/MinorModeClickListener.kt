/*
 * Click handler for the teenager-mode switch. A logged-in user whose youngster flag is "1" gets a
 * toast and nothing more. Other logged-in users are routed to the password page with pType "close"
 * when youngsterMode is "1" and "open" otherwise.
 */
package com.zalrotia.morebox.ui.detail

import android.view.View
import app.analytics.EventReporter
import app.api.RouterManager
import app.api.AccountManager
import app.api.buildUrl
import com.xy.common.toast.ToastUtils

object MinorModeClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        if (AccountManager.checkLoggedIn()) {
            val data = AccountManager
            if (data.getUserInfo().youngster == "1")  {
                ToastUtils.showShort("未成年用户不可关闭青少年模式")
                return
            }
            val type = if (data.getUserInfo().youngsterMode == "1") "close" else "open"
            RouterManager.route(
                "/app/MinorityPwd".buildUrl(
                    LinkedHashMap<String, String>().apply {
                        put("pType", type)
                    }
                )
            )
        }
        // Also runs when the user is not logged in; it reports "0" when youngsterMode is "1", else
        // "1".
        EventReporter.instance.reportTeenagersOnOff("2", if (AccountManager.getUserInfo().youngsterMode == "1") "0" else "1")
    }
}
