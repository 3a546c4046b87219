package com.zalrotia.mysterytiantianbox.bean

/**
 * Pay types offered to the user; showNum is how many are listed before the expand footer.
 */
class PayTypeTipBean(
    var list: List<PayTypeBean>? = null,
    var showNum: Int? = null,
    var payErrTipMsg: String? = null,
    var payErrExplainMsg: String? = null
)
