package com.zalrotia.mysterytiantianbox.ui.mine.dialog

/**
 * The verified identity while youngster mode is on: it is only shown, not changed.
 */
class AuthInfoYoungsterDialog : AuthInfoDialog() {

    override fun onConfirm() {
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(title: String, realName: String, identityCard: String, tipText: String): AuthInfoYoungsterDialog =
            AuthInfoYoungsterDialog().apply { arguments = AuthInfoDialog.arguments(title, realName, identityCard, tipText) }
    }
}
