/*
 * Part of the API server stand-in (stands in for the app's API server): the warehouse tabs and
 * what the user does with won goods (recycle for energy stones, exchange for points, replacement
 * tips), the cash pay of a box (box price, coupons), the mine tab's menu grid, its abnormal order
 * tips and prophet data. State per user:
 *   "warehouse:<userId>"  won goods waiting for pickup (tab status 1; kept by the box routes);
 *   "recycled:<userId>"   recycled goods (status 4), "exchanged:<userId>" exchanged goods (status 10),
 *   "replaced:<userId>"   goods given up in a replacement (status 12, kept by the order routes);
 *   "permuteOrders:<userId>" replacements waiting for their price spread (status 0 unpaid);
 *   "coupons:<userId>"    the user's coupons (id, couponName, couponAmount, couponLimitAmount,
 *                         boxId or none for every box, endDate, used).
 * Shared: "couponOffers" (coupons a box hands out on its cash pay page, same fields, once per
 * user), "functionMenu" (the mine tab's grid: keyword, name, imageUrl, linkUrl),
 * "exchangeSettings" (selectType: the protocol tick the exchange sheet asks for).
 */
package com.mivifen.morebox.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** What recycling gives back, as a share of the box price paid. */
private val RECOVER_RATE = BigDecimal("0.80")
/** Points per yuan of box price when goods are exchanged. */
private val POINTS_PER_YUAN = BigDecimal(10)
/** Draws a user needs before the prophecy opens. */
private const val PROPHET_DRAWS = 3

val warehouseRoutes: AreaRoute = { path, request, body, user ->
    val query = { key: String -> request.requestUrl?.queryParameter(key) }
    when (path) {
        "api/integral/exchangeList" -> ok(exchangeSheet(user, query("orderNos")))
        "api/userCenter/getFunctionMenu" -> ok(JSONArray(list("functionMenu").toList<Any>()))
        "api/order/myWarehouseList", "api/order/recoveryV1d3", "api/order/recoveryPriceInfo", "api/integral/exchange",
        "api/permute/chargePermute", "api/permute/waitPayOrder", "api/order/getBlindBoxPrice",
        "api/coupon/getBestCoupon", "api/coupon/autoGetCoupons", "api/order/getAbnormalOrderMsg",
        "api/predictProp/getUserproPhetData" -> if (user == null) fail(401, "token invalid") else {
            val uid = user.getString("id")
            when (path) {
                "api/order/myWarehouseList" -> warehouseList(uid, query("status")?.toIntOrNull(), query("goodsType")?.toIntOrNull(),
                    query("pageNum")?.toIntOrNull(), query("pageSize")?.toIntOrNull())
                "api/order/recoveryV1d3" -> recover(user, orderNosOf(body))
                "api/order/recoveryPriceInfo" -> held(uid, orderNosOf(body))?.let { goods ->
                    ok(JSONObject().fluentPut("recoverPrice", goods.sumOf { recoverValue(it) }.toPlainString()).fluentPut("secondCheckSwitch", false)
                        .fluentPut("consumeAmount", money(goods.sumOf { yuan(it) }).toPlainString())
                        .fluentPut("consumeEnergy", money(goods.sumOf { stones(it) }).toPlainString()))
                } ?: fail(1001, "仓库中没有这些商品")
                "api/integral/exchange" -> exchange(user, body.getString("orderNos"), body.getString("integral"))
                "api/permute/chargePermute" -> permuteTips(uid, query("orderNos"))
                "api/permute/waitPayOrder" -> waitingPermute(uid).let {
                    ok(JSONObject().fluentPut("isWaitPay", it != null).fluentPut("waitPay", it != null)
                        .fluentPut("waitPayHint", it?.let { o -> "您有1笔置换订单待支付差价 ¥${o.getString("priceSpread")}" }))
                }
                "api/order/getBlindBoxPrice" -> boxPrice(user, query("boxId"), query("boxNum"), query("couponId"))
                "api/coupon/getBestCoupon" -> ok(bestCoupon(uid, query("boxId"), query("drawType")))
                "api/coupon/autoGetCoupons" -> autoGetCoupons(uid, body.getString("boxId"))
                "api/order/getAbnormalOrderMsg" -> ok(JSONArray(abnormalOrders(uid).toList<Any>()))
                else -> ok(prophetData(uid))
            }
        }
        else -> null
    }
}

private fun time(millis: Long = System.currentTimeMillis()): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(millis))

private fun money(value: BigDecimal) = value.setScale(2, RoundingMode.HALF_UP)

private fun orderNosOf(body: JSONObject): List<String> =
    body.getJSONArray("orderList")?.mapNotNull { (it as JSONObject).getString("orderNo") }.orEmpty()

