/*
 * Turns app actions into named analytics events: each report method takes the caller's values,
 * adds context read at call time, and hands one event to a reporting call. Most methods fill an
 * AMSecondLevel and pass it with an event name to reportItemClick or reportItemShow, or to their
 * WithPage forms when a page name and page code come along. Success, payment and a few other
 * events go to AdManager.reportEvent instead, as a JSONObject built by serializing a bean or
 * HashMap with fastjson and parsing that text with org.json, or passed through as given. Shared
 * context comes from StatisticsTracker keys "menuId" and "labelType", AppConfig.Instance rates and
 * recovery type, and ProphetPopupState.tipContent, all read at the moment an event is built, so
 * values stored later miss that event. The object holds no state of its own, and several events
 * have both a click and a show method filling near-identical fields, which must be kept in step by
 * hand.
 */
package app.analytics

import com.alibaba.fastjson.JSON
import com.zalrotia.mysterytiantianbox.bean.AMBoxCashPay
import com.zalrotia.mysterytiantianbox.bean.AMBoxPay
import com.zalrotia.mysterytiantianbox.bean.AMBoxPaySuc
import com.zalrotia.mysterytiantianbox.bean.AMGoodsPay
import com.zalrotia.mysterytiantianbox.bean.AMSecondLevel
import com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean
import com.zalrotia.mysterytiantianbox.bean.DynamicBean
import com.zalrotia.mysterytiantianbox.bean.FloatBean
import com.zalrotia.mysterytiantianbox.bean.LuckyBean
import com.zalrotia.mysterytiantianbox.bean.ModuleBean
import com.zalrotia.mysterytiantianbox.bean.ProNum
import com.zalrotia.mysterytiantianbox.manager.reportItemClick
import com.zalrotia.mysterytiantianbox.manager.reportItemClickWithPage
import com.zalrotia.mysterytiantianbox.manager.reportItemShow
import com.zalrotia.mysterytiantianbox.manager.reportItemShowWithPage
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xy.common.AdManager
import app.api.AppConfig
import app.prophet.ProphetPopupState
import org.json.JSONObject

/**
 * 事件上报入口
 */
object EventReporter {

    /**
     * Returns the singleton itself, so EventReporter.instance.reportX(...) and
     * EventReporter.reportX(...) reach the same object and the same code.
     */
    val instance: EventReporter
        get() = this

    // ---------- charge_pay ----------
    fun reportChargePay(
        rechargeAmount: String?,
        boxId: String?,
        boxPrice: String?,
        boxType: String?,
        rechargeWay: String?,
        getAmount: String?,
        getPropNum: List<ProNum>?,
        propNum: List<ProNum>?,
        itemId: String?,
        rechargeLevel: String?,
        rechargeSource: String?,
        boxPayType: String?
    ) {
        // Builds the charge_pay click event from the caller's recharge and box values, then adds
        // menu id, box label and prophecy tip read from shared state at this moment.
        val map = AMSecondLevel()
        map.recharge_amount = rechargeAmount
        map.box_id = boxId
        map.box_price = boxPrice
        map.box_type = boxType
        // menuId is not a parameter here: it is whatever StatisticsTracker holds under "menuId"
        // when this runs. A caller that updates the menu after reporting gets the old id in this
        // event.
        val menuId = StatisticsTracker.instance.getString("menuId")
        map.menu_id = menuId
        map.recharge_way = rechargeWay
        map.get_amount = getAmount
        map.get_prop_num = getPropNum
        map.prop_num = propNum
        map.item_id = itemId
        // predict_status is the prophecy tip current when the report is built.
        map.predict_status = ProphetPopupState.tipContent
        map.recharge_level = rechargeLevel
        map.recharge_source = rechargeSource
        map.box_pay_type = boxPayType
        // box_label comes from the tracker's "labelType" key. Most box events in this object read
        // the label this way; reportBoxDetail and reportBoxEvent take it as a parameter instead.
        map.box_label = StatisticsTracker.instance.getString("labelType")
        // A click report, so it carries no page name or page code, unlike the WithPage calls
        // elsewhere in the file.
        reportItemClick("charge_pay", map)
    }

    // ---------- goods_compose_infor ----------
    fun reportGoodsComposeInfo(
        boxId: String?,
        boxPrice: String?,
        boxType: String?,
        goodsId: String?,
        addGoodsId: String?
    ) {
        // goods_compose_infor click: box and goods ids from the caller, with the menu and label
        // context read from the tracker before they are assigned.
        val map = AMSecondLevel()
        map.box_id = boxId
        map.box_price = boxPrice
        map.box_type = boxType
        map.goods_id = goodsId
        val menuId = StatisticsTracker.instance.getString("menuId")
        val boxLabel = StatisticsTracker.instance.getString("labelType")
        map.menu_id = menuId
        map.box_label = boxLabel
        map.add_goods_id = addGoodsId
        reportItemClick("goods_compose_infor", map)
    }

    // ---------- goodsdetail_goods_purchase ----------
    fun reportGoodsDetailPurchase(
        itemId: String?, goodsId: String?, goodsPrice: String?, goodsPriceReal: String?,
        goodsStonePrice: String?, purchaseWay: String?, goodsMagicPrice: String?
    ) {
        // Goods-detail purchase click. It adds the tracker's menu id but, unlike the box events,
        // sets no box_label.
        val map = AMSecondLevel()
        map.item_id = itemId
        map.goods_id = goodsId
        map.goods_price = goodsPrice
        map.goods_price_real = goodsPriceReal
        val menuId = StatisticsTracker.instance.getString("menuId")
        map.menu_id = menuId
        map.goods_stone_price = goodsStonePrice
        map.purchase_way = purchaseWay
        map.goods_magic_price = goodsMagicPrice
        reportItemClick("goodsdetail_goods_purchase", map)
    }

    // ---------- compose_materials ----------
    fun reportComposeMaterials(
        boxId: String?, boxPrice: String?, boxType: String?, goodsId: String?,
        composeRate: String?, addGoodsId: String?
    ) {
        // compose_materials click. It carries the same fields as goods_compose_infor plus
        // compose_rate, and reads context from the same two tracker keys.
        val map = AMSecondLevel()
        map.box_id = boxId
        map.box_price = boxPrice
        map.box_type = boxType
        map.goods_id = goodsId
        val menuId = StatisticsTracker.instance.getString("menuId")
        val boxLabel = StatisticsTracker.instance.getString("labelType")
        map.menu_id = menuId
        map.box_label = boxLabel
        map.compose_rate = composeRate
        map.add_goods_id = addGoodsId
        reportItemClick("compose_materials", map)
    }

    // ---------- goods（商城首页展示） ----------
    fun reportShopGoods(
        itemPosition: String,
        goodsId: String,
        goodsPrice: String?,
        goodsPriceReal: String?,
        menuId: String?,
        goodsStonePrice: String?,
        purchaseWay: String?,
        goodsMagicPrice: String?
    ) {
        // Show event for a goods card on the shop home page. menuId comes from the caller rather
        // than from the tracker, so the card's own menu is reported even if the tracker holds
        // another.
        val map = AMSecondLevel()
        map.item_position = itemPosition
        map.goods_id = goodsId
        map.goods_price = goodsPrice
        map.goods_price_real = goodsPriceReal
        map.menu_id = menuId
        map.goods_stone_price = goodsStonePrice
        map.purchase_way = purchaseWay
        map.goods_magic_price = goodsMagicPrice
        // item_id is fixed at "1" for this event, and reportGoodsView sets the same value for the
        // matching click.
        map.item_id = "1"
        // Page name and page code are fixed here, while the click counterpart reportGoodsView
        // takes them as parameters.
        reportItemShowWithPage("goods", "商城首页", "ShopFragment", map)
    }

