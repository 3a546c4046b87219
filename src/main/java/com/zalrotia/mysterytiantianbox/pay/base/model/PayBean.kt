package com.zalrotia.mysterytiantianbox.pay.base.model

import com.alibaba.fastjson.JSONObject

/**
 * One payment as the screens hand it to PayManager: the pay type, the channel's app id, the
 * request body for the order endpoint and the bank-card details.
 */
class PayBean {
    var payType: Int = 0
    var appId: String? = null
    var requestJson: JSONObject = JSONObject()
    var orderId: String? = null
    var needSmCheckPay: Boolean = false
    var userPhone: String? = null
    var totalPrice: String? = null

    /** True for goods and box orders (api/order/prePayNew), false for energy-stone charges (api/pay/order). */
    var newPay: Boolean = false
}
