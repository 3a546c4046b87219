package com.zalrotia.mysterytiantianbox.bean

/**
 * The user's refund data. No caller reads its fields yet.
 */
class RefundDetailBean
