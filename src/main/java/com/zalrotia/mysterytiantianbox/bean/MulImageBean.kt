package com.zalrotia.mysterytiantianbox.bean

/**
 * Multi-image module of an operation dialog, laid out across or vertically over bgImage.
 */
class MulImageBean(
    var bgImage: String? = null,
    var list: MutableList<CustomCommonBean>? = null,
)
