package com.zalrotia.mysterytiantianbox.bean

/**
 * Confirmation data for swapping owned goods for a target goods; isPriceSpread 0 means no extra
 * payment is needed.
 */
class PermuteGoodsConfirmBean(
    var ownGoodsInfo: MutableList<OwnGoodsInfo>? = null,
    var targetGoodsInfo: TargetGoodsInfo? = null,
    var isPriceSpread: Int? = null,
    var priceSpread: String? = null,
    var confirmHint: String? = null
) {
    /** One owned goods item given up in the swap. */
    class OwnGoodsInfo(
        var orderNo: String? = null,
        var goodsId: Double? = null,
        var goodsType: Int? = null
    )

    /** The goods received in the swap. */
    class TargetGoodsInfo(
        var goodsId: Int? = null,
        var mainImage: String? = null,
        var goodsName: String? = null,
        var price: String? = null
    )
}