private fun split(orderNos: String?) = orderNos?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()

/** The named warehouse goods, or null when any of them is not there. */
private fun ApiServerStandIn.held(uid: String, orderNos: List<String>): List<JSONObject>? {
    if (orderNos.isEmpty()) return null
    val store = list("warehouse:$uid").toList()
    return orderNos.map { no -> store.firstOrNull { it.getString("orderNo") == no } ?: return null }
}

private fun paid(item: JSONObject): BigDecimal = (item.getString("boxPrice") ?: item.getString("goodsSalePrice"))?.toBigDecimalOrNull() ?: BigDecimal.ZERO

/** The energy stones of what a goods cost: all of an energy draw's price (currencyType 2), the deducted share of a yuan draw's. */
private fun stones(item: JSONObject): BigDecimal =
    if (item.getIntValue("currencyType") == 2) paid(item) else item.getString("energyPrice")?.toBigDecimalOrNull() ?: BigDecimal.ZERO

/** The yuan of what a goods cost: its price less its stones. */
private fun yuan(item: JSONObject): BigDecimal = paid(item) - stones(item)

internal fun recoverValue(item: JSONObject): BigDecimal =
    item.getString("recoverPrice")?.toBigDecimalOrNull() ?: money(paid(item) * RECOVER_RATE)

private fun points(item: JSONObject): BigDecimal =
    item.getString("integral")?.toBigDecimalOrNull() ?: (paid(item) * POINTS_PER_YUAN).setScale(0, RoundingMode.HALF_UP)

/** The goods of a warehouse record: won goods name theirs as drawGoodsId, their goodsId being the box's. */
internal fun goodsIdOf(item: JSONObject): Int = item.getIntValue(if (item.containsKey("drawGoodsId")) "drawGoodsId" else "goodsId")

/** A warehouse goods in the fields the list rows read; won goods name their goods as drawGoods*. */
private fun row(item: JSONObject, status: Int): JSONObject = JSONObject(LinkedHashMap(item)).apply {
    put("id", item.getString("id") ?: item.getString("orderNo"))
    put("goodsName", item.getString("goodsName") ?: item.getString("drawGoodsName"))
    put("mainImage", item.getString("mainImage") ?: item.getString("picUrl"))
    put("goodsId", goodsIdOf(item))
    put("goodsType", item.getInteger("goodsType") ?: 1)
    put("goodsNum", item.getIntValue("goodsNum").coerceAtLeast(1))
    put("blindBoxGroupType", item.getInteger("blindBoxGroupType") ?: item.getInteger("drawGroupType")?.plus(1))
    put("orderTime", item.getString("orderTime") ?: time(item.getLongValue("createTime").takeIf { it > 0 } ?: System.currentTimeMillis()))
    put("rmbPrice", money(yuan(item)).toPlainString())
    put("totalPrice", money(paid(item)).toPlainString())
    put("showEnergyPrice", item.getString("showEnergyPrice") ?: stones(item).takeIf { it.signum() > 0 }?.let { money(it).toPlainString() } ?: "")
    put("recoverPrice", recoverValue(item).toPlainString())
    put("recoverPriceShow", recoverValue(item).toPlainString())
    val waiting = if (status == 1) 1 else 0
    put("canUseRecover", waiting)
    put("canUseExchange", waiting)
    put("canUsePermute", waiting)
    put("usePropId", waiting)
    remove("status")
}

private fun ApiServerStandIn.warehouseList(uid: String, status: Int?, goodsType: Int?, pageNum: Int?, pageSize: Int?): JSONObject {
    val name = when (status) {
        1 -> "warehouse"
        4 -> "recycled"
        10 -> "exchanged"
        12 -> "replaced"
        else -> return fail(1001, "不支持的仓库状态")
    }
    val items = list("$name:$uid").toList().filter { goodsType == null || (it.getInteger("goodsType") ?: 1) == goodsType }.reversed()
    val size = pageSize?.takeIf { it > 0 } ?: 20
    val from = (((pageNum ?: 1).coerceAtLeast(1) - 1) * size).coerceAtMost(items.size)
    return ok(JSONObject().fluentPut("curStatus", status).fluentPut("total", items.size)
        .fluentPut("list", JSONArray(items.subList(from, (from + size).coerceAtMost(items.size)).map { row(it, status) })))
}

