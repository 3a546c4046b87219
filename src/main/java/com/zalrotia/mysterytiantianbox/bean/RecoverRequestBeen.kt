package com.zalrotia.mysterytiantianbox.bean

/**
 * Request body for order recovery and its price calculation: the orders to recover, each with an
 * optional recovery card id.
 */
class RecoverRequestBeen(
    var pageCode: String? = null,
    var orderList: MutableList<RecoverItem> = mutableListOf()
) {
    /** One order to recover and the recovery card used for it, if any. */
    class RecoverItem(
        var orderNo: String? = null,
        var propId: String? = null
    )

    fun clear() {
        orderList.clear()
    }

    fun addItem(orderNo: String?, propId: String? = null) {
        orderList.add(RecoverItem(orderNo, propId))
    }
}
