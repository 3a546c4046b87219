package com.zalrotia.mysterytiantianbox.bean

/**
 * Tracking data for a cash box purchase ("box_pay"); it travels between screens as JSON text.
 */
class AMBoxCashPay(
    var item_id: String? = null,
    var box_id: String? = null,
    var box_price: String? = null,
    var box_type: Int? = null,
    var box_price_real: String? = null,
    var menu_id: String? = null,
    var prop_num: List<ProNum>? = null,
    var used_prop_num: List<ProNum>? = null,
    var have_bubble: String? = null,
    var bubble_content: String? = null,
    var box_recovery_type: String? = null,
    var box_pay_type: Int? = null,
    var discount_amount: String? = null,
    var recharge_way: String? = null,
    var draw_num: String? = null,
    var recharge_amount: String? = null,
    var coupon_amount: String? = null
)
