package com.zalrotia.mysterytiantianbox.bean

/**
 * Prop state on the box result page: replay cards left and whether the box has prophet play
 * (boxProphetStatus 1).
 */
class PropsBean(
    var repayCount: Int? = null,
    var boxProphetStatus: Int? = null
)
