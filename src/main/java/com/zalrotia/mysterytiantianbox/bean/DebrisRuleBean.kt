package com.zalrotia.mysterytiantianbox.bean

/**
 * Rules of the fragment (debris) shop with the goods coming next.
 */
class DebrisRuleBean(
    var rule: String? = null,
    var endDate: String? = null,
    var goodsList: List<DebrisGoodsBean>? = null
)