    // ---------- goods_compose_sucess ----------
    fun reportGoodsComposeSuccess(
        boxId: String?, boxPrice: String?, boxType: String?, goodsId: String?,
        orderNo: String?, addGoodsId: String?
    ) {
        // Builds a plain HashMap in place of AMSecondLevel. Calling toString() on a nullable
        // String yields the text "null" for null, so a null orderNo is sent as "null", whereas the
        // exchange-success methods below send "" for null.
        val map = HashMap<String, String?>()
        map["box_id"] = boxId.toString()
        map["box_price"] = boxPrice.toString()
        map["box_type"] = boxType.toString()
        map["menu_id"] = StatisticsTracker.instance.getString("menuId")
        map["box_label"] = StatisticsTracker.instance.getString("labelType")
        map["goods_id"] = goodsId.toString()
        map["order_no"] = orderNo.toString()
        map["add_goods_id"] = addGoodsId.toString()
        // The exchange rate is turned into a string here, while reportBubble and the box methods
        // store the raw value on AMSecondLevel.
        map["exchange_rate"] = AppConfig.Instance.exchangeRate().toString()
        // fastjson writes the map as JSON text and org.json parses it back into a JSONObject for
        // AdManager, so this event bypasses reportItemClick. A value fastjson cannot serialize
        // would make this throw.
        AdManager.reportEvent("goods_compose_sucess", JSONObject(JSON.toJSONString(map)))
    }

    // ---------- bubble ----------
    fun reportBubble(
        page: String, pageCode: String, boxId: String? = null, boxPrice: String? = null,
        boxType: String? = null, bubbleContent: String? = "", bubblePosition: String? = null,
        composeRate: String? = null
    ) {
        // Bubble show event. bubbleContent defaults to an empty string while the other optional
        // fields default to null, so omitting it sets an empty value rather than leaving the field
        // unset.
        val map = AMSecondLevel()
        map.box_id = boxId
        map.box_price = boxPrice
        map.box_type = boxType
        map.menu_id = StatisticsTracker.instance.getString("menuId")
        map.bubble_content = bubbleContent
        map.bubble_position = bubblePosition
        // Current exchange rate from AppConfig at the moment of the report.
        map.exchange_rate = AppConfig.Instance.exchangeRate()
        map.compose_rate = composeRate
        map.box_label = StatisticsTracker.instance.getString("labelType")
        reportItemShowWithPage("bubble", page, pageCode, map)
    }

    // ---------- contact_service（通用） ----------
    fun reportContactService(page: String, pageCode: String, itemId: String) {
        // Minimal contact_service click that carries only item_id. reportContactServiceOrder
        // reports the same event name with box and order details.
        val map = AMSecondLevel()
        map.item_id = itemId
        reportItemClickWithPage("contact_service", page, pageCode, map)
    }

    // ---------- contact_service（带订单信息） ----------
    fun reportContactServiceOrder(
        page: String, pageCode: String, boxId: String? = null, boxPrice: String? = null,
        boxType: String? = null, orderNo: String? = "", itemId: String? = "51"
    ) {
        // Same event name as reportContactService, but with box, order and context fields. item_id
        // defaults to "51" and orderNo to "".
        val map = AMSecondLevel()
        map.item_id = itemId
        map.box_id = boxId
        map.box_price = boxPrice
        map.box_type = boxType
        map.order_no = orderNo
        map.menu_id = StatisticsTracker.instance.getString("menuId")
        map.box_label = StatisticsTracker.instance.getString("labelType")
        reportItemClickWithPage("contact_service", page, pageCode, map)
    }

    // ---------- function ----------
    fun reportFunction(
        page: String, pageCode: String, boxId: String? = null, boxPrice: String? = null,
        boxType: String? = null, itemId: String? = null
    ) {
        // function show event: box fields and item id from the caller, menu and label from the
        // tracker.
        val map = AMSecondLevel()
        map.box_id = boxId
        map.box_price = boxPrice
        map.box_type = boxType
        map.menu_id = StatisticsTracker.instance.getString("menuId")
        map.item_id = itemId
        map.box_label = StatisticsTracker.instance.getString("labelType")
        reportItemShowWithPage("function", page, pageCode, map)
    }

    // ---------- box_teach ----------
    fun reportBoxTeach(page: String, pageCode: String) {
        // box_teach click with item_id fixed at "41" and no other fields.
        val map = AMSecondLevel()
        map.item_id = "41"
        reportItemClickWithPage("box_teach", page, pageCode, map)
    }

    // ---------- sign_entrance ----------
    fun reportSignEntrance(signDays: Int?, itemId: String?, getPropNum: List<ProNum>?) {
        val map = AMSecondLevel()
        // toString() on the nullable Int gives "7" for 7 and the text "null" for null, never a
        // missing field.
        map.sign_days = signDays.toString()
        map.item_id = itemId
        map.get_prop_num = getPropNum
        reportItemClick("sign_entrance", map)
    }

    // ---------- deliver_goods_sucess ----------
    fun reportDeliverGoodsSuccess(boxPaySuc: AMBoxPaySuc) {
        boxPaySuc.toString()
        // The caller's bean is serialized whole with its own field names; no menu, label or rate
        // context is added.
        AdManager.reportEvent("deliver_goods_sucess", JSONObject(JSON.toJSONString(boxPaySuc)))
    }

    // ---------- store_box_deliver ----------
    fun reportStoreBoxDeliver(page: String, pageCode: String, goodsId: String, orderNo: String,
                              goodsType: String, propNum: List<ProNum>? = null) {
        // Store-box deliver click. It adds the current recovery type as a string, with no menu or
        // label context.
        val map = AMSecondLevel()
        map.goods_id = goodsId
        map.order_no = orderNo
        map.goods_type = goodsType
        map.prop_num = propNum
        map.box_recovery_type = AppConfig.Instance.recoveryType().toString()
        reportItemClickWithPage("store_box_deliver", page, pageCode, map)
    }

    // ---------- dynamic（点击，带各类分支） ----------
    fun reportDynamic(boxId: String?, bean: DynamicBean?) {
        // Click form of the dynamic event; the fields filled depend on the entry's dynamicCode.
        val map = AMSecondLevel()
        map.box_id = boxId
        map.dynamic_code = bean?.dynamicCode
        map.dynamic_name = bean?.dynamicName
        // A null bean or an unlisted code matches no branch, so only box_id, dynamic_code and
        // dynamic_name are set (the last two null for a null bean).
        when (bean?.dynamicCode) {
            "101" -> bean?.list?.forEach {
                if ("70" == it.type) map.get_amount = it.number
                if ("80" == it.type) map.get_fragment_num = it.number
            }
            "80" -> map.get_fragment_num = bean?.number
            "70" -> map.get_amount = bean?.number
            "20" -> map.prop_num = arrayListOf(ProNum("replay", "", "1"))
        }
        // Sent as a click; reportDynamicWithEvent sends the same payload as a show.
        reportItemClick("dynamic", map)
    }

