package com.zalrotia.mysterytiantianbox.bean

/**
 * A goods substitution order: built locally (as JSON) for the cash pay page, and returned by the
 * server, where type "1" asks for a refresh with description as the reason.
 */
class SubstitutionOrderBean(
    var goodsID: String? = null,
    var goodsType: String? = null,
    var orderNo: String? = null,
    var targetGoodsId: String? = null,
    var goodsImg: String? = null,
    var goodsName: String? = null,
    var priceSpread: String? = null,
    var salePrice: String? = null,
    var orderNos: String? = null,
    var type: String? = null,
    var description: String? = null
)
