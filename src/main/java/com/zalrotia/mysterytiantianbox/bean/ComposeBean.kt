package com.zalrotia.mysterytiantianbox.bean

/**
 * One goods item produced by a compose (synthesis); orderNo is the new warehouse order.
 */
class ComposeBean(
    var goodsId: Int? = null,
    var goodsName: String? = null,
    var mainImage: String? = null,
    var orderNo: String? = null
)
