/*
 * Holds the app's system configuration as one Parcelable bean of nullable, mostly String
 * properties. Many properties have a custom getter that returns a built-in text or asset URL when
 * the stored value is null or empty, so readers see a default while the backing field stays null.
 * The companion Parceler copies every non-static backing field through a Parcel by reflection,
 * using one shared field list for writing and reading. Because it copies raw fields, the getters
 * apply the fallbacks again after unparcelling. home_music_url also chooses its fallback by
 * GlobalConfig.appPackage.
 */
package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcel
import android.os.Parcelable
import com.xy.common.config.GlobalConfig
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler
import java.lang.reflect.Modifier

@Parcelize
class SysConfigBean : Parcelable {

    //预言家玩法文案
    var rophet_profit_text: String? = "1 . 选取任意预言魔盒，预言并成功抽中预言商品预言成功的用户就可以成为该魔盒的预言家；" +
            " 2 . 五连抽同时抽中多个预言商品，只算获得一轮预言家身份"


    //预言家玩法文案图Url
    var rophet_profit_pic_url: String? = ""

    //预言家玩法文案
    var prophet_challenge_explain_v150: String? = ""
        get() = if (field.isNullOrEmpty()) {
            "预言家玩法规则<br>" +
                    " <b>一、如何成为预言家<br> " +
                    "<b>1 . 选取任意预言魔盒，预言并成功抽中预言商品预言成功的用户就可以成为该魔盒的预言家；<br>" +
                    "2 . 五连抽同时抽中多个预言商品，只算获得一轮预言家身份；<br>" +
                    "3 . 以触发转运Buff之后的抽取结果为准；<br>" +
                    "4 . 预言商品每日凌晨4：00会自动失效；<br>" +
                    "5 . 每一次获得预言家头衔最多保留24小时，当该魔盒有新预言家出现，该魔盒的预言家头衔将被新预言家接力取代；如果在24小时内没有被接力，该魔盒将自动进入预言家空缺状态，直至下一位新预言家出现；<br>" +
                    "6 . 活动结束后预言商品与预言家自动失效。<br>" +
                    "注：预言并预言成功魔盒即使产生兑换或使用重抽卡仍可成为预言家。<br>" +
                    "二、预言家元气石赢取方式<br>" +
                    "1 . 在成为预言家后，该魔盒每有一发（一次5连抽算一发）末预言成功的抽取，当前预言家就能赢取1.5元气石；<br>" +
                    "2 .  当预言家位置被取代时，原预言家仍会从取代者此单交易中赢取元气石；<br>" +
                    "3 . 每个用户每次成为预言家期问内赢取的元气石上限为1500元气石，可在我的战绩中查看具体收益情况。<br>" +
                    "三、预言家元气石赢取注意事项<br>预言家所赢取的元气石奖励使用期限为到账后的30天内。与同时段其他元气石叠加使用，所获得的元气石奖励将在5分钟之内到账；挑战记录会存在5分钟左右的延迟，请参与用户悉知。<br>" +
                    "四、预言家收益榜排名方式<br>" +
                    "根据当前魔盒预言家们每周累计获得的元气石收益进行排名，每5分钟更新一次。"
        } else field

    //玩法新手指南
    var show_dialog_switch: String? = null
        get() = if (field.isNullOrEmpty()) "1" else field

    //预言家开关 "1" 显示 "0"不显示
    var prophet_dialog_switch: String? = null
        get() = if (field.isNullOrEmpty()) "1" else field

    //分享开关 "1" 显示 "0"不显示
    var show_share_switch: String? = null
        get() = if (field.isNullOrEmpty()) "1" else field

    //双十一h5活动链接
    var activity_double11_h5_url: String? = null

    //双十一开关
    var activity_double11_switch: String? = null
        get() = if (field.isNullOrEmpty()) "0" else field

    //购买买家必读
    var purchase_buyer_reading: String? = null

    //魔盒页面底部文案 年龄
    var page_bottom_text_box_detailes_under_age: String? = null
    /**
     * Unlike many neighbours, these three have no fallback getter, so callers get null until a
     * value is assigned.
     */
    var page_bottom_text_recovery_click_tip: String? = null
    var page_bottom_text_recharge_json: String? = null
    var page_bottom_text_buyer_json: String? = null