    // ---------- dynamic（展示版） ----------
    fun reportDynamicWithEvent(boxId: String?, bean: DynamicBean?) {
        // Show form of the dynamic event. It repeats the branch logic of reportDynamic line for
        // line, so a change to one copy has to be made in the other.
        val map = AMSecondLevel()
        map.box_id = boxId
        map.dynamic_code = bean?.dynamicCode
        map.dynamic_name = bean?.dynamicName
        when (bean?.dynamicCode) {
            "101" -> bean?.list?.forEach {
                if ("70" == it.type) map.get_amount = it.number
                if ("80" == it.type) map.get_fragment_num = it.number
            }
            "80" -> map.get_fragment_num = bean?.number
            "70" -> map.get_amount = bean?.number
            "20" -> map.prop_num = arrayListOf(ProNum("replay", "", "1"))
        }
        // Same event name as the click form, so only the show/click channel tells the two apart.
        reportItemShow("dynamic", map)
    }

    // ---------- substitute_success ----------
    fun reportSubstituteSuccess(secondLevel: AMSecondLevel) {
        secondLevel.toString()
        // The caller's AMSecondLevel is serialized as it stands; nothing is added or read from
        // shared state.
        AdManager.reportEvent("substitute_success", JSONObject(JSON.toJSONString(secondLevel)))
    }

    // ---------- exchange_pay_sucess ----------
    fun reportExchangePaySuccess(secondLevel: AMSecondLevel) {
        // Writes the current exchange rate into the caller's own object before sending, so the
        // caller sees exchange_rate changed after this returns.
        secondLevel.exchange_rate = AppConfig.Instance.exchangeRate()
        secondLevel.toString()
        // Goes to AdManager as a JSONObject rather than through reportItemClick, although the
        // payload type is the same AMSecondLevel.
        AdManager.reportEvent("exchange_pay_sucess", JSONObject(JSON.toJSONString(secondLevel)))
    }

    // ---------- teenagers_on_off ----------
    fun reportTeenagersOnOff(itemId: String, onOff: String) {
        // Switch event for the teenager setting: the caller supplies the item and the on/off value
        // as strings.
        val map = AMSecondLevel()
        map.item_id = itemId
        map.on_off = onOff
        reportItemClick("teenagers_on_off", map)
    }

    // ---------- finger_call ----------
    fun reportFingerCall(
        page: String, pageCode: String, boxId: String, boxPrice: String?,
        boxType: String, boxPriceReal: String?, boxPayType: String?
    ) {
        val map = AMSecondLevel()
        map.box_id = boxId
        map.box_price = boxPrice
        map.box_type = boxType
        map.box_price_real = boxPriceReal
        map.menu_id = StatisticsTracker.instance.getString("menuId")
        map.box_label = StatisticsTracker.instance.getString("labelType")
        map.box_pay_type = boxPayType
        reportItemClickWithPage("finger_call", page, pageCode, map)
    }

    // ---------- time_consuming ----------
    fun reportTimeConsuming(workCode: String, duration: Long, status: String) {
        // Builds the JSONObject directly, so duration stays a JSON number and is not turned into a
        // string as the AMSecondLevel fields are.
        val map = JSONObject()
        map.put("work_code", workCode)
        map.put("duration", duration)
        map.put("status", status)
        // Sent straight to AdManager with only the three keys given; no menu, label or rate
        // context is added.
        AdManager.reportEvent("time_consuming", map)
    }

    // ---------- fingerprint_on_off ----------
    fun reportFingerprintOnOff(itemId: String, onOff: String) {
        // Same shape as reportTeenagersOnOff, under its own event name.
        val map = AMSecondLevel()
        map.item_id = itemId
        map.on_off = onOff
        reportItemClick("fingerprint_on_off", map)
    }

    // ---------- boxdetail_box_try ----------
    fun reportBoxTry(
        page: String, pageCode: String, boxId: String?, boxPrice: String?, boxType: String
    ) {
        // Try-box click with page information, plus the tracker's menu and label.
        val map = AMSecondLevel()
        map.box_id = boxId
        map.box_price = boxPrice
        map.box_type = boxType
        map.menu_id = StatisticsTracker.instance.getString("menuId")
        map.box_label = StatisticsTracker.instance.getString("labelType")
        reportItemClickWithPage("boxdetail_box_try", page, pageCode, map)
    }

    // ---------- suspend ----------
    fun reportSuspend(data: FloatBean) {
        // The checks run in order and the first match wins: closeSwitch 1 gives "1" even when a
        // countdown is set; closeSwitch 0 with a countdown end time gives "2"; closeSwitch 0
        // without one gives "3"; any other closeSwitch without a countdown gives null.
        val closeRule = when {
            data.closeSwitch == 1 -> "1"
            !data.countDownEndTime.isNullOrBlank() -> "2"
            data.closeSwitch == 0 -> "3"
            else -> null
        }
        val map = AMSecondLevel()
        map.suspend_position = data.position
        map.suspend_type = data.floatType.toString()
        map.close_rule = closeRule
        // "true" when countDownEndTime has non-blank text, "false" for null, empty or blank.
        map.is_countdown = (!data.countDownEndTime.isNullOrBlank()).toString()
        // cornerNum "3" gives "true"; null, blank or exactly "0" gives "false". Text such as "00"
        // is not equal to "0" and so gives "true".
        map.is_mark = (!data.cornerNum.isNullOrBlank() && data.cornerNum != "0").toString()
        map.to_url = data.protocol
        map.business_code = data.businessCode
        // Sent as a click; the floating entry's show is not reported from this method.
        reportItemClick("suspend", map)
    }

    // ---------- new_lead ----------
    fun reportNewLead(itemId: String?) {
        val map = AMSecondLevel()
        map.item_id = itemId
        reportItemClick("new_lead", map)
    }

    // ---------- suspend_close ----------
    fun reportSuspendClose(data: FloatBean) {
        // Repeats the close-rule logic of reportSuspend, so the two rules stay equal only if both
        // copies are edited together.
        val closeRule = when {
            data.closeSwitch == 1 -> "1"
            !data.countDownEndTime.isNullOrBlank() -> "2"
            data.closeSwitch == 0 -> "3"
            else -> null
        }
        val map = AMSecondLevel()
        map.suspend_position = data.position
        map.suspend_type = data.floatType.toString()
        map.close_rule = closeRule
        map.is_mark = (!data.cornerNum.isNullOrBlank() && data.cornerNum != "0").toString()
        map.to_url = data.protocol
        map.business_code = data.businessCode
        map.is_countdown = (!data.countDownEndTime.isNullOrBlank()).toString()
        reportItemClick("suspend_close", map)
    }

    // ---------- fragment_exchange ----------
    fun reportFragmentExchange(goodsId: String?, goodsPrice: String?) {
        // Fragment-exchange click with only goods id and price.
        val map = AMSecondLevel()
        map.goods_id = goodsId
        map.goods_price = goodsPrice
        reportItemClick("fragment_exchange", map)
    }

