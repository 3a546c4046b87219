/*
 * Mutable request body whose fields start at payType 0, givingNum 0.0, userCardId -1 and
 * bfIsBindCardPay 0 until the caller sets them.
 */
package com.zalrotia.mysterytiantianbox.pay.base.model

/**
 * The body of an energy-stone charge order (api/pay/order).
 */
class ChargeJson {
    var payType: Int = 0
    var openId: String? = null
    var source: String? = null
    var amount: String? = null
    var givingNum: Double = 0.0
    var propIds: String? = null
    var rechargeType: String? = null
    var rechargeGearId: String? = null
    var userCardId: Int = -1
    var bfIsBindCardPay: Int = 0
}
