package com.zalrotia.mysterytiantianbox.bean

/**
 * Prophecy home page: the weekly prophet profit ranking and the corner mark of the "mine" entry.
 */
class ProphecyHomeBean(
    var prophetProfitList: List<ProphecyHomeUserItem>? = null,
    var kkCornerResourceVo: CornerMarkBean? = null,
    var keyword: String? = null
)
