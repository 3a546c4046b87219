package com.zalrotia.mysterytiantianbox.bean

/**
 * The user's prophecy (预言) on a blind box.
 */
class IxdebexBeen(
    var goodsId: String? = null, //预言商品，空表示未预言
)
