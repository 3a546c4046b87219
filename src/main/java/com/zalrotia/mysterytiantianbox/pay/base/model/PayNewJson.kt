/*
 * Mutable request body for an order payment. Every field is a nullable string except
 * bfIsBindCardPay and freeExpressPropId, which start at 0, so unset fields stay null until the
 * caller fills them.
 */
package com.zalrotia.mysterytiantianbox.pay.base.model

/**
 * The body of a box or goods order payment (api/order/prePayNew).
 */
class PayNewJson {
    var id: String? = null
    var currencyType: String? = null
    var orderType: String? = null
    var orderPayType: String? = null
    var payType: String? = null
    var openId: String? = null
    var productId: String? = null
    var productNum: String? = null
    var userCardId: String? = null
    var userCouponId: String? = null
    var orderNos: String? = null
    var deductionEnergyAmount: String? = null
    var note: String? = null
    var price: String? = null
    var source: String? = null
    var bfIsBindCardPay: Int = 0
    var addressId: String? = null
    var expressCost: String? = null
    var freeExpressPropId: Int = 0
}
