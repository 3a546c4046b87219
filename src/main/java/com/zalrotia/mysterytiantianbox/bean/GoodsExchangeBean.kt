package com.zalrotia.mysterytiantianbox.bean

/**
 * Result of exchanging debris for goods.
 */
class GoodsExchangeBean(
    var orderNo: String? = null,
)