/** Recycling takes the goods out of the warehouse and pays their recover value in energy stones. */
private fun ApiServerStandIn.recover(user: JSONObject, orderNos: List<String>): JSONObject {
    val uid = user.getString("id")
    val store = list("warehouse:$uid")
    val goods = synchronized(store) { held(uid, orderNos)?.also { store.removeAll(it) } } ?: return fail(1001, "仓库中没有这些商品")
    val total = goods.sumOf { recoverValue(it) }
    val balance = user.getString("energyAmount")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    user["energyAmount"] = money(balance + total).toPlainString()
    goods.forEach {
        list("recycled:$uid").add(it.fluentPut("hint", "回收获得 ${recoverValue(it).toPlainString()} 元气石").fluentPut("orderTime", time()))
    }
    return ok(JSONObject().fluentPut("recoverPrice", money(total).toPlainString()).fluentPut("orderNos", orderNos.joinToString(",")))
}

/** The exchange sheet of the given warehouse goods: each one's points and their total. */
private fun ApiServerStandIn.exchangeSheet(user: JSONObject?, orderNos: String?): JSONObject {
    val goods = user?.let { held(it.getString("id"), split(orderNos)) }.orEmpty()
    val total = goods.sumOf { points(it) }
    return JSONObject().fluentPut("selectType", list("exchangeSettings").firstOrNull()?.getString("selectType") ?: "2")
        .fluentPut("secondCheckSwitch", false)
        .fluentPut("totalIntegral", total.toPlainString())
        .fluentPut("totalGoodsNumPrompt", "共${goods.size}件商品")
        .fluentPut("prompt", "兑换后商品将不再退回，可获得 ${total.toPlainString()} 积分")
        .fluentPut("exchangeList", JSONArray(goods.map {
            val row = row(it, 1)
            JSONObject().fluentPut("id", row.getString("orderNo")).fluentPut("name", row.getString("goodsName"))
                .fluentPut("mainImage", row.getString("mainImage")).fluentPut("integral", points(it).toPlainString())
                .fluentPut("groupType", row.getInteger("blindBoxGroupType"))
        }))
}

/** Exchanging moves the goods to the exchanged tab and adds their points, if the points shown still hold. */
private fun ApiServerStandIn.exchange(user: JSONObject, orderNos: String?, integral: String?): JSONObject {
    val uid = user.getString("id")
    val store = list("warehouse:$uid")
    val goods = synchronized(store) {
        val goods = held(uid, split(orderNos)) ?: return fail(1001, "仓库中没有这些商品")
        if (integral?.toBigDecimalOrNull()?.compareTo(goods.sumOf { points(it) }) != 0) return fail(1002, "兑换积分已变动，请重新确认")
        store.removeAll(goods)
        goods
    }
    val total = goods.sumOf { points(it) }
    val before = user.getString("integralTotal")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    user["integralTotal"] = (before + total).toPlainString()
    goods.forEach { list("exchanged:$uid").add(it.fluentPut("mExchange", 1).fluentPut("exchangeTime", time()).fluentPut("hint", "兑换获得 ${points(it).toPlainString()} 积分")) }
    return ok(JSONObject().fluentPut("orderNo", split(orderNos).joinToString(",")).fluentPut("title", "兑换成功")
        .fluentPut("integralPrompt", "+${total.toPlainString()}积分").fluentPut("tipsPrompt", "积分已存入您的账户")
        .fluentPut("goodsImg", row(goods.first(), 10).getString("mainImage")))
}

private fun ApiServerStandIn.waitingPermute(uid: String): JSONObject? =
    list("permuteOrders:$uid").toList().firstOrNull { it.getIntValue("status") == 0 }

/** Flag 1 opens the replacement shop with a reminder of an unpaid replacement, 0 without; 2 when the goods are gone. */
private fun ApiServerStandIn.permuteTips(uid: String, orderNos: String?): JSONObject {
    val nos = split(orderNos)
    if (held(uid, nos) == null) {
        return ok(JSONObject().fluentPut("permuteFlag", 2).fluentPut("toast", "所选商品已不在仓库中").fluentPut("orderNos", orderNos))
    }
    val waiting = waitingPermute(uid)
    return ok(JSONObject().fluentPut("permuteFlag", if (waiting != null) 1 else 0).fluentPut("orderNos", nos.joinToString(","))
        .fluentPut("toast", waiting?.let { "您有待支付差价的置换订单，请先完成支付" }))
}

private fun ApiServerStandIn.boxButton(boxId: String?, drawNum: String?): JSONObject? =
    list("boxes").toList().firstOrNull { it.getString("id") == boxId }?.getJSONObject("drawButtons")?.getJSONArray("discountList")
        ?.map { it as JSONObject }?.firstOrNull { it.getString("drawNum") == (drawNum ?: "1") }

private fun usable(coupon: JSONObject, boxId: String?, price: BigDecimal): Boolean =
    coupon.getIntValue("used") == 0 && (coupon.getString("boxId") == null || coupon.getString("boxId") == boxId) &&
        (coupon.getString("couponLimitAmount")?.toBigDecimalOrNull() ?: BigDecimal.ZERO) <= price &&
        (coupon.getString("endDate") == null || coupon.getString("endDate") > time())