    // ---------- freight_pay_sucess ----------
    fun reportFreightPaySuccess(bosPay: AMBoxPay) {
        // Caller's AMBoxPay is serialized as it is and sent to AdManager under freight_pay_sucess.
        bosPay.toString()
        AdManager.reportEvent("freight_pay_sucess", JSONObject(JSON.toJSONString(bosPay)))
    }

    // ---------- function_pop ----------
    fun reportFunctionPop(boxId: String?, popCode: String?) {
        // Show event for a function popup, keyed by box and popup code.
        val map = AMSecondLevel()
        map.box_id = boxId
        map.pop_code = popCode
        reportItemShow("function_pop", map)
    }

    // ---------- get_fragment ----------
    fun reportGetFragment(goodsId: String?, goodsPrice: String?, exchangeProgress: String?) {
        // Fragment-gain click; exchangeProgress is passed through as the caller formats it.
        val map = AMSecondLevel()
        map.goods_id = goodsId
        map.goods_price = goodsPrice
        map.exchange_progress = exchangeProgress
        reportItemClick("get_fragment", map)
    }

    // ---------- get_prop ----------
    fun reportGetProp(itemId: String?, getPropNum: List<ProNum>?) {
        // Prop-gain click; the prop list goes in as given, with no copy or check.
        val map = AMSecondLevel()
        map.item_id = itemId
        map.get_prop_num = getPropNum
        reportItemClick("get_prop", map)
    }

    // ---------- goods_substitute ----------
    fun reportGoodsSubstitute(itemId: String?, goodsId: String?, orderNo: String?,
                              goodsType: String?, subGoodsId: String?, subAmount: String?) {
        // Goods-substitute click: order and substitute values from the caller and no tracker
        // context.
        val map = AMSecondLevel()
        map.item_id = itemId
        map.goods_id = goodsId
        map.order_no = orderNo
        map.goods_type = goodsType
        map.sub_goods_id = subGoodsId
        map.sub_amount = subAmount
        reportItemClick("goods_substitute", map)
    }

    // ---------- goods_compose ----------
    fun reportGoodsCompose(boxId: String?, boxPrice: String?, boxType: String?, goodsId: String?,
                           bubbleContent: String?, composeRate: String?, addGoodsId: String?) {
        // goods_compose click: it adds bubble text and compose rate to the usual box fields and
        // tracker context.
        val map = AMSecondLevel()
        map.box_id = boxId
        map.box_price = boxPrice
        map.box_type = boxType
        map.goods_id = goodsId
        map.menu_id = StatisticsTracker.instance.getString("menuId")
        map.box_label = StatisticsTracker.instance.getString("labelType")
        map.bubble_content = bubbleContent
        map.compose_rate = composeRate
        map.add_goods_id = addGoodsId
        reportItemClick("goods_compose", map)
    }

    // ---------- goods_exchange_success ----------
    fun reportGoodsExchangeSuccess(goodsId: String?, goodsPrice: String?, orderNo: String?) {
        // Each null argument becomes an empty string through the Elvis operator, so the keys are
        // present with "" rather than "null".
        val map = HashMap<String, String?>()
        map["goods_id"] = goodsId ?: ""
        map["goods_price"] = goodsPrice ?: ""
        map["order_no"] = orderNo ?: ""
        AdManager.reportEvent("goods_exchange_success", JSONObject(JSON.toJSONString(map)))
    }

    // ---------- goods_magic_ex_success ----------
    fun reportGoodsMagicExchangeSuccess(goodsId: String?, orderNo: String?, goodsPrice: String?,
                                        magicPrice: String?) {
        val map = HashMap<String, String?>()
        map["goods_id"] = goodsId ?: ""
        map["goods_price"] = goodsPrice ?: ""
        map["goods_magic_price"] = magicPrice ?: ""
        // One caller value feeds two keys: goods_magic_price and magic_exchange_price always carry
        // the same text in this event.
        map["magic_exchange_price"] = magicPrice ?: ""
        // goods_num is fixed at "1"; the method reports a single item per exchange.
        map["goods_num"] = "1"
        map["order_no"] = orderNo ?: ""
        map["purchase_way"] = AppConfig.Instance.purchaseWay().toString()
        map["menu_id"] = StatisticsTracker.instance.getString("menuId")
        // magic_rate is the configured integral_exchange_rate read from AppConfig at the time of
        // the call.
        map["magic_rate"] = AppConfig.Instance.getConfig().integral_exchange_rate.toString()
        AdManager.reportEvent("goods_magic_ex_success", JSONObject(JSON.toJSONString(map)))
    }

    // ---------- goods_substitute_pay ----------
    fun reportGoodsSubstitutePay(goodsId: String?, orderNo: String?, goodsType: String?,
                                 subGoodsId: String?, subAmount: String?, rechargeWay: String) {
        // Substitute payment click; rechargeWay is non-null here while the other values may be
        // null.
        val map = AMSecondLevel()
        map.goods_id = goodsId
        map.order_no = orderNo
        map.goods_type = goodsType
        map.sub_goods_id = subGoodsId
        map.sub_amount = subAmount
        map.recharge_way = rechargeWay
        reportItemClick("goods_substitute_pay", map)
    }

    // ---------- add_compose_materials ----------
    fun reportAddComposeMaterials(itemId: String?, boxId: String?, boxPrice: String?,
                                  boxType: String?, goodsId: String?, bubbleContent: String?,
                                  composeRate: String?, addGoodsId: String?) {
        // Add-materials click: the compose fields plus an item id and the tracker context.
        val map = AMSecondLevel()
        map.item_id = itemId
        map.box_id = boxId
        map.box_price = boxPrice
        map.box_type = boxType
        map.goods_id = goodsId
        map.menu_id = StatisticsTracker.instance.getString("menuId")
        map.box_label = StatisticsTracker.instance.getString("labelType")
        map.bubble_content = bubbleContent
        map.compose_rate = composeRate
        map.add_goods_id = addGoodsId
        reportItemClick("add_compose_materials", map)
    }

    // ---------- magicbean_exchange ----------
    fun reportMagicBeanExchange(itemId: String, orderNo: String?, goodsId: String?, price: String) {
        // Magic-bean exchange click; price is required while order and goods ids may be null.
        val map = AMSecondLevel()
        map.item_id = itemId
        map.goods_id = goodsId
        map.order_no = orderNo
        map.magic_exchange_price = price
        reportItemClick("magicbean_exchange", map)
    }

    // ---------- app_exception ----------
    fun reportAppException(jsonObject: JSONObject) {
        jsonObject.toString()
        // The caller's JSONObject is passed on as it stands, so the caller decides every key.
        AdManager.reportEvent("app_exception", jsonObject)
    }

    // ---------- magic_exchange_success ----------
    fun reportMagicExchangeSuccess(itemId: String?, goodsId: String?, orderNo: String?,
                                   magicExchangePrice: String?) {
        val map = HashMap<String, String?>()
        map["item_id"] = itemId ?: ""
        map["goods_id"] = goodsId ?: ""
        map["order_no"] = orderNo ?: ""
        map["magic_exchange_price"] = magicExchangePrice ?: ""
        // bean_rate is the same configured integral_exchange_rate that
        // reportGoodsMagicExchangeSuccess sends as magic_rate.
        map["bean_rate"] = AppConfig.Instance.getConfig().integral_exchange_rate.toString()
        AdManager.reportEvent("magic_exchange_success", JSONObject(JSON.toJSONString(map)))
    }

