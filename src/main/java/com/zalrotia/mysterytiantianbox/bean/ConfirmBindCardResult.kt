package com.zalrotia.mysterytiantianbox.bean

/**
 * Result of confirming a bank card binding: the new card's id.
 */
class ConfirmBindCardResult(
    var userCardId: String? = null,
    var bankName: String? = null
)
