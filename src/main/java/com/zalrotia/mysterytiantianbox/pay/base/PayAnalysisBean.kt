package com.zalrotia.mysterytiantianbox.pay.base

import android.view.View
import com.zalrotia.mysterytiantianbox.bean.OrderDetailBean
import com.zalrotia.mysterytiantianbox.bean.ProNum

/**
 * What a goods or freight payment reports about itself: the pay button, the goods and their
 * prices, the freight, the props used and the amounts paid.
 */
class PayAnalysisBean {
    var btPay: View? = null
    var itemId: String? = null
    var payType: String? = null
    var goodsId: String? = null
    var farePrice: String? = null
    var totalPrice: String? = null
    var goodsPrice: String? = null
    var goodsPriceReal: String? = null
    var goodsNum: String? = null
    var goodsStonePrice: String? = null
    var goodsStoneReal: String? = null
    var purchaseWay: String? = null
    var orderNos: String? = null
    var mOrderDetailBean: OrderDetailBean? = null
    var categoryId: String? = null
    var usedPropNum: ArrayList<ProNum> = ArrayList()
    var discountAmount: String? = null
    var rechargeAmount: String? = null
}