    // ---------- barrage ----------
    fun reportBarrage(barrageCode: String?) {
        // Show event for a barrage, carrying only its code.
        val map = AMSecondLevel()
        map.barrage_code = barrageCode
        reportItemShow("barrage", map)
    }

    // ---------- box_king_kong（点击，无 item_id） ----------
    fun reportBoxKingKong(page: String, pageCode: String, data: ModuleBean, moduleStyle: Int) {
        // King-kong click with no item_id. The safe call keeps have_function_unlock null when
        // unlocked is null, so the field is left unset rather than set to the text "null".
        val map = AMSecondLevel()
        map.url = data.linkUrl
        map.have_function_unlock = data.unlocked?.toString()
        map.module_style = moduleStyle.toString()
        map.function_id = data.functionId
        map.king_kong_id = data.id.toString()
        map.king_kong_name = data.name
        reportItemClickWithPage("box_king_kong", page, pageCode, map)
    }

    // ---------- box（点击） ----------
    fun reportBox(page: String, pageCode: String, boxId: String, itemId: String?) {
        // Short form of the box click, sharing the "box" event name with reportBoxDetail but
        // setting only box_id and item_id.
        val map = AMSecondLevel()
        map.box_id = boxId
        map.item_id = itemId
        reportItemClickWithPage("box", page, pageCode, map)
    }

    // ---------- box_king_kong（展示） ----------
    fun reportKingKongEvent(page: String, pageCode: String, data: ModuleBean, moduleStyle: Int) {
        // Show form of the king-kong event with the same fields as reportBoxKingKong; the two
        // differ only in channel.
        val map = AMSecondLevel()
        map.url = data.linkUrl
        map.have_function_unlock = data.unlocked?.toString()
        map.function_id = data.functionId
        map.king_kong_id = data.id.toString()
        map.king_kong_name = data.name
        map.module_style = moduleStyle.toString()
        reportItemShowWithPage("box_king_kong", page, pageCode, map)
    }

    // ---------- box（点击，带位置信息） ----------
    fun reportBoxDetail(
        page: String, pageCode: String, itemPosition: String, boxId: String,
        boxPrice: String?, boxType: String?, menuId: String?, itemId: String?,
        boxPayType: String?, listForm: String? = null, boxLabel: String? = null,
        drawNumChoice: String? = null
    ) {
        // Box click from a list: menu id and box label come from the caller here, not from the
        // tracker, and the current exchange rate is added.
        val map = AMSecondLevel()
        map.item_position = itemPosition
        map.box_id = boxId
        map.box_price = boxPrice
        map.box_type = boxType
        map.menu_id = menuId
        map.item_id = itemId
        map.box_pay_type = boxPayType
        map.list_form = listForm
        map.exchange_rate = AppConfig.Instance.exchangeRate()
        map.box_label = boxLabel
        map.draw_num_choice = drawNumChoice
        reportItemClickWithPage("box", page, pageCode, map)
    }

    // ---------- login ----------
    fun reportLogin(jsonObject: JSONObject) {
        jsonObject.toString()
        // Login payload is built by the caller and sent unchanged.
        AdManager.reportEvent("login", jsonObject)
    }

    /** A tap on the WeChat login of the login page, once the agreement is accepted. */
    fun trackWechatClick() {
        // Sends an empty JSONObject, so the event name alone carries the information.
        AdManager.reportEvent("login_wechat_click", JSONObject())
    }

    // ---------- loginout ----------
    fun reportLogout(jsonObject: JSONObject) {
        jsonObject.toString()
        // Logout payload from the caller, sent unchanged under "loginout".
        AdManager.reportEvent("loginout", jsonObject)
    }

    // ---------- lucky_box_exchange ----------
    fun reportLuckyBoxExchange(
        itemId: String? = "", exchangePrice: String? = "", boxId: String? = "",
        boxPrice: String? = "", boxType: String? = "", boxPriceReal: String? = "",
        goodsId: String? = "", boxPriceRecovery: String? = "", orderNo: String? = "",
        goodsType: String? = "", boxPayType: String? = "",
        usedPropNum: List<ProNum>? = null, getPropNum: List<ProNum>? = null,
        propNum: List<ProNum>? = null
    ) {
        // Every string parameter defaults to "". reportLuckyEvent calls this with positional
        // arguments, so reordering the parameters would silently shift values into the wrong
        // fields.
        val map = AMSecondLevel()
        map.item_id = itemId
        map.exchange_price = exchangePrice
        map.box_id = boxId
        map.box_price = boxPrice
        map.box_type = boxType
        map.box_price_real = boxPriceReal
        map.menu_id = StatisticsTracker.instance.getString("menuId")
        map.box_label = StatisticsTracker.instance.getString("labelType")
        map.goods_id = goodsId
        map.box_price_recovery = boxPriceRecovery
        map.order_no = orderNo
        map.used_prop_num = usedPropNum
        map.get_prop_num = getPropNum
        map.prop_num = propNum
        map.goods_type = goodsType
        map.box_pay_type = boxPayType
        // Current recovery type from AppConfig, turned into a string.
        map.box_recovery_type = AppConfig.Instance.recoveryType().toString()
        reportItemClick("lucky_box_exchange", map)
    }

    // ---------- goods_pay_sucess ----------
    fun reportGoodsPaySuccess(pay: AMGoodsPay) {
        pay.toString()
        // Caller's AMGoodsPay is serialized as it is and sent to AdManager.
        AdManager.reportEvent("goods_pay_sucess", JSONObject(JSON.toJSONString(pay)))
    }

    // ---------- open_push ----------
    fun reportOpenPush(itemId: String?) {
        // Push-permission click carrying only item_id.
        val map = AMSecondLevel()
        map.item_id = itemId
        reportItemClick("open_push", map)
    }

    // ---------- boxdetail_box_draw ----------
    fun reportBoxDraw(
        page: String, pageCode: String, boxId: String? = "", boxPrice: String? = "",
        boxType: String? = "", boxPriceReal: String? = "", propNum: List<ProNum>? = null,
        usedPropNum: List<ProNum>? = null, itemId: String? = "0", haveBubble: String? = "0",
        bubbleContent: String? = "", boxPayType: String? = "", buffRate: String? = null,
        drawNum: String? = "0", drawNumChoice: String? = null
    ) {
        // Draw click with defaults itemId "0", haveBubble "0" and drawNum "0", so an omitted
        // argument is reported as "0" rather than left unset.
        val map = AMSecondLevel()
        map.box_id = boxId
        map.box_price = boxPrice
        map.box_type = boxType
        map.box_price_real = boxPriceReal
        map.menu_id = StatisticsTracker.instance.getString("menuId")
        map.used_prop_num = usedPropNum
        map.prop_num = propNum
        map.item_id = itemId
        map.have_bubble = haveBubble
        map.bubble_content = bubbleContent
        // As in reportChargePay, predict_status is the current prophecy tip.
        map.predict_status = ProphetPopupState.tipContent
        map.box_recovery_type = AppConfig.Instance.recoveryType().toString()
        map.box_pay_type = boxPayType
        map.box_label = StatisticsTracker.instance.getString("labelType")
        map.buff_rate = buffRate
        map.draw_num = drawNum
        map.draw_num_choice = drawNumChoice
        reportItemClickWithPage("boxdetail_box_draw", page, pageCode, map)
    }

