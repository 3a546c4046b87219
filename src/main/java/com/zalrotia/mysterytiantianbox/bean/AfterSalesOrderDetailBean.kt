package com.zalrotia.mysterytiantianbox.bean

/**
 * An after-sales order: its goods row (image, name, status text, number) and the order's own
 * data. status "2" waits for the user's return express number.
 */
class AfterSalesOrderDetailBean(
    var mainImage: String? = null,
    var goodsName: String? = null,
    var statusDescription: String? = null,
    var goodsNum: String? = null,
    var orderAbnormalStatus: Boolean = false,
    var id: String? = null,
    var afterSaleOrderNo: String? = null,
    var orderNo: String? = null,
    var status: String? = null,
    var statusTitle: String? = null,
    var addressId: String? = null,
    var receiverName: String? = null,
    var receiverPhone: String? = null,
    var receiverDetailAddress: String? = null,
    var applyTime: String? = null,
    var confirmTime: String? = null,
    var rejectReason: String? = null,
    var backExpressSn: String? = null,
    var backTime: String? = null,
    var shipTime: String? = null
)
