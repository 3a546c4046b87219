package com.zalrotia.mysterytiantianbox.bean

/**
 * One goods row of an after-sales order.
 */
class AfterSalesOrderDetailBean(
    var mainImage: String? = null,
    var goodsName: String? = null,
    var statusDescription: String? = null,
    var goodsNum: String? = null,
    var orderAbnormalStatus: Boolean = false
)
