package com.zalrotia.mysterytiantianbox.bean

/**
 * A bank supported for card binding.
 */
class BankInfo(
    var id: String? = null,
    var name: String? = null,
    var bankCode: String? = null
)
