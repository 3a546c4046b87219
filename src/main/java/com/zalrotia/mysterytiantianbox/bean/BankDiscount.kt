package com.zalrotia.mysterytiantianbox.bean

/**
 * Bank card discount for a pay amount.
 */
class BankDiscount(
    var amount: String? = null,
    var discountAmount: String? = null,
    var payAmount: String? = null,
    var discountText: String? = null
)
