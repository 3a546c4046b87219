package com.zalrotia.mysterytiantianbox.bean

/**
 * Card data sent to start binding a bank card.
 */
class BindCard(
    var cardUserName: String? = null,
    var certificateType: String? = null,
    var certificateNumber: String? = null,
    var cardNumber: String? = null,
    var phone: String? = null,
    var cardType: String? = null,
    var bankId: String? = null
)