    // 第三方物流相关文案
    var third_goods_game_tip: String? = "此商品需联系客服领取"

    //第三方物流相关文案
    var third_goods_delivery_arrival_tip: String? = "商品预计24小时内到账，请耐心等待哦~"

    //第三方物流相关文案
    var third_goods_delivery_tip: String? = "1、提交信息前务必仔细核对填写的信息，成功提交信息后，系统将自动充值；该操作无法回撤。<br>" +
            "2、一经充值成功，则不能回撤操作和修改信息，如因填写错误" +
            "信息而造成的充值错误，平台将不支持退款和权益转移。<br>" +
            "3、如有疑问，请联系客服咨询。"

    /**
     * Fallback pattern used by the asset properties below: the getter returns the field when it
     * has at least one character, and a hard-coded URL otherwise. Both null and "" map to the
     * default. isNullOrEmpty does not trim, so a blank value such as " " is returned unchanged.
     */
    var webp_goods: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/dev-img-energy/data/common/20211008141738007928580/webp_goods.webp" else field

    //仓库蛋补背景
    var warehouse_koi_send_money: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/warehouse_koi_send_money.webp" else field

    //抽卡音效
    var mp3_draw_symbol: String? = "http://static.assets.example/mall/koifish/draw_symbol.mp3"

    //仓库banner 文案
    var warehouse_banner_word: String? = ""
    /**
     * Starts as "" rather than null, and with no getter that empty string is what callers read
     * until it is overwritten.
     */
    var my_order_notice_prompt: String? = ""

    //兑换元气石底部文字。
    var exchange_bottom_text: String? = "兑换元气石只可用于元气魔盒商品购买时抵扣"

    //金锦鲤赠送功能：赠送页面背景
    var photo_frame2: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/photo_frame2.webp" else field

    //金锦鲤赠送功能：锦鲤装饰
    var koi_fish: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/koi_fish.webp" else field

    //金锦鲤赠送功能：锦鲤装饰泡泡
    var koi_bubble: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/koi_bubble.webp" else field

    //金币弹窗
    var koi_receive1: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/koi_receive1.webp" else field

    //新手引导完成后默认展示页
    var first_login_default_type: String? = "20"

    /**
     * Plain nullable titles: no default and no getter, and a null survives the parcel round trip
     * as null.
     */
    var user_pay_question_title_1: String? = null

    var user_pay_question_title_2: String? = null

    /**
     * No initializer or getter, so this reads null until assigned.
     */
    var koi_money_list_buttom_label: String? = null


    //预言魔盒 开启必做事项
    var webp_unlock_icon: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/webp_unlock_icon.webp" else field

    //预言魔盒 开启必做事项
    var webp_unlock_title_star: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/webp_unlock_title_star.webp" else field

    //预言魔盒 开启必做事项 弹幕用来显示官方预留文字
    var webp_barrage_text2: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/webp_barrage_text2.webp" else field

    //预言魔盒 开启必做事项 弹幕用来显示一起见证铁汁的传奇时刻
    var webp_barrage_text3: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/webp_barrage_text3.webp" else field

    //预言魔盒 开启必做事项 弹幕用来显示下次记得与朋友一起解锁
    var webp_barrage_text4: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/webp_barrage_text4.webp" else field

    //跳转物流配置：魔盒详情页
    var box_detail_insert_img: String? = null
        get() = if (field.isNullOrEmpty()) "1" else field


    //跳转物流配置：魔盒详情页 关于盲盒
    var box_detail_about_slither: String? = null
        get() = if (field.isNullOrEmpty()) "1" else field

    //跳转物流配置：魔盒详情页 底部文字
    var box_detail_bottom_text: String? = null
        get() = if (field.isNullOrEmpty()) "点击查看保底商品" else field

    //跳转物流配置：魔盒详情页 顶部文字
    var box_detail_top_text: String? = null
        get() = if (field.isNullOrEmpty()) "开盒必出以下宝贝之一" else field

