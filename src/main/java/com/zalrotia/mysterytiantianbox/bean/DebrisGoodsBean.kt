package com.zalrotia.mysterytiantianbox.bean

/**
 * Goods of the fragment (debris) shop that can be exchanged for collected fragments.
 */
class DebrisGoodsBean(
    var goodsId: String? = null,
    var goodsName: String? = null,
    var imageUrl: String? = null,
    var salePrice: String? = null,
    var exchangeRate: String? = null,
    var canExchange: Boolean = false,
    var bubbleText: String? = null,
    var showBubble: Boolean = false,
    var endTime: String? = null,
    var debrisList: List<DebrisBean>? = null
)
