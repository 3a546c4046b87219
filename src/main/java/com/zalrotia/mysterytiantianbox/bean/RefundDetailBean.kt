package com.zalrotia.mysterytiantianbox.bean

/**
 * The user's refund data: the refundable total of the paid charges no application has taken yet,
 * those charges, whether an application is under review (applyStatus 1), and the refund rules.
 */
class RefundDetailBean(
    var refundAmount: String? = null,
    var applyStatus: Int? = null,
    var tips: String? = null,
    var list: List<RefundItem>? = null
) {
    /** One refundable charge. */
    class RefundItem(
        var orderNo: String? = null,
        var amount: String? = null,
        var energyNum: String? = null,
        var payTime: String? = null
    )
}
