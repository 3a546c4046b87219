package com.zalrotia.mysterytiantianbox.bean

/**
 * Bank looked up from a card number prefix; bankCode is e.g. "CCB", "CMB", "ICBC", "PSBC".
 */
class BankCardCode(
    var bankCode: String? = null,
    var bankName: String? = null
)
