package com.zalrotia.mysterytiantianbox.bean

/**
 * Pay parameters returned when an order payment is created.
 */
class PayInfoBean(
    var orderNum: String? = null,
    var orderNos: String? = null,
    var orderBaseId: String? = null,
    var orderPayId: String? = null,
    var successMark: Boolean? = null, //true 服务端已支付成功
    var prepayId: String? = null,
    var alipayOrderStr: String? = null,
    var appid: String? = null,
    var partnerid: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
    var sign: String? = null,
)
