package com.zalrotia.morebox.ui.detail

import android.view.View
import app.analytics.EventReporter
import app.api.DeepLinkRouter
import app.api.UserSession
import app.core.common.api.buildUrl
import com.xy.common.toast.ToastUtils

object MinorModeClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        if (UserSession.instance.checkLoggedIn()) {
            val data = UserSession.instance
            // Users flagged as youngster cannot toggle the mode, which also skips the report
            // below.
            if (data.userInfo.youngster == "1")  {
                ToastUtils.showShort("未成年用户不可关闭青少年模式")
                return
            }
            val type = if (data.userInfo.youngsterMode == "1") "close" else "open"
            DeepLinkRouter.instance.route(
                "/app/MinorityPwd".buildUrl(
                    LinkedHashMap<String, String>().apply {
                        put("pType", type)
                    }
                )
            )
        }
        // Sent even when not logged in; "0" means the mode was on.
        EventReporter.instance.reportTeenagersOnOff("2", if (UserSession.instance.userInfo.youngsterMode == "1") "0" else "1")
    }
}
