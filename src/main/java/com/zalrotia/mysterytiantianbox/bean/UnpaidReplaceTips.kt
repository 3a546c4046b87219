package com.zalrotia.mysterytiantianbox.bean

/**
 * Whether an unpaid swap order is waiting, with its hint text.
 */
class UnpaidReplaceTips(
    var isWaitPay: Boolean? = null,
    var waitPayHint: String? = null
)
