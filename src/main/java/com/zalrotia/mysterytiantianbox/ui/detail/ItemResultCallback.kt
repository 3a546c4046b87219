/*
 * Maps a boolean result onto the detail activity: true opens item "25", and false passes "26" to
 * handleItemAction.
 */
package com.zalrotia.mysterytiantianbox.ui.detail

class ItemResultCallback(private val act: BlindBoxDetailActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            act.openItem("25")
        } else {
            act.handleItemAction("26")
        }
    }
}
