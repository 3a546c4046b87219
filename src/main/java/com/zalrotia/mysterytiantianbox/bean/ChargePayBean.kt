package com.zalrotia.mysterytiantianbox.bean

/**
 * Created pay order with the parameters for the Alipay / WeChat SDK.
 */
class ChargePayBean(
    var param: Param? = null,
    var userPay: UserPay = UserPay()
) {
    class Param(
        var alipayOrderStr: String? = null,
        var appid: String? = null,
        var partnerid: String? = null,
        var prepayId: String? = null,
        var noncestr: String? = null,
        var timestamp: String? = null,
        var sign: String? = null
    )

    class UserPay(
        var reqId: String? = null,
        var alipayOrderStr: String? = null
    )
}
