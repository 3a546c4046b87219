/*
 * Opens item "27" on the detail activity on success; a false result does nothing.
 */
package com.zalrotia.mysterytiantianbox.ui.detail

class MinorityCallback(private val act: BlindBoxDetailActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            act.openItem("27")
        }
    }
}
