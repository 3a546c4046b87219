package com.zalrotia.mysterytiantianbox.bean

/**
 * Pre-purchase answer: the route to open next, and isEnoughMoney "1" when the balance covers it.
 */
class PrePay(
    var linkUrl: String? = null,
    var isEnoughMoney: String? = null
)
