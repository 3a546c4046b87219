package com.zalrotia.mysterytiantianbox.ui.order

/**
 * The warehouse tabs. status is the warehouse order status the tab lists; together with the goods
 * type it makes the row types of WareHouseCategory (e.g. 1 and real goods give 11).
 */
enum class StorageCategory(val status: Int, val description: String) {
    WAIT_REQUEST(1, "待提货"),
    EXCHANGE_FINISH(10, "已兑换"),
    RECYCLE(4, "已回收"),
    REPLACE(12, "置换")
}
