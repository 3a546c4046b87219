package com.zalrotia.mysterytiantianbox.ui.login

import android.app.Activity
import app.analytics.DialogHelper

/**
 * Asks for the user agreement and privacy policy before a login that needs them; the confirm
 * action runs once the user agrees.
 */
class TipPop {
    private var confirmAction: (() -> Unit)? = null

    fun setConfirmAction(action: () -> Unit) {
        confirmAction = action
    }

    fun show(activity: Activity) {
        DialogHelper.showConfirmDialog(
            activity, "请阅读并同意《用户服务协议》和《隐私政策》", "不同意", "同意",
            { _, _ -> confirmAction?.invoke() }, null
        )
    }
}
