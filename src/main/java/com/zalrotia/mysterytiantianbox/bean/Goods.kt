package com.zalrotia.mysterytiantianbox.bean

/**
 * One goods row of an exchange list.
 */
class Goods(
    var goodsName: String? = null,
    var goodsImg: String? = null,
    var amount: String? = null,
)
