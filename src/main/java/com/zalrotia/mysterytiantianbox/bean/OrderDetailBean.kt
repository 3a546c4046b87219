package com.zalrotia.mysterytiantianbox.bean

import java.io.Serializable

/**
 * Detail of a goods order: its packages, freight and order numbers.
 */
class OrderDetailBean(
    var addressId: String? = null,
    var detailTitle: String? = null,
    var orderNos: String? = null,
    var timestamp: String? = null, //毫秒
    var expressCost: String? = null,
    var expressDesc: String? = null, //运费说明
    var list: List<OrderDetailItemBean>? = null,
    var receiverName: String? = null,
    var receiverPhone: String? = null,
    var receiverDetailAddress: String? = null,
    var id: Int? = null,
    var currentTime: String? = null, //毫秒
    var expireTime: String? = null, //毫秒
    var totalPrice: String? = null,
    var orderBase: OrderBase? = null,
    var blindBoxInfo: BlindBoxInfo? = null,
    var couponUserData: CouponInfoBean? = null,
) {
    /**
     * The base order of an unpaid box order; num is its draw count.
     */
    class OrderBase(
        var num: Int? = null,
    )

    /**
     * The box an unpaid order buys, with its price and energy-stone deduction.
     */
    class BlindBoxInfo(
        var id: Int? = null,
        var name: String? = null,
        var mainImage: String? = null,
        var price: String? = null,
        var deductionPrice: String? = null,
        var deductionEnergyAmount: String? = null,
    )

    /**
     * An abnormal order the user is reminded of.
     */
    class OrderInfo(
        var id: Int? = null,
        var orderNos: String? = null,
        var message: String? = null, //html
    ) : Serializable
}
