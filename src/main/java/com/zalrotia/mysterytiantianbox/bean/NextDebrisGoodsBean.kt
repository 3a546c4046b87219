package com.zalrotia.mysterytiantianbox.bean

/**
 * Next period preview of the debris shop.
 */
class NextDebrisGoodsBean(
    var timePrompt: String? = null,
    var startTime: String? = null,
    var goodsList: List<DebrisGoodsBean>? = null,
)
