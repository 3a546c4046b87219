/*
 * Holds one page of after-sales orders as a nullable list of OrderDetail rows. A missing list
 * stays null rather than empty.
 */
package com.zalrotia.mysterytiantianbox.bean

/**
 * A page of after-sales orders.
 */
class AftermarketOrderBean(
    var list: List<OrderDetail>? = null
) {
    /**
     * id, afterSaleOrderNo and mainImage default to empty strings when left unset; the other text
     * fields default to null.
     */
    class OrderDetail(
        var id: String = "",
        var afterSaleOrderNo: String = "",
        var mainImage: String = "",
        var goodsName: String? = null,
        var goodsNum: String? = null,
        var text: String? = null,
        var createdAt: String? = null,
        var status: String? = null,
        var statusDescription: String? = null,
        var statusLabel: String? = null,
        var orderAbnormalStatus: Boolean = false
    )
}
