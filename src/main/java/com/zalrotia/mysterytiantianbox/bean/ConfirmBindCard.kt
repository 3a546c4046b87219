package com.zalrotia.mysterytiantianbox.bean

/**
 * Card data plus the SMS code sent to confirm binding a bank card.
 */
class ConfirmBindCard(
    var uniqueCode: String? = null,
    var phoneVailCode: String? = null,
    var cardUserName: String? = null,
    var certificateType: String? = null,
    var certificateNumber: String? = null,
    var cardNumber: String? = null,
    var phone: String? = null,
    var cardType: String? = null,
    var bankId: String? = null
)
