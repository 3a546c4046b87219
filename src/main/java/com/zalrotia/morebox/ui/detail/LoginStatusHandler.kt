/*
 * Login-result callback: true opens item "25" on the activity, false draws with item "26".
 */
package com.zalrotia.morebox.ui.detail

class LoginStatusHandler(private val activity: BlindBoxDetailActivity1) : (Boolean) -> Unit {
    override fun invoke(loggedIn: Boolean) {
        if (loggedIn) {
            activity.openItem("25")
        } else {
            activity.drawWithItem("26")
        }
    }
}
