package com.zalrotia.mysterytiantianbox.bean

/**
 * A bank card bound by the user; detailMark 1 marks the default card.
 */
class BankCardInfo(
    var id: String? = null,
    var name: String? = null,
    var cardNumber: String? = null,
    var imgUrl: String? = null,
    var phone: String? = null,
    var detailMark: Int? = null
)