    // ---------- open_push_success ----------
    fun reportOpenPushSuccess(itemId: String?) {
        val map = HashMap<String?, String?>()
        // toString() turns a null itemId into the text "null", so the key is always sent.
        map["item_id"] = itemId.toString()
        AdManager.reportEvent("open_push_success", JSONObject(JSON.toJSONString(map)))
    }

    // ---------- pop ----------
    fun reportPop(popId: String?, toUrl: String?) {
        // Popup click with popup id and target URL.
        val map = AMSecondLevel()
        map.pop_id = popId
        map.to_url = toUrl
        reportItemClick("pop", map)
    }

    // ---------- boxdetail_box_inter ----------
    fun reportBoxInter(
        boxId: String?, boxPrice: String?, boxType: String?,
        propNum: List<ProNum>?, itemId: String?, boxPayType: String?
    ) {
        // Box-detail enter click: box fields, props and pay type, plus tracker context.
        val map = AMSecondLevel()
        map.box_id = boxId
        map.box_price = boxPrice
        map.box_type = boxType
        map.menu_id = StatisticsTracker.instance.getString("menuId")
        map.prop_num = propNum
        map.item_id = itemId
        map.box_pay_type = boxPayType
        map.box_label = StatisticsTracker.instance.getString("labelType")
        reportItemClick("boxdetail_box_inter", map)
    }

    // ---------- pop_close ----------
    fun reportPopClose(popId: String?) {
        // Popup close click carrying only the popup id.
        val map = AMSecondLevel()
        map.pop_id = popId
        reportItemClick("pop_close", map)
    }

    // ---------- lucky_box_recover ----------
    fun reportLuckyBoxRecover(
        boxId: String? = "", boxPrice: String? = "", boxType: String? = "",
        boxPriceReal: String? = "", goodsId: String? = "", boxPriceRecovery: String? = "",
        orderNo: String? = "", goodsType: String? = "", boxPayType: String? = "",
        usedPropNum: List<ProNum>? = null, getPropNum: List<ProNum>? = null,
        propNum: List<ProNum>? = null, bubbleContent: String? = null
    ) {
        // Box-recover click. String parameters default to "" and the prop lists to null, and
        // reportLuckyEvent fills it positionally up to boxPayType.
        val map = AMSecondLevel()
        map.box_id = boxId
        map.box_price = boxPrice
        map.box_type = boxType
        map.box_price_real = boxPriceReal
        map.menu_id = StatisticsTracker.instance.getString("menuId")
        map.box_label = StatisticsTracker.instance.getString("labelType")
        map.goods_id = goodsId
        map.box_price_recovery = boxPriceRecovery
        map.order_no = orderNo
        map.used_prop_num = usedPropNum
        map.get_prop_num = getPropNum
        map.prop_num = propNum
        map.goods_type = goodsType
        map.box_pay_type = boxPayType
        // have_bubble follows the text: null or "" gives "0" with empty content; "Hi" gives "1"
        // with content "Hi".
        if (bubbleContent.isNullOrEmpty()) {
            map.have_bubble = "0"
            map.bubble_content = ""
        } else {
            map.have_bubble = "1"
            map.bubble_content = bubbleContent
        }
        // Recovery type is read from AppConfig here, not passed in by the caller.
        map.box_recovery_type = AppConfig.Instance.recoveryType().toString()
        reportItemClick("lucky_box_recover", map)
    }

    // ---------- pop（展示） ----------
    fun reportPopEvent(popId: String?) {
        // Show form of the pop event; only pop_id is set, while the click form also sends to_url.
        val map = AMSecondLevel()
        map.pop_id = popId
        reportItemShow("pop", map)
    }

    // ---------- orderdetail_freight_pay ----------
    fun reportFreightPay(goodsId: String?, freightAmount: String?, rechargeWay: String?,
                         usedPropNum: List<ProNum>?) {
        // Freight-pay click: it adds the current recovery type but no menu or label.
        val map = AMSecondLevel()
        map.goods_id = goodsId
        map.freight_amount = freightAmount
        map.recharge_way = rechargeWay
        map.box_recovery_type = AppConfig.Instance.recoveryType().toString()
        map.used_prop_num = usedPropNum
        reportItemClick("orderdetail_freight_pay", map)
    }

    // ---------- box（展示） ----------
    fun reportBoxEvent(
        page: String, pageCode: String, itemPosition: String, boxId: String?,
        boxPrice: String?, boxType: String?, menuId: String?, boxPayType: String?,
        listForm: String?, boxLabel: String?, itemId: String?
    ) {
        // Box show from a list, matching reportBoxDetail except that it has no draw_num_choice;
        // menu and label come from the caller.
        val map = AMSecondLevel()
        map.item_position = itemPosition
        map.box_id = boxId
        map.box_price = boxPrice
        map.box_type = boxType
        map.menu_id = menuId
        map.box_pay_type = boxPayType
        map.list_form = listForm
        map.exchange_rate = AppConfig.Instance.exchangeRate()
        map.box_label = boxLabel
        map.item_id = itemId
        reportItemShowWithPage("box", page, pageCode, map)
    }

    // ---------- orderdetail_good_pay ----------
    fun reportOrderGoodPay(
        itemId: String?, goodsId: String?, goodsPrice: String?, goodsPriceReal: String?,
        goodsNum: String?, rechargeWay: String?, goodsStonePrice: String?,
        goodsStoneReal: String?, purchaseWay: String?, freightAmount: String?,
        discountAmount: String?, rechargeAmount: String?
    ) {
        // Order-detail goods pay click: price, freight, discount and recharge values from the
        // caller, with the tracker's menu id.
        val map = AMSecondLevel()
        map.item_id = itemId
        map.goods_id = goodsId
        map.goods_price = goodsPrice
        map.goods_price_real = goodsPriceReal
        map.menu_id = StatisticsTracker.instance.getString("menuId")
        map.goods_num = goodsNum
        map.recharge_way = rechargeWay
        map.goods_stone_price = goodsStonePrice
        map.goods_stone_real = goodsStoneReal
        map.purchase_way = purchaseWay
        map.freight_amount = freightAmount
        map.discount_amount = discountAmount
        map.recharge_amount = rechargeAmount
        reportItemClick("orderdetail_good_pay", map)
    }

    // ---------- store_box_recover（点击） ----------
    fun reportStoreBoxRecover(
        page: String, pageCode: String, boxPriceReal: String? = "", goodsId: String? = "",
        boxPriceRecovery: String? = "", orderNo: String? = "", goodsType: String,
        usedPropNum: List<ProNum>? = null, getPropNum: List<ProNum>? = null, propNum: List<ProNum>? = null
    ) {
        // Store-box recover click. Unlike reportLuckyBoxRecover it sets no box id, menu or label,
        // and goodsType is required.
        val map = AMSecondLevel()
        map.box_price_real = boxPriceReal
        map.goods_id = goodsId
        map.box_price_recovery = boxPriceRecovery
        map.order_no = orderNo
        map.used_prop_num = usedPropNum
        map.get_prop_num = getPropNum
        map.prop_num = propNum
        map.goods_type = goodsType.toString()
        map.box_recovery_type = AppConfig.Instance.recoveryType().toString()
        reportItemClickWithPage("store_box_recover", page, pageCode, map)
    }

