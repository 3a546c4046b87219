package com.zalrotia.mysterytiantianbox.bean

/**
 * Privacy policy data for the withdraw-consent page: its title and the terms consented to.
 */
class WithdrawPrivacyData(
    var title: String? = null,
    var list: List<Item>? = null
) {
    class Item(
        var name: String? = null,
        var content: String? = null
    )
}