    //弹幕顶部文案 黄色背景
    var global_barrage_yellow_bg: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/global_barrage_yellow_bg.webp" else field

    //弹幕顶部文案 紫色背景
    var global_barrage_violet_bg: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/global_barrage_violet_bg.webp" else field

    //弹幕文案商品展示区底反光
    var global_barrage_goods_diffused_light: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/global_barrage_goods_diffused_light.webp" else field

    //弹幕文案商品区彩带
    var global_barrage_coloured_ribbon: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/global_barrage_coloured_ribbon.webp" else field

    //道具卡弹框图三：彩带
    var props_card_coloured_ribbon: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/props_card_coloured_ribbon.webp" else field

    //道具卡弹框图三：光柱
    var props_card_light_beam: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/props_card_light_beam.webp" else field

    //道具卡弹框图三：道具卡正面星星
    var props_card_star: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/props_card_star.webp" else field

    //三叶草图标
    var clovers: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/clovers.webp" else field

    //转运BUFF抽屉背景图
    var buff_bottom: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/buff_bottom.webp" else field

    //转运BUFF商品区背景
    var buff_goods2_bg: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/buff_goods2_bg.webp" else field

    //转运BUFF加载中图标
    var buff_loading: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/buff_loading.webp" else field

    //新增NPC头像及玩法提示
    var fish_tip: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/fish_tip.webp" else field

    //新增NPC头像及玩法提示
    var fish_tip_bg: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/fish_tip_bg.webp" else field

    //引导页
    var new_play: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/new_play.webp" else field

    //封印卷轴
    var prophecy_unlock_scroll: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/prophecy_unlock_scroll.webp" else field

    //碎片反光
    var debris_diffused_light: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/debris_diffused_light.webp" else field

    //碎片
    var debris: String? = null
        get() = if (field.isNullOrEmpty()) "http://static.assets.example/mall/pro/debris.webp" else field

    //注销账号确认文案
    var reminder_content: String? = null
        get() = if (field.isNullOrEmpty()) {
            "<font color=\"#333333\">请您仔细阅读<b>《账号注销协议》</b>并在同意全部条款后方可进行下一步注销操作。点击下一步，视为您主动放弃以下资产和权益：</font>\n" +
                    "<br><br>1. 您未使用的各类道具卡、各类优惠券，您尚未领取的系统赠送元气石（如签到、锦鲤送钱），您在元气魔盒中的相关资产（例如元气石余额、未提货的商品）以及其他已经产生但未消耗完毕的权益或未来预期的利益将全部清除。\n" +
                    "<br><br>2. 本账号的全部个人资料和历史信息（包括但不限于用户名、头像、浏览记录、交易记录等）将无法找回。"
        } else field

    //注销协议文案
    var cancel_agreement_content: String? = null
        get() = if (field.isNullOrEmpty()) "" else field

    //是否展示退款功能，0不展示，1展示
    var refund_switch: String? = "0"

    //开启/关闭打开商品弹幕 0关闭 1开启
    var global_barrage_switch: String? = "0"

    /**
     * Plain nullable field. Unlike global_barrage_switch, which starts at "0", nothing here
     * supplies a default.
     */
    var global_barrage_config: String? = null

    var goods_detail_user_protocol_config: String? = null
    /**
     * One of the few Int? settings. The companion's writeValue/readValue carry it as a boxed
     * Integer, and a null stored here also survives parcelling.
     */
    var recovery_user_protocol_config: Int? = 1
    var juveniles_note_info: String? = null //魔盒外层提示
    var pay_tips_switch: String? = "0" //发贷温馨提示 0关闭 1开启
    var prophet_week_hold_time_switch: String? = "1"
    /**
     * This and the next setting look numeric ("10", "0.75") but are stored as strings. Any
     * conversion happens outside this class, and a malformed value reaches the caller unchanged.
     */
    var interface_statistics_time: String? = "10" //监控参数
    var interface_error_rate: String? = "0.75" //监控参数
    var interface_url_filter: String? = null
    var net_exception_notice: String? = null
    /**
     * Nullable with no default, so this bean provides no polling interval when the value is
     * absent.
     */
    var user_pay_polling_time: String? = null //发贷轮询时间