    // ---------- pay_abbormal ----------
    fun reportPayAbnormal(pay: AMGoodsPay) {
        pay.toString()
        // Caller's AMGoodsPay is serialized unchanged under the event name "pay_abbormal".
        AdManager.reportEvent("pay_abbormal", JSONObject(JSON.toJSONString(pay)))
    }

    // ---------- pool_get_stone ----------
    fun reportPoolGetStone(getAmount: String?, itemId: String?) {
        // Pool stone gain click with amount and item id.
        val map = AMSecondLevel()
        map.item_id = itemId
        map.get_amount = getAmount
        reportItemClick("pool_get_stone", map)
    }

    // ---------- coupon_enter ----------
    fun reportCouponEnter(page: String, pageCode: String, boxId: String?, couponAmount: String?, showContent: String?) {
        // Coupon entry click with page information; couponAmount and showContent are passed as the
        // caller formats them.
        val map = AMSecondLevel()
        map.box_id = boxId
        map.coupon_amount = couponAmount
        map.show_content = showContent
        reportItemClickWithPage("coupon_enter", page, pageCode, map)
    }

    // ---------- submit_predict ----------
    fun reportSubmitPredict(boxId: String?, goodsId: String?, goodsLevel: String?, itemId: String?) {
        // Prediction-submit click: box, goods, goods level and item id.
        val map = AMSecondLevel()
        map.box_id = boxId
        map.goods_id = goodsId
        map.goods_level = goodsLevel
        map.item_id = itemId
        reportItemClick("submit_predict", map)
    }

    // ---------- boxdetail_function ----------
    fun reportBoxFunction(itemId: String?, boxId: String?, goodsId: String? = "", haveBubble: String? = null,
                          bubbleContent: String? = null) {
        // Box-detail function click. goodsId defaults to "" while the bubble fields default to
        // null.
        val map = AMSecondLevel()
        map.item_id = itemId
        map.box_id = boxId
        map.goods_id = goodsId
        map.have_bubble = haveBubble
        map.bubble_content = bubbleContent
        reportItemClick("boxdetail_function", map)
    }

    // ---------- recharge_pay_sucess ----------
    fun reportRechargePaySuccess(pay: AMBoxPay) {
        pay.toString()
        // Recharge success: the caller's AMBoxPay is serialized unchanged.
        AdManager.reportEvent("recharge_pay_sucess", JSONObject(JSON.toJSONString(pay)))
    }

    // ---------- recover_pay_sucess ----------
    fun reportRecoverPaySuccess(secondLevel: AMSecondLevel) {
        // Like reportExchangePaySuccess, this writes the current exchange rate into the caller's
        // object before sending.
        secondLevel.exchange_rate = AppConfig.Instance.exchangeRate()
        secondLevel.toString()
        AdManager.reportEvent("recover_pay_sucess", JSONObject(JSON.toJSONString(secondLevel)))
    }

    // ---------- box_draw_success ----------
    fun reportBoxDrawSuccess(bosPay: AMBoxPay) {
        bosPay.toString()
        // Draw success: the caller's AMBoxPay is serialized unchanged.
        AdManager.reportEvent("box_draw_success", JSONObject(JSON.toJSONString(bosPay)))
    }

    // ---------- lucky_event（名称映射） ----------
    fun reportLuckyEvent(
        eventName: String, list: List<LuckyBean.LuckyOrder>?, goodsId: String,
        bean: BlindBoxDetailBean?, bubbleContent: String? = null
    ) {
        // A null list reports nothing; an empty list reaches the dispatch with every joined value
        // as "".
        list?.let {
            var boxId = ""
            var boxPrice = ""
            var energyPrice = ""
            var drawGoodsId = ""
            var recoverPrice = ""
            var orderNo = ""
            var drawGoodsType = ""
            // Joins each order field with commas and no trailing comma: orders with box ids 11 and
            // 12 give "11,12", and a single order gives "11".
            for (i in list.indices) {
                if (i == list.size - 1) {
                    boxId += list[i].boxId
                    boxPrice += list[i].boxPrice
                    energyPrice += list[i].energyPrice
                    drawGoodsId += list[i].drawGoodsId
                    recoverPrice += list[i].recoverPrice
                    orderNo += list[i].orderNo
                    drawGoodsType += list[i].drawGoodsType
                } else {
                    boxId = boxId + list[i].boxId + ","
                    boxPrice = boxPrice + list[i].boxPrice + ","
                    energyPrice = energyPrice + list[i].energyPrice + ","
                    drawGoodsId = drawGoodsId + list[i].drawGoodsId + ","
                    recoverPrice = recoverPrice + list[i].recoverPrice + ","
                    orderNo = orderNo + list[i].orderNo + ","
                    drawGoodsType = drawGoodsType + list[i].drawGoodsType + ","
                }
            }
            // Event names other than the three listed report nothing. A null bean turns
            // "${bean?.boxType}" and "${bean?.currencyType}" into the text "null". For
            // lucky_box_exchange, recoverPrice fills both exchangePrice and boxPriceRecovery and
            // energyPrice fills boxPriceReal.
            when (eventName) {
                "lucky_box_exchange" -> reportLuckyBoxExchange(
                    "251", recoverPrice, boxId, boxPrice, "${bean?.boxType}",
                    energyPrice, drawGoodsId, recoverPrice, orderNo, drawGoodsType, "${bean?.currencyType}"
                )
                "lucky_box_recover" -> reportLuckyBoxRecover(
                    boxId, boxPrice, "${bean?.boxType}", energyPrice, drawGoodsId,
                    recoverPrice, orderNo, drawGoodsType, "${bean?.currencyType}",
                    bubbleContent = bubbleContent
                )
                "exchange_pay_sucess" -> {
                    // Builds the payload by hand and passes it to reportExchangePaySuccess, which
                    // adds the exchange rate. goods_id here is the goodsId parameter, not the
                    // joined drawGoodsId that the other two branches send.
                    val secondLevel = AMSecondLevel()
                    secondLevel.item_id = "251"
                    secondLevel.exchange_price = recoverPrice
                    secondLevel.box_id = boxId
                    secondLevel.box_price = boxPrice
                    secondLevel.box_type = "${bean?.boxType}"
                    secondLevel.box_price_real = energyPrice
                    secondLevel.menu_id = StatisticsTracker.instance.getString("menuId")
                    secondLevel.box_label = StatisticsTracker.instance.getString("labelType")
                    secondLevel.goods_id = goodsId
                    secondLevel.box_price_recovery = recoverPrice
                    secondLevel.order_no = orderNo
                    secondLevel.goods_type = drawGoodsType
                    secondLevel.box_pay_type = "${bean?.currencyType}"
                    secondLevel.box_recovery_type = AppConfig.Instance.recoveryType().toString()
                    reportExchangePaySuccess(secondLevel)
                }
            }
        }
    }

    // ---------- box_list（点击） ----------
    fun reportBoxList(page: String, pageCode: String, position: String, acticityId: String?,
                      acticityName: String?, url: String?) {
        // box_list click with position and activity fields; no box id or context is added.
        val map = AMSecondLevel()
        map.url = url
        map.item_position = position
        map.acticity_id = acticityId
        map.acticity_name = acticityName
        reportItemClickWithPage("box_list", page, pageCode, map)
    }

