/*
 * Serializable result holding the energy and amount costs, a second check switch with its content,
 * a recover price and order details.
 */
package com.zalrotia.mysterytiantianbox.bean

import java.io.Serializable

class CalculateResult : Serializable {
    var consumeEnergy: String? = null
    var secondCheckSwitch: Boolean? = null
    var secondCheckContent: String? = null
    var consumeAmount: String? = null
    var recoverPrice: String? = null
    var orderDetailList: MutableList<OrderDetail>? = null
}