    /**
     * The initializer 1 only holds for beans built locally. create overwrites it with whatever the
     * parcel carried, including null.
     */
    var warehouse_page_banner_switch: Int? = 1
    var system_note_info: String? = null//系统公告
    var juveniles_note_switch: String? = "0"//公告开关

    // 异常地址
    var abnormal_address_comfirm_dialog_switch: String? = "0" //异常地址弹框二次确认开关 0 关闭 1 开启
    /**
     * These switches use the strings "0" and "1", while others such as open_box_tip_button_switch
     * are Int?. A comparison must match the type of the field it reads.
     */
    var abnormal_address_dialog_switch: String? = "0" //异常地址弹框 0 关闭 1 开启
    var global_agreement_button: Int? = 1

    /**
     * Default notice built as one concatenated string. Its numbered items are separated only by
     * spaces, unlike the <br>-separated defaults above.
     */
    var pay_tips_text: String? = "1、盲盒属于特殊性质的商品，不支持7天无理由退货。" +
            " 2、购买盲盒后，可在仓库提货，提货后7日内发货。" +
            " 3、提货满3件包邮，不足需支付15-25元邮费。" +
            " 4、由于部分商品性质特殊，偏远地区（新疆、西藏、青海、甘肃、宁夏、内蒙古），及受疫情及恶劣天气影响的地区，可能无法正常配送。" +
            " 5、不想要的商品，可按支付金额的一定比例回收成元气石。元气石可用于盲盒购买，也可以用户商城购物，但不支持提现。"
    /**
     * Defaults to "0" with no getter, so an empty value assigned later stays empty.
     */
    var goods_rate_show_position: String? = "0"

    //自选奖励盲盒推荐
    var personal_recommend_text: String? = null

    /**
     * Per the notes, an empty value means the text is hidden. These three start as "" and no
     * getter replaces empty, so they start hidden.
     */
    var login_page_button_text: String? = ""//登录注册按钮文案 无或空则不显示
    var login_page_new_welfare: String? = ""//登录注册新人福利文案 无或空则不显示
    var shop_page_top_left_text: String? = ""//商城页左上角文案 无或空则不显示
    /**
     * Unlike the three above, this starts with visible text and is hidden only if it is set to an
     * empty string.
     */
    var home_page_top_left_text: String? = "三件包邮 · 正品保障"//盲盒页左上角文案 无或空则不显示

    // 开盒弹策略
    var open_many_box_popu_top_img: String? = ""//多开左上角图片 无或空则不显示
    var youngster_switch_show: String? = "0"

    /**
     * String switch where "1" means on and "0" means off. It starts off, and there is no getter
     * fallback.
     */
    var net_exception_switch_flag: String? = "0" //1:开启   0:关闭

    /**
     * Int? setting with an initializer and no getter. Like the other initializers, it is replaced
     * by the parcelled value after create.
     */
    var home_music_auto_play: Int? = 1

    // 依据APP包名返回默认背景音乐
    var home_music_url: String? = ""
        get() {
            // Default result for every case that does not return early below. For example, with
            // appPackage "com.zalrotia.koifish" and field "", this URL is returned; with field
            // "a.mp3", "a.mp3" is returned.
            var musicUrl = "http://static.assets.example/mall/pro/koifishHomeMusic.mp3"
            // Packages not named in the branches fall through to the default URL whatever the
            // field holds. A stored value therefore only takes effect for the two listed packages.
            when (GlobalConfig.appPackage) {
                "com.zalrotia.koifish" -> if (field.isNullOrBlank().not()) {
                    // isNullOrBlank trims whitespace, unlike the isNullOrEmpty checks in the other
                    // getters, so a field of " " still yields the default here.
                    return field
                }
                "com.zalrotia.coolplayer" -> return if (field.isNullOrBlank()) {
                    // Only this package has its own fallback track. Assigning musicUrl and then
                    // returning it gives the same result as returning the literal.
                    musicUrl = "http://static.assets.example/mall/pro/coolplayerHomeMusic1.mp3"
                    musicUrl
                } else {
                    // For this package, a non-blank stored value overrides the fallback.
                    field
                }
            }
            // Reached for the first package when the field is blank, and for any package not
            // listed.
            return musicUrl
        }

