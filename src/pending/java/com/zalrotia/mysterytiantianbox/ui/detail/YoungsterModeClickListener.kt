package com.zalrotia.mysterytiantianbox.ui.detail

import android.view.View
import app.analytics.EventReporter
import app.api.DeepLinkRouter
import app.api.UserSession
import app.api.buildUrl
import com.xy.common.toast.ToastUtils
import java.util.LinkedHashMap

object YoungsterModeClickListener : (View) -> Unit {

    override fun invoke(view: View) {
        val userSession = UserSession.instance
        if (userSession.checkLoggedIn()) {
            // Youngster users get a toast and nothing else, because this return also skips the
            // report below.
            if (userSession.userInfo.youngster == "1") {
                ToastUtils.f("未成年用户不可关闭青少年模式")
                return
            }
            val pType =
                if (userSession.userInfo.youngsterMode == "1") "close" else "open"
            DeepLinkRouter.instance.route(
                buildUrl(
                    "/app/MinorityPwd",
                    LinkedHashMap<String, String>().apply { put("pType", pType) }
                )
            )
        }
        // This report also runs for logged-out users. It sends 0 while youngsterMode is 1 and 1
        // otherwise.
        EventReporter.instance.reportTeenagersOnOff(
            "2",
            if (userSession.userInfo.youngsterMode == "1") "0" else "1"
        )
    }
}
