package com.zalrotia.mysterytiantianbox.bean

/**
 * Result handed to pay listeners on success: the prepay id (may be "") and the paid order numbers.
 */
class PayResult(
    var prepayId: String? = null,
    var orderNos: String? = null
)