    /**
     * This and the next switch store "1" for on and "0" for off as strings, with no getter
     * fallback.
     */
    var new_yq_address_switch: String? = "0" //友情 1：开启；0：不开启

    var new_remote_address_switch: String? = "0" //异地地址避免输入 1：开启；0：不开启

    /**
     * Int? switch where 1 means on and 0 means off, unlike the string switches nearby.
     */
    var open_box_tip_button_switch: Int? = 1 //开关状态 1：开启；0：关闭
    /**
     * The default text has no getter behind it, so assigning "" leaves callers with an empty
     * string.
     */
    var first_page_juveniles_note_info: String? = "未成年人请在家长监督下使用，商品抽奖存在概率性 付费请谨慎"

    //本地代金券过期时间设置
    var blind_box_coupon_overdue_blink_seconds: Long? = 0
    /**
     * These five have no fallback getter. Among them, only draw_remind_text starts with text.
     */
    var deposit_wait_get_content: String? = null
    var home_page_head_url: String? = null
    var integral_calculation_type: String? = null
    var integral_exchange_rate: String? = null
    var draw_remind_text: String? = "商品抽奖存在概率性,付费请谨慎"
    // Read by key through AppConfig.getConfig(key); each name is a configKey the request asks for.
    var customer_service_url: String? = null
    /**
     * Like the rest of this block, a plain nullable string that reads null until assigned. Nothing
     * in this class supplies a default.
     */
    var energy_detail_url: String? = null
    var integral_detail_url: String? = null
    var user_agreement: String? = null
    var privacy_policy: String? = null
    var recharge_agreement: String? = null
    var coupon_url: String? = null
    var app_feedback_url: String? = null
    var prop_description: String? = null
    var purchase_instructions: String? = null
    var synthesis_explain: String? = null
    var vitality_blessing: String? = null
    /**
     * The agreement fields are plain nullable strings, carried by the companion the same way as
     * every other backing field.
     */
    var ccb_agreement: String? = null
    var cmb_agreement: String? = null
    var cpb_agreement: String? = null
    var icbc_agreement: String? = null

