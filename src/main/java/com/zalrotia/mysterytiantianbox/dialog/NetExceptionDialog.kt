package com.zalrotia.mysterytiantianbox.dialog

import app.api.AppConfig
import com.mivifen.morebox.R

/**
 * Shown when the network lookup fails; offers the same restart, customer service and exit choices
 * as the system notice.
 */
class NetExceptionDialog : SystemNoticeDialog() {

    override fun noticeText(): String =
        AppConfig.config.net_exception_notice ?: getString(R.string.net_exception_notice)
}
