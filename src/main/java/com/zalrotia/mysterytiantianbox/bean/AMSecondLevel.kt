package com.zalrotia.mysterytiantianbox.bean

/**
 * Every field is a nullable String or list that starts as null, so an unset value stays null
 * rather than zero or empty. Amounts, rates and counts are held as text, so readers must parse
 * them and handle null or non-numeric values.
 */
class AMSecondLevel {
    var function_code: String? = null
    var function_id: String? = null
    var strategy_type: String? = null//策略类型
    var barrage_code: String? = null//弹幕编码
    var item_id: String? = null//运营位ID
    var show_content: String? = null//展示内容
    var item_position: String? = null//运营位序号
    var dynamic_code: String? = null//动态入口编码
    var return_amount: String? = null//返回金额
    var goods_num: String? = null//商品数量
    var order_no: String? = null//订单号
    var goods_id: String? = null
    var get_amount: String? = null//获得的金额
    @JvmField
    var is_mark: String? = null//是否标记过
    var have_bubble: String? = null//是否有气泡内容
    var have_function_unlock: String? = null
    var goods_price_real: String? = null//商品真实价格
    var list_form: String? = null//列表样式
    var bubble_position: String? = null//气泡位置
    var predict_status: String? = null//预测是否达成
    var url: String? = null
    var pop_id: String? = null
    var bubble_content: String? = null//气泡文案
    /**
     * Same as is_mark: a plain field instead of the setter set_countdown.
     */
    @JvmField
    var is_countdown: String? = null//是否有倒计时功能
    var draw_num_choice: String? = null//抽盒数量选择
    var dynamic_name: String? = null//动态入口名称
    var get_fragment_num: String? = null//获得碎片数量
    var magic_exchange_price: String? = null//魔法值兑换金额
    var pop_type: String? = null//提示类型
    var draw_num: String? = null//抽奖次数
    var box_type: String? = null//盲盒类型
    var coupon_price: String? = null//需要券价格
    var goods_type: String? = null//商品类型
    var exchange_price: String? = null
    var king_kong_id: String? = null
    var king_kong_name: String? = null
    var buff_rate: String? = null//buff 概率
    var bean_rate: String? = null
    var goods_price: String? = null//商品价格
    var goods_magic_price: String? = null
    var coupon_amount: String? = null//优惠券金额
    var module_style: String? = null//模块样式
    var sub_amount: String? = null//补差金额
    var item_title: String? = null//文案标题
    var box_price: String? = null//盲盒价格
    var add_goods_id: String? = null//商品ID
    /**
     * Null (the default) and an empty list stay distinct, and readers must handle both.
     */
    var used_prop_num: List<ProNum>? = null//已使用道具
    var pop_code: String? = null//提示编码
    var to_url: String? = null//地址跳转
    var exchange_rate: String? = null//兑换汇率
    var exchange_progress: String? = null//兑换进度
    var menu_id: String? = null//功能ID
    var close_rule: String? = null//关闭规则
    var suspend_type: String? = null//悬浮类型
    var suspend_position: String? = null
    var acticity_id: String? = null//活动ID
    var acticity_name: String? = null
    var box_pay_type: String? = null//支付模式
    var sub_order_no: String? = null//子订单号
    var recharge_amount: String? = null//充值金额
    var recharge_level: String? = null
    var goods_stone_price: String? = null//商品售价
    var sub_goods_id: String? = null//子商品ID
    var goods_level: String? = null//商品等级
    var goods_stone_real: String? = null//商品实际售价
    var magic_rate: String? = null//魔法比例
    var box_recovery_type: String? = null//盲盒回收模式
    var banner_url: String? = null//Banner图
    var box_label: String? = null//盲盒标签
    var freight_amount: String? = null//运费
    var box_price_real: String? = null//盲盒实际价格
    var box_price_recovery: String? = null
    var get_prop_num: List<ProNum>? = null//获得道具
    var prop_num: List<ProNum>? = null
    var share_way: String? = null//分享方式
    var recharge_source: String? = null//充值来源
    var compose_rate: String? = null//合成概率
    var discount_amount: String? = null//折扣金额
    var purchase_way: String? = null//购买方式
    var recharge_way: String? = null//充值方式
    var box_id: String? = null//盲盒ID
    var business_code: String? = null
    var sign_days: String? = null//已签到天数
    var on_off: String? = null//开关
}