    /**
     * Custom Parceler whose write and create stand in for generated field-by-field code. Both are
     * driven by the same reflective field list.
     */
    companion object : Parceler<SysConfigBean> {
        /**
         * Built once when the companion is initialised. declaredFields lists the backing fields of
         * this class only; the companion instance and this list are static and are filtered out.
         * isAccessible lets get and set reach private backing fields. Write and create iterate
         * this one list, so the read order matches the write order. Adding or removing a property
         * changes the parcel layout, so the writer and reader must share the same class
         * definition.
         */
        private val stateFields = SysConfigBean::class.java.declaredFields
            .filter { !Modifier.isStatic(it.modifiers) }
            .onEach { it.isAccessible = true }

        override fun SysConfigBean.write(parcel: Parcel, flags: Int) {
            // Field.get reads the backing field directly and skips the custom getters. Nulls are
            // therefore written as null, and fallback URLs and texts are never put into the
            // parcel. writeValue tags each value's type, which covers the String, Integer, Long
            // and null values held here.
            stateFields.forEach { parcel.writeValue(it.get(this)) }
        }

        /**
         * A fresh bean first runs every initializer, then each field is overwritten in list order
         * with the parcel's value. A null written for an initialized field such as refund_switch
         * therefore comes back null, not "0", and the getters still apply their fallbacks
         * afterwards. readValue resolves values with this class's loader.
         */
        override fun create(parcel: Parcel): SysConfigBean = SysConfigBean().also { bean ->
            stateFields.forEach { it.set(bean, parcel.readValue(SysConfigBean::class.java.classLoader)) }
        }
    }
    /**
     * None of the fields hold file descriptors, so 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Built from the property getters, so fallback texts and URLs appear instead of nulls,
     * including the long prophet_challenge_explain_v150 default. Only some properties are listed;
     * home_music_url, the agreement fields and the other URL fields near the end are not included.
     */
    override fun toString(): String {
        return "SysConfigBean(rophet_profit_text=$rophet_profit_text, rophet_profit_pic_url=$rophet_profit_pic_url, prophet_challenge_explain_v150=$prophet_challenge_explain_v150,third_goods_game_tip=$third_goods_game_tip, third_goods_delivery_arrival_tip=$third_goods_delivery_arrival_tip, third_goods_delivery_tip=$third_goods_delivery_tip, webp_goods=$webp_goods, warehouse_koi_send_money=$warehouse_koi_send_money, mp3_draw_symbol=$mp3_draw_symbol, warehouse_banner_word=$warehouse_banner_word, exchange_bottom_text=$exchange_bottom_text, photo_frame2=$photo_frame2, koi_fish=$koi_fish, koi_bubble=$koi_bubble,koi_receive1=$koi_receive1,show_dialog_switch=$show_dialog_switch,prophet_dialog_switch=$prophet_dialog_switch,show_share_switch=$show_share_switch,activity_double11_h5_url=$activity_double11_h5_url,activity_double11_switch=$activity_double11_switch,page_bottom_text_box_detailes_under_age=$page_bottom_text_box_detailes_under_age,page_bottom_text_recovery_click_tip=$page_bottom_text_recovery_click_tip,page_bottom_text_recharge_json=$page_bottom_text_recharge_json,page_bottom_text_buyer_json=$page_bottom_text_buyer_json, purchase_buyer_reading=$purchase_buyer_reading, webp_unlock_icon=$webp_unlock_icon, webp_unlock_title_star=$webp_unlock_title_star, webp_barrage_text2=$webp_barrage_text2, webp_barrage_text3=$webp_barrage_text3, webp_barrage_text4=$webp_barrage_text4, box_detail_insert_img=$box_detail_insert_img, box_detail_about_slither=$box_detail_about_slither, box_detail_bottom_text=$box_detail_bottom_text, box_detail_top_text=$box_detail_top_text, global_barrage_yellow_bg=$global_barrage_yellow_bg, global_barrage_violet_bg=$global_barrage_violet_bg, global_barrage_goods_diffused_light=$global_barrage_goods_diffused_light, global_barrage_coloured_ribbon=$global_barrage_coloured_ribbon, props_card_coloured_ribbon=$props_card_coloured_ribbon, props_card_light_beam=$props_card_light_beam, props_card_star=$props_card_star, clovers=$clovers, buff_bottom=$buff_bottom, buff_goods2_bg=$buff_goods2_bg, buff_loading=$buff_loading, fish_tip=$fish_tip, fish_tip_bg=$fish_tip_bg, new_play=$new_play, prophecy_unlock_scroll=$prophecy_unlock_scroll, debris_diffused_light=$debris_diffused_light, debris=$debris, reminder_content=$reminder_content, cancel_agreement_content=$cancel_agreement_content, refund_switch=$refund_switch, global_barrage_switch=$global_barrage_switch,global_barrage_config=$global_barrage_config, first_login_default_type=$first_login_default_type, user_pay_question_title_1=$user_pay_question_title_1,user_pay_question_title_2=$user_pay_question_title_2,koi_money_list_buttom_label=$koi_money_list_buttom_label,juveniles_note_info=$juveniles_note_info, pay_tips_switch=$pay_tips_switch, user_pay_polling_time=$user_pay_polling_time, abnormal_address_comfirm_dialog_switch=$abnormal_address_comfirm_dialog_switch, abnormal_address_dialog_switch=$abnormal_address_dialog_switch, pay_tips_text=$pay_tips_text, goods_rate_show_position=$goods_rate_show_position, juveniles_note_switch=$juveniles_note_switch, interface_statistics_time=$interface_statistics_time, interface_error_rate=$interface_error_rate, system_note_info=$system_note_info, net_exception_notice=$net_exception_notice, interface_url_filter=$interface_url_filter, net_exception_switch_flag=$net_exception_switch_flag)"
    }


}