/** The user's usable coupon that takes the most off this draw of the box; null when none fits. */
private fun ApiServerStandIn.bestCoupon(uid: String, boxId: String?, drawType: String?): JSONObject? {
    val price = boxButton(boxId, drawType)?.getBigDecimal("salePriceShow") ?: return null
    return list("coupons:$uid").toList().filter { usable(it, boxId, price) }.maxByOrNull { it.getBigDecimal("couponAmount") }
}

/** Hands the user the box's offered coupons that the user has not been given yet. */
private fun ApiServerStandIn.autoGetCoupons(uid: String, boxId: String?): JSONObject {
    val mine = list("coupons:$uid")
    val given = list("couponOffers").toList()
        .filter { (it.getString("boxId") == null || it.getString("boxId") == boxId) && mine.none { c -> c.getString("offerId") == it.getString("id") } }
        .map { JSONObject(LinkedHashMap(it)).fluentPut("offerId", it.getString("id")).fluentPut("id", mine.size + 1).fluentPut("used", 0).also { c -> mine.add(c) } }
    return ok(JSONObject().fluentPut("code", if (given.isEmpty()) 0 else 1)
        .fluentPut("toast", given.takeIf { it.isNotEmpty() }?.let { "已为您领取${it.size}张优惠券" }))
}

/** The price of a draw: less the chosen coupon, and what the energy balance can pay of the rest (1 stone = 1 yuan) while boxPay06 is on, "0" when nothing. */
private fun ApiServerStandIn.boxPrice(user: JSONObject, boxId: String?, drawNum: String?, couponId: String?): JSONObject {
    val button = boxButton(boxId, drawNum) ?: return fail(1001, "盲盒不存在")
    val price = button.getBigDecimal("salePriceShow")
    val coupon = list("coupons:${user.getString("id")}").toList()
        .firstOrNull { it.getString("id") == couponId && couponId != "0" }
    if (couponId != null && couponId != "0" && (coupon == null || !usable(coupon, boxId, price))) return fail(1002, "优惠券不可用")
    val afterCoupon = (price - (coupon?.getBigDecimal("couponAmount") ?: BigDecimal.ZERO)).max(BigDecimal.ZERO)
    val balance = user.getString("energyAmount")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    val deduct = money(balance.min(afterCoupon)).takeIf { switches["boxPay06"] == 1 && it.signum() > 0 }?.toPlainString() ?: "0"
    return ok(JSONObject().fluentPut("drawNum", drawNum).fluentPut("salePrice", button.getString("salePrice"))
        .fluentPut("salePriceShow", money(price).toPlainString()).fluentPut("drawButtonShow", "${drawNum}连抽")
        .fluentPut("discountPrice", money(afterCoupon).toPlainString()).fluentPut("discountPriceShow", money(afterCoupon).toPlainString())
        .fluentPut("amountDeduct", deduct).fluentPut("energyAmountDeduct", deduct))
}

/** Paid orders still waiting to ship to a remote region (see the order routes' address check). */
private fun ApiServerStandIn.abnormalOrders(uid: String): List<JSONObject> {
    val addresses = list("addresses:$uid").toList()
    return list("orders:$uid").toList().filter { it.getIntValue("status") == 3 }.mapNotNull { order ->
        val address = addresses.firstOrNull { it.getString("id") == order.getString("addressId") } ?: return@mapNotNull null
        if (!remoteRegion(address.getString("provinceCode"))) return@mapNotNull null
        JSONObject().fluentPut("id", order.getIntValue("id")).fluentPut("orderNos", order.getString("orderNo"))
            .fluentPut("message", "您的订单 <font color=\"#FF7926\">${order.getString("orderNo")}</font> 收货地址位于${address.getString("province")}，发货时效可能延长")
    }
}

/** How far the user is from the prophecy: it opens after PROPHET_DRAWS draws. */
private fun ApiServerStandIn.prophetData(uid: String): JSONObject {
    val draws = data.filterKeys { it.startsWith("draws:") }.values.sumOf { d -> d.toList().count { it.getString("userId") == uid } }
    val left = (PROPHET_DRAWS - draws).coerceAtLeast(0)
    return JSONObject().fluentPut("drawCount", draws).fluentPut("helpPopupTip", JSONObject()
        .fluentPut("title", if (left > 0) "再抽${left}次解锁预言功能" else "预言功能已解锁")
        .fluentPut("content", "成为预言家可获得<font color=\"#FF7926\">500</font>元气石").fluentPut("heightTip", "最高"))
}
