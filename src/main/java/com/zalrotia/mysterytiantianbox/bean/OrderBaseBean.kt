package com.zalrotia.mysterytiantianbox.bean

/**
 * An unfilled order still means one purchase and an empty, non-null orderNo.
 */
class OrderBaseBean(
    var currencyType: Int? = 0, //货币种类
    var id: Int? = 0,     //订单id
    var num: Int? = 1,    //可选购买的次数
    var orderNo: String? = "",   //订单号
    var orderType: Int? = 0     //订单类型
)
