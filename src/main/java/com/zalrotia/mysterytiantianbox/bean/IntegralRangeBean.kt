package com.zalrotia.mysterytiantianbox.bean

/**
 * An integral price range filter of the shop; an empty limit means unbounded.
 */
class IntegralRangeBean(
    var minLimit: String? = null,
    var maxLimit: String? = null,
)
