package com.zalrotia.mysterytiantianbox.bean

/**
 * The user's prophet data, with the texts of the prophet help popup.
 */
class ProphetStatusBean(
    var helpPopupTip: HelpPopupTip? = null
) {
    /** Title, content and highlighted line of the help popup. */
    class HelpPopupTip(
        var title: String? = null,
        var content: String? = null,
        var heightTip: String? = null
    )
}