    // ---------- box_list（展示） ----------
    fun reportBoxListEvent(page: String, pageCode: String, position: String, acticityId: String?,
                           acticityName: String?, url: String?) {
        // Show form of box_list with the same fields as the click.
        val map = AMSecondLevel()
        map.url = url
        map.item_position = position
        map.acticity_id = acticityId
        map.acticity_name = acticityName
        reportItemShowWithPage("box_list", page, pageCode, map)
    }

    // ---------- return_money ----------
    fun reportReturnMoney(refundMoney: String) {
        // Refund click; the amount goes into return_amount as given.
        val map = AMSecondLevel()
        map.return_amount = refundMoney
        reportItemClick("return_money", map)
    }

    // ---------- box_pay ----------
    fun reportBoxPay(bosPay: AMBoxCashPay) {
        bosPay.toString()
        // Copies the cash-pay bean field by field into a new AMSecondLevel and adds context, so
        // fields of AMBoxCashPay not copied here are not reported.
        val map = AMSecondLevel()
        map.item_id = bosPay.item_id
        map.box_id = bosPay.box_id
        map.box_price = bosPay.box_price
        // toString() turns a null box_type into the text "null"; box_pay_type below is handled the
        // same way.
        map.box_type = bosPay.box_type.toString()
        map.box_price_real = bosPay.box_price_real
        map.menu_id = StatisticsTracker.instance.getString("menuId")
        map.box_label = StatisticsTracker.instance.getString("labelType")
        map.prop_num = bosPay.prop_num
        map.used_prop_num = bosPay.used_prop_num
        map.have_bubble = bosPay.have_bubble
        map.bubble_content = bosPay.bubble_content
        // predict_status is the current prophecy tip here too.
        map.predict_status = ProphetPopupState.tipContent
        map.box_recovery_type = AppConfig.Instance.recoveryType().toString()
        map.box_pay_type = bosPay.box_pay_type.toString()
        map.discount_amount = bosPay.discount_amount
        map.recharge_way = bosPay.recharge_way
        map.draw_num = bosPay.draw_num
        map.recharge_amount = bosPay.recharge_amount
        map.coupon_amount = bosPay.coupon_amount
        // Reported as a click, while the matching box_pay_sucess goes to AdManager with the bean
        // serialized.
        reportItemClick("box_pay", map)
    }

    // ---------- share_entrance ----------
    fun reportShareEntrance(page: String, pageCode: String, itemId: String, boxId: String?,
                            goodsId: String?, boxType: String?, boxPrice: String?,
                            boxPriceReal: String?, boxPayType: String?) {
        // Share-entry click with page information, box and goods values, plus tracker context.
        val map = AMSecondLevel()
        map.item_id = itemId
        map.box_id = boxId
        map.goods_id = goodsId
        map.box_price_real = boxPriceReal
        map.box_price = boxPrice
        map.menu_id = StatisticsTracker.instance.getString("menuId")
        map.box_label = StatisticsTracker.instance.getString("labelType")
        map.box_type = boxType
        map.box_pay_type = boxPayType
        reportItemClickWithPage("share_entrance", page, pageCode, map)
    }

    // ---------- box_pay_sucess ----------
    fun reportBoxPaySuccess(bosPay: AMBoxPay) {
        bosPay.toString()
        // Caller's AMBoxPay is serialized unchanged under box_pay_sucess.
        AdManager.reportEvent("box_pay_sucess", JSONObject(JSON.toJSONString(bosPay)))
    }

    // ---------- box_share ----------
    fun reportBoxShare(page: String, pageCode: String, shareType: SHARE_MEDIA, boxId: String?,
                       goodsId: String?, itemId: String?) {
        // WEIXIN gives "1", WEIXIN_CIRCLE "2", QQ "3"; every other platform gives "", so they
        // cannot be told apart in this event.
        val shareTypeStr = when (shareType) {
            SHARE_MEDIA.WEIXIN -> "1"
            SHARE_MEDIA.WEIXIN_CIRCLE -> "2"
            SHARE_MEDIA.QQ -> "3"
            else -> ""
        }
        val map = AMSecondLevel()
        map.share_way = shareTypeStr
        map.box_id = boxId
        map.goods_id = goodsId
        map.item_id = itemId
        reportItemClickWithPage("box_share", page, pageCode, map)
    }

    // ---------- box_pop（点击） ----------
    fun reportBoxPop(page: String, pageCode: String, itemId: String, acticityId: String?,
                     acticityName: String?, url: String?) {
        // box_pop click with an item id; the show form below sends no item id.
        val map = AMSecondLevel()
        map.url = url
        map.item_id = itemId
        map.acticity_id = acticityId
        map.acticity_name = acticityName
        reportItemClickWithPage("box_pop", page, pageCode, map)
    }

    // ---------- goods（点击） ----------
    fun reportGoodsView(page: String, pageCode: String, itemPosition: String, goodsId: String,
                        goodsPrice: String?, goodsPriceReal: String?, menuId: String?,
                        goodsStonePrice: String?, purchaseWay: String?, goodsMagicPrice: String?) {
        // Goods click with item_id fixed at "1" to match the shop show event; the page comes from
        // the caller, and menuId is passed in, not read from the tracker.
        val map = AMSecondLevel()
        map.item_position = itemPosition
        map.goods_id = goodsId
        map.goods_price = goodsPrice
        map.goods_price_real = goodsPriceReal
        map.menu_id = menuId
        map.goods_stone_price = goodsStonePrice
        map.purchase_way = purchaseWay
        map.goods_magic_price = goodsMagicPrice
        map.item_id = "1"
        reportItemClickWithPage("goods", page, pageCode, map)
    }

    // ---------- box_pop（展示） ----------
    fun reportBoxPopEvent(page: String, pageCode: String, acticityId: String?, acticityName: String?,
                          url: String?) {
        // Show form of box_pop: URL and activity only.
        val map = AMSecondLevel()
        map.url = url
        map.acticity_id = acticityId
        map.acticity_name = acticityName
        reportItemShowWithPage("box_pop", page, pageCode, map)
    }

    // ---------- goodsdetail_goods_infor ----------
    fun reportGoodsDetailInfo(itemId: String? = "", goodsId: String? = "", goodsPrice: String? = "",
                              goodsPriceReal: String? = "", goodsStonePrice: String? = null,
                              goodsStoneReal: String? = null, goodsNum: String? = null,
                              purchaseWay: String? = null, goodsMagicPrice: String? = "") {
        // Goods detail info click. Several parameters default to "" and others to null, so omitted
        // values reach reportItemClick either as empty strings or unset depending on the field.
        val map = AMSecondLevel()
        map.item_id = itemId
        map.goods_id = goodsId
        map.goods_price = goodsPrice
        map.goods_price_real = goodsPriceReal
        map.menu_id = StatisticsTracker.instance.getString("menuId")
        map.goods_stone_price = goodsStonePrice
        map.goods_stone_real = goodsStoneReal
        map.goods_num = goodsNum
        map.purchase_way = purchaseWay
        map.goods_magic_price = goodsMagicPrice
        reportItemClick("goodsdetail_goods_infor", map)
    }
}
