package com.zalrotia.mysterytiantianbox.bean

/**
 * Tracking data for box pay / draw success events, sent as JSON.
 */
class AMBoxPay(
    var box_id: String? = null,
    var box_type: Int? = null,
    var order_no: String? = null,
    var box_price: String? = null,
    var box_price_real: String? = null,
    var menu_id: String? = null,
    var box_label: String? = null,
    var used_prop_num: List<ProNum>? = null,
    var item_id: String? = null,
    var predict_status: String? = null,
    var discount_amount: String? = null,
    var coupon_amount: String? = null,
    var box_recovery_type: String? = null,
    var box_pay_type: String? = null,
    var recharge_way: String? = null,
    var recharge_amount: String? = null,
    var buff_rate: String? = null,
    var draw_num: String? = null,
    var draw_num_choice: String? = null,
    var have_predict_sucess: String? = null,
    @JvmField
    var is_replay: String? = null
)
