package com.zalrotia.mysterytiantianbox.bean

/**
 * Answer of api/goods/page: one page of a shop category's goods.
 */
class ShopGoodsData(
    var records: List<ShopGoodsBean>? = null
)
