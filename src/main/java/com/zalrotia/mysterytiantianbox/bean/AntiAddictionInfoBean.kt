package com.zalrotia.mysterytiantianbox.bean

/**
 * Anti-addiction state before paying: whether to lock the pay button or ask for phone / identity binding.
 */
class AntiAddictionInfoBean(
    var lockPayButton: Int? = null,
    var showBindPhone: Int? = null,
    var tipTextPhone: String? = null,
    var showBindIdentity: Int? = null,
    var tipTextIdentity: String? = null
)
