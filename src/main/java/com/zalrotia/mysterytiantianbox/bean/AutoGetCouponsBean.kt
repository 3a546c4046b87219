package com.zalrotia.mysterytiantianbox.bean

/**
 * Result of automatically claiming coupons for a box; a code of 1 shows the toast text.
 */
class AutoGetCouponsBean(
    var code: Int? = null,
    var toast: String? = null
)
