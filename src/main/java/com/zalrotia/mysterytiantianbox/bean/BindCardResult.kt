package com.zalrotia.mysterytiantianbox.bean

/**
 * Result of starting a bank card binding: the binding's id, which its SMS code confirms.
 */
class BindCardResult(
    var uniqueCode: String? = null
)
