/*
 * Part of the API server stand-in (stands in for the app's API server): addresses, goods orders by
 * status, order detail and logistics, after-sales orders and replacement of warehouse goods.
 * State per user:
 *   "addresses:<userId>"  the saved addresses;
 *   "orders:<userId>"     delivery orders, status 1 待付款, 3 待发货, 4 待收货, 5 已完成;
 *   "afterSales:<userId>" after-sales orders;
 *   "warehouse:<userId>"  won goods (kept by the box routes), which delivery orders and
 *                         replacements take their goods from;
 *   "permuteOrders:<userId>" replacements waiting for their price spread, "replaced:<userId>"
 *                         the goods given up in replacements.
 * A delivery order is created unpaid when the order page asks for the freight of warehouse goods
 * (a purchase order when it asks for goodsId and goodsNum); once the payment routes see its
 * payment paid, orderPaid moves it to status 3.
 */
package com.mivifen.morebox.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Freight of one delivery order. */
private const val FREIGHT = "10.00"
/** How long an unpaid delivery order waits for its freight. */
private const val PAY_WINDOW_MS = 15 * 60 * 1000L
private const val MAX_ADDRESSES = 15

val orderRoutes: AreaRoute = { path, request, body, user ->
    val query = { key: String -> request.requestUrl?.queryParameter(key) }
    when (path) {
        "api/address/provinceCity" -> ok(regions())
        "api/address/checkAddressAbnormal" -> ok(abnormalRegion(query("provinceCode")))
        "api/address/list", "api/address/save", "api/address/detail", "api/address/remove",
        "api/order/myOrderList", "api/order/applicateOrderList", "api/order/cancelPay",
        "api/order/changeOrderAddress", "api/order/queryExpressInfo",
        "api/orderAfterSale/page", "api/orderAfterSale/afterSaleOrderDetail", "api/orderAfterSale/changeOrderAddress",
        "api/permute/goodsList", "api/permute/goods/confirm", "api/permute/substitutionOrder" ->
            if (user == null) fail(401, "token invalid") else {
                val uid = user.getString("id")
                when (path) {
                    "api/address/list" -> ok(JSONArray(addresses(uid).sortedByDescending { it.getIntValue("isDefault") }))
                    "api/address/save" -> saveAddress(uid, body)
                    "api/address/detail" -> addresses(uid).firstOrNull { it.getString("id") == query("id") }
                        ?.let { ok(it) } ?: fail(404, "地址不存在")
                    "api/address/remove" -> removeAddress(uid, body.getString("id"))
                    "api/order/myOrderList" -> pageOf(orders(uid).filter { it.getIntValue("status") == query("status")?.toIntOrNull() }
                        .sortedByDescending { it.getLongValue("createdAt") }, query("pageNum"), query("pageSize"))
                    "api/order/applicateOrderList" -> orderDetail(uid, query("id"), query("orderNos"), query("addressId"), query("goodsId"), query("goodsNum"))
                    "api/order/cancelPay" -> cancelOrder(uid, body.getString("id"))
                    "api/order/changeOrderAddress" -> changeAddress(orders(uid), uid, body.getString("id"), body.getString("addressId"), setOf(1, 3))
                    "api/order/queryExpressInfo" -> expressInfo(uid, query("orderNo"))
                    "api/orderAfterSale/page" -> pageOf(list("afterSales:$uid").sortedByDescending { it.getString("createdAt") }, query("pageNum"), query("pageSize"))
                    "api/orderAfterSale/afterSaleOrderDetail" -> list("afterSales:$uid")
                        .firstOrNull { it.getString("afterSaleOrderNo") == query("afterSaleOrderNo") }?.let { ok(it) } ?: fail(404, "售后单不存在")
                    "api/orderAfterSale/changeOrderAddress" -> changeAddress(list("afterSales:$uid"), uid, body.getString("id"), body.getString("addressId"), null)
                    "api/permute/goodsList" -> permuteGoodsList(uid, query("orderNos"), query("page"), query("pageSize"))
                    "api/permute/goods/confirm" -> permuteConfirm(uid, body.getString("targetGoodsId"), body.getJSONArray("ownOrderNos")?.map { it.toString() }.orEmpty())
                    "api/permute/substitutionOrder" -> substitute(uid, body.getString("targetGoodsId"), body.getString("orderNos"), body.getString("permutePrice"))
                    else -> null
                }
            }
        else -> null
    }
}

private fun ApiServerStandIn.addresses(uid: String) = list("addresses:$uid")

private fun ApiServerStandIn.orders(uid: String) = list("orders:$uid")

private fun ApiServerStandIn.warehouse(uid: String) = list("warehouse:$uid")

/** A new id for the named kind, counting up from 1 for this server. */
private fun ApiServerStandIn.nextId(kind: String): String {
    val ids = list("ids:$kind")
    synchronized(ids) {
        ids.add(JSONObject())
        return ids.size.toString()
    }
}

private fun page(items: List<JSONObject>, pageNum: String?, pageSize: String?): JSONObject {
    val size = pageSize?.toIntOrNull()?.takeIf { it > 0 } ?: 20
    val page = pageNum?.toIntOrNull()?.takeIf { it > 0 } ?: 1
    val from = ((page - 1) * size).coerceAtMost(items.size)
    return JSONObject().fluentPut("list", JSONArray(items.subList(from, (from + size).coerceAtMost(items.size)).toList<Any>()))
        .fluentPut("total", items.size)
}

/** One page of items, pageNum counting from 1. */
private fun ApiServerStandIn.pageOf(items: List<JSONObject>, pageNum: String?, pageSize: String?): JSONObject =
    ok(page(items, pageNum, pageSize))

// ---------- addresses ----------

private fun ApiServerStandIn.saveAddress(uid: String, body: JSONObject): JSONObject {
    val phone = body.getString("phone").orEmpty()
    if (body.getString("username").isNullOrBlank()) return fail(1001, "请输入收货人")
    if (!phone.matches(Regex("1\\d{10}"))) return fail(1001, "请输入正确的手机号")
    if (body.getString("province").isNullOrBlank() || body.getString("address").isNullOrBlank()) return fail(1001, "请填写完整地址")
    val all = addresses(uid)
    val id = body.getString("id")?.takeIf { it.isNotEmpty() }
    val address = if (id != null) {
        all.firstOrNull { it.getString("id") == id } ?: return fail(404, "地址不存在")
    } else {
        if (all.size >= MAX_ADDRESSES) return fail(1001, "最多添加15个收货地址")
        JSONObject().fluentPut("id", nextId("address")).also { all.add(it) }
    }
    listOf("username", "phone", "province", "city", "district", "provinceCode", "cityCode", "districtCode", "address")
        .forEach { address[it] = body.getString(it).orEmpty() }
    val makeDefault = body.getString("isDefault") == "1" || all.size == 1
    if (makeDefault) all.forEach { it["isDefault"] = 0 }
    address["isDefault"] = if (makeDefault) 1 else address.getIntValue("isDefault")
    return ok(address.getString("id"))
}

/** Removing the default address makes the next one the default. */
private fun ApiServerStandIn.removeAddress(uid: String, id: String?): JSONObject {
    val all = addresses(uid)
    val address = all.firstOrNull { it.getString("id") == id } ?: return fail(404, "地址不存在")
    all.remove(address)
    if (address.getIntValue("isDefault") == 1) all.firstOrNull()?.put("isDefault", 1)
    return ok(true)
}

private fun regions(): JSONArray {
    fun district(code: String, name: String) = JSONObject().fluentPut("code", code).fluentPut("name", name)
    fun city(code: String, name: String, vararg districts: JSONObject) =
        JSONObject().fluentPut("code", code).fluentPut("name", name).fluentPut("district", JSONArray(districts.toList<Any>()))
    fun province(code: String, name: String, vararg cities: JSONObject) =
        JSONObject().fluentPut("code", code).fluentPut("name", name).fluentPut("citys", JSONArray(cities.toList<Any>()))
    return JSONArray(listOf<Any>(
        province("110000", "北京市", city("110100", "北京市", district("110101", "东城区"), district("110105", "朝阳区"))),
        // 东莞市 has no districts and 台湾省 no cities: the server leaves those keys out.
        province("440000", "广东省",
            JSONObject().fluentPut("code", "441900").fluentPut("name", "东莞市"),
            city("440100", "广州市", district("440106", "天河区"), district("440104", "越秀区")),
            city("440300", "深圳市", district("440305", "南山区"), district("440304", "福田区"))),
        JSONObject().fluentPut("code", "710000").fluentPut("name", "台湾省"),
        province("650000", "新疆维吾尔自治区", city("650100", "乌鲁木齐市", district("650102", "天山区"))),
        province("540000", "西藏自治区", city("540100", "拉萨市", district("540102", "城关区"))),
    ))
}

/** Remote regions (Xinjiang, Tibet) are delivered to, but slowly. */
internal fun remoteRegion(provinceCode: String?) = provinceCode == "650000" || provinceCode == "540000"

/** A remote region's address is flagged with a notice. */
private fun abnormalRegion(provinceCode: String?): JSONObject {
    val remote = remoteRegion(provinceCode)
    return JSONObject().fluentPut("status", !remote)
        .fluentPut("message", if (remote) "该地区为偏远地区，发货时效可能延长" else null)
}

private fun receiverOf(address: JSONObject?): JSONObject = JSONObject()
    .fluentPut("addressId", address?.getString("id"))
    .fluentPut("receiverName", address?.getString("username"))
    .fluentPut("receiverPhone", address?.getString("phone"))
    .fluentPut("receiverDetailAddress", address?.let {
        listOf("province", "city", "district", "address").joinToString("") { key -> it.getString(key).orEmpty() }
    })

/**
 * Moves an order to another address. Only orders in allowedStatus (all when null) may move; a
 * refused move is answered with status false and the reason, as the server does.
 */
private fun ApiServerStandIn.changeAddress(
    orders: MutableList<JSONObject>, uid: String, id: String?, addressId: String?, allowedStatus: Set<Int>?
): JSONObject {
    val order = orders.firstOrNull { it.getString("id") == id } ?: return fail(404, "订单不存在")
    val address = addresses(uid).firstOrNull { it.getString("id") == addressId } ?: return fail(404, "地址不存在")
    if (allowedStatus != null && order.getIntValue("status") !in allowedStatus) {
        return ok(JSONObject().fluentPut("status", false).fluentPut("message", "订单已发货，无法修改收货地址"))
    }
    order.putAll(receiverOf(address))
    return ok(JSONObject().fluentPut("status", true))
}

// ---------- delivery orders ----------

internal fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

private val STATUS_TEXT = mapOf(1 to "待付款", 3 to "待发货", 4 to "待收货", 5 to "已完成")

/**
 * The order page: with an id, that order (its address changes through changeOrderAddress only), or
 * an after-sales order's receiver for its address change;
 * with warehouse order numbers, the delivery of those goods, and with goodsId and goodsNum, the
 * purchase of those goods, each created unpaid on first ask (to the default address unless
 * addressId names another) and returned as it is on later asks.
 */
private fun ApiServerStandIn.orderDetail(
    uid: String, id: String?, orderNos: String?, addressId: String?, goodsId: String?, goodsNum: String?
): JSONObject {
    val order = if (id != null) {
        orders(uid).firstOrNull { it.getString("id") == id } ?: list("afterSales:$uid").firstOrNull { it.getString("id") == id }?.let {
            return ok(JSONObject(it.filterKeys { key -> key == "id" || key == "addressId" || key.startsWith("receiver") }))
        } ?: return fail(404, "订单不存在")
    } else if (goodsId != null) {
        val num = goodsNum?.toIntOrNull()?.takeIf { it > 0 } ?: return fail(1001, "请选择购买数量")
        orders(uid).firstOrNull { it.getString("buyGoods") == "$goodsId x$num" && it.getIntValue("status") == 1 }
            ?: buyOrder(uid, goodsId, num) ?: return fail(1001, "商品不存在")
    } else {
        val nos = orderNos?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
        if (nos.isEmpty()) return fail(1001, "请选择要提货的商品")
        orders(uid).firstOrNull { it.getString("orderNos") == nos.joinToString(",") && it.getIntValue("status") == 1 }
            ?: createOrder(uid, nos) ?: return fail(1001, "仓库中没有这些商品")
    }
    if (id == null && addressId != null && order.getIntValue("status") in setOf(1, 3)) {
        addresses(uid).firstOrNull { it.getString("id") == addressId }?.let { order.putAll(receiverOf(it)) }
    }
    return ok(JSONObject()
        .fluentPut("id", order.getString("id"))
        .fluentPut("detailTitle", STATUS_TEXT[order.getIntValue("status")])
        .fluentPut("orderNos", order.getString("orderNo"))
        .fluentPut("timestamp", order.getLongValue("createdAt").toString())
        .fluentPut("expressCost", order.getString("expressCost"))
        .fluentPut("totalPrice", order.getString("totalPrice"))
        .fluentPut("expireTime", order.getLongValue("expireTime").toString())
        .fluentPut("currentTime", System.currentTimeMillis().toString())
        .fluentPut("expressDesc", "每笔提货订单收取运费 ${order.getString("expressCost")} 元，偏远地区时效可能延长。")
        .fluentPut("list", JSONArray(order.getJSONArray("packages").toList()))
        .fluentPut("addressId", order.getString("addressId"))
        .fluentPut("receiverName", order.getString("receiverName"))
        .fluentPut("receiverPhone", order.getString("receiverPhone"))
        .fluentPut("receiverDetailAddress", order.getString("receiverDetailAddress")))
}

/** An unpaid order of goodsNum of the box or shop goods goodsId, at its sale price plus the freight; null when there is no such goods. */
private fun ApiServerStandIn.buyOrder(uid: String, goodsId: String, goodsNum: Int): JSONObject? {
    val goods = goods(goodsId)?.second ?: list("shopGoods").toList().firstOrNull { it.getString("id") == goodsId } ?: return null
    val item = JSONObject().fluentPut("orderNo", "G$goodsId").fluentPut("goodsId", goodsId.toIntOrNull()).fluentPut("goodsName", goods.getString("name"))
        .fluentPut("mainImage", goods.getString("mainImage")).fluentPut("goodsNum", goodsNum)
    val order = createOrder(uid, emptyList(), listOf(item)) ?: return null
    val price = goods.getBigDecimal("salePrice").multiply(BigDecimal(goodsNum)) + BigDecimal(FREIGHT)
    return order.fluentPut("buyGoods", "$goodsId x$goodsNum").fluentPut("orderType", "1").fluentPut("totalPrice", price.setScale(2).toPlainString())
}

/** Takes the goods out of the warehouse (or the bought ones) into a new unpaid order; null when any is missing. */
private fun ApiServerStandIn.createOrder(uid: String, nos: List<String>, bought: List<JSONObject> = emptyList()): JSONObject? {
    val store = warehouse(uid)
    val taken = synchronized(store) {
        val found = nos.map { no -> store.firstOrNull { it.getString("orderNo") == no } ?: return null }
        store.removeAll(found)
        found
    }
    val goods = bought + taken
    val id = nextId("order")
    val createdAt = System.currentTimeMillis()
    val packages = goods.mapIndexed { index, item ->
        JSONObject().fluentPut("orderNo", "P$id-${index + 1}").fluentPut("mainImage", item.getString("mainImage") ?: item.getString("picUrl"))
            .fluentPut("expressPackageName", item.getString("goodsName") ?: item.getString("drawGoodsName")).fluentPut("goodsNum", item.getIntValue("goodsNum").coerceAtLeast(1))
            .fluentPut("linkUrl", item.getString("linkUrl"))
    }
    val first = goods.first()
    val address = addresses(uid).firstOrNull { it.getIntValue("isDefault") == 1 }
    val order = JSONObject()
        .fluentPut("id", id).fluentPut("orderNo", "D${createdAt}$id").fluentPut("orderNos", nos.joinToString(","))
        .fluentPut("orderType", "0").fluentPut("status", 1).fluentPut("createdAt", createdAt)
        .fluentPut("orderTime", now()).fluentPut("expireTime", createdAt + PAY_WINDOW_MS)
        .fluentPut("goodsId", first.getIntValue("goodsId")).fluentPut("boxId", first.getIntValue("boxId"))
        .fluentPut("goodsName", packages.first().getString("expressPackageName")).fluentPut("mainImage", packages.first().getString("mainImage"))
        .fluentPut("goodsNum", packages.sumOf { it.getIntValue("goodsNum") })
        .fluentPut("totalPrice", FREIGHT).fluentPut("expressCost", FREIGHT).fluentPut("showEnergyPrice", "")
        .fluentPut("collOrderStatusStr", STATUS_TEXT[1]).fluentPut("showDeliveryFlag", "0")
        .fluentPut("goodsList", JSONArray(packages.map {
            JSONObject().fluentPut("goodsName", it.getString("expressPackageName")).fluentPut("mainImage", it.getString("mainImage"))
                .fluentPut("goodsNum", it.getString("goodsNum"))
        }))
        .fluentPut("packages", JSONArray(packages.toList<Any>()))
        .fluentPut("warehouseGoods", JSONArray(taken.toList<Any>()))
    order.putAll(receiverOf(address))
    orders(uid).add(order)
    return order
}

/** Only an unpaid order can be cancelled; its goods go back to the warehouse. */
private fun ApiServerStandIn.cancelOrder(uid: String, id: String?): JSONObject {
    val order = orders(uid).firstOrNull { it.getString("id") == id } ?: return fail(404, "订单不存在")
    if (order.getIntValue("status") != 1) return fail(1001, "订单已支付，无法取消")
    orders(uid).remove(order)
    order.getJSONArray("warehouseGoods")?.forEach { warehouse(uid).add(it as JSONObject) }
    return ok(true)
}

/**
 * The express steps of one package: none before the freight is paid, the order placed once it
 * is, then shipped and on the way while the order waits to be received, and signed once done.
 */
private fun ApiServerStandIn.expressInfo(uid: String, packageNo: String?): JSONObject {
    val order = orders(uid).firstOrNull { o -> o.getJSONArray("packages")?.any { (it as JSONObject).getString("orderNo") == packageNo } == true }
        ?: return fail(404, "包裹不存在")
    fun step(status: String, code: String, context: String) = JSONObject().fluentPut("time", order.getString("orderTime"))
        .fluentPut("status", status).fluentPut("fStatusCode", code).fluentPut("context", context).fluentPut("isShowCode", true)
    val steps = when (order.getIntValue("status")) {
        3 -> listOf(step("已下单", "10001", "订单已提交，等待仓库发货"))
        4 -> listOf(step("运输中", "2", "包裹运输中，查询请访问 https://express.example/$packageNo"), step("已发货", "10002", "仓库已发货"))
        5 -> listOf(step("已签收", "3", "包裹已签收"), step("已发货", "10002", "仓库已发货"))
        else -> emptyList()
    }
    return ok(JSONObject().fluentPut("receiverName", order.getString("receiverName")).fluentPut("receiverPhone", order.getString("receiverPhone"))
        .fluentPut("receiverAddress", order.getString("receiverDetailAddress")).fluentPut("data", JSONArray(steps.toList<Any>())))
}

// ---------- replacement ----------

/** The goods warehouse goods can be replaced with; the same 25 for every server. */
internal fun ApiServerStandIn.permuteCatalogue(): List<JSONObject> {
    val goods = list("permuteGoods")
    synchronized(goods) {
        if (goods.isEmpty()) {
            (1..25).forEach { i ->
                goods.add(JSONObject().fluentPut("id", 9000 + i).fluentPut("name", "置换商品$i")
                    .fluentPut("price", BigDecimal(20 * i).setScale(2).toPlainString())
                    .fluentPut("mainImage", pictureUrl("goods", 9000 + i)).fluentPut("linkType", "1"))
            }
        }
        return goods.toList()
    }
}

/** What the given warehouse goods are worth towards a replacement (their box price). */
private fun valueOf(goods: List<JSONObject>): BigDecimal = goods.fold(BigDecimal.ZERO) { sum, item ->
    sum + (item.getString("boxPriceReal") ?: item.getString("boxPrice") ?: item.getString("recoverPrice"))?.toBigDecimalOrNull().orZero()
}

private fun BigDecimal?.orZero() = this ?: BigDecimal.ZERO

private fun spread(target: JSONObject, own: List<JSONObject>): BigDecimal =
    (target.getString("price").toBigDecimal() - valueOf(own)).max(BigDecimal.ZERO).setScale(2)

private fun ApiServerStandIn.ownGoods(uid: String, orderNos: List<String>): List<JSONObject>? {
    val store = warehouse(uid)
    return orderNos.map { no -> store.firstOrNull { it.getString("orderNo") == no } ?: return null }
}

private fun ApiServerStandIn.permuteGoodsList(uid: String, orderNos: String?, page: String?, pageSize: String?): JSONObject {
    val own = ownGoods(uid, orderNos?.split(",").orEmpty().filter { it.isNotBlank() }) ?: return fail(1001, "仓库中没有这些商品")
    val items = permuteCatalogue().map { goods ->
        JSONObject().fluentPut("id", goods.getIntValue("id")).fluentPut("name", goods.getString("name"))
            .fluentPut("linkType", goods.getString("linkType")).fluentPut("linkUrl", goods.getString("linkUrl").orEmpty())
            .fluentPut("permutePrice", spread(goods, own).toPlainString()).fluentPut("permuteFlag", 1)
    }
    return pageOf(items, page, pageSize)
}

private fun ApiServerStandIn.permuteConfirm(uid: String, targetGoodsId: String?, orderNos: List<String>): JSONObject {
    val target = permuteCatalogue().firstOrNull { it.getString("id") == targetGoodsId } ?: return fail(404, "商品不存在")
    val own = ownGoods(uid, orderNos).takeIf { orderNos.isNotEmpty() } ?: return fail(1001, "仓库中没有这些商品")
    val spread = spread(target, own)
    return ok(JSONObject()
        .fluentPut("ownGoodsInfo", JSONArray(own.map {
            JSONObject().fluentPut("orderNo", it.getString("orderNo")).fluentPut("goodsId", goodsIdOf(it))
                .fluentPut("goodsType", it.getIntValue("goodsType"))
        }))
        .fluentPut("targetGoodsInfo", JSONObject().fluentPut("goodsId", target.getIntValue("id")).fluentPut("mainImage", target.getString("mainImage"))
            .fluentPut("goodsName", target.getString("name")).fluentPut("price", target.getString("price")))
        .fluentPut("isPriceSpread", if (spread.signum() > 0) 1 else 0)
        .fluentPut("priceSpread", spread.toPlainString())
        .fluentPut("confirmHint", "置换后原商品将不再退回，确定用 ${own.size} 件商品置换「${target.getString("name")}」吗？"))
}

/**
 * Replaces the goods. A price spread other than the one the user confirmed answers type "1"
 * (refresh and confirm again); a spread left to pay makes an unpaid replacement order in
 * "permuteOrders:<userId>" whose number the cash payment pays, and the replacement is made once
 * it is paid (orderPaid).
 */
private fun ApiServerStandIn.substitute(uid: String, targetGoodsId: String?, orderNos: String?, confirmedSpread: String?): JSONObject {
    val target = permuteCatalogue().firstOrNull { it.getString("id") == targetGoodsId } ?: return fail(404, "商品不存在")
    val nos = orderNos?.split(",")?.filter { it.isNotBlank() }.orEmpty()
    val own = ownGoods(uid, nos).takeIf { nos.isNotEmpty() } ?: return fail(1001, "仓库中没有这些商品")
    val spread = spread(target, own)
    if (confirmedSpread?.toBigDecimalOrNull()?.compareTo(spread) != 0) {
        return ok(JSONObject().fluentPut("type", "1").fluentPut("description", "商品价格已变动，请刷新后重新确认"))
    }
    if (spread.signum() > 0) {
        val no = "PM${System.currentTimeMillis()}${nextId("permute")}"
        list("permuteOrders:$uid").add(JSONObject().fluentPut("orderNo", no).fluentPut("status", 0).fluentPut("targetGoodsId", targetGoodsId)
            .fluentPut("ownOrderNos", nos.joinToString(",")).fluentPut("priceSpread", spread.toPlainString()))
        return ok(JSONObject().fluentPut("type", "0").fluentPut("description", "请支付差价").fluentPut("orderNos", no))
    }
    return ok(JSONObject().fluentPut("type", "0").fluentPut("description", "置换成功").fluentPut("orderNos", replace(uid, target, own)))
}

/** Puts the target goods in the warehouse in place of the own goods, which go to "replaced:<userId>"; answers the new goods' number. */
private fun ApiServerStandIn.replace(uid: String, target: JSONObject, own: List<JSONObject>): String {
    val newNo = "R${System.currentTimeMillis()}${nextId("permute")}"
    warehouse(uid).removeAll(own)
    own.forEach { list("replaced:$uid").add(it.fluentPut("permute", 1).fluentPut("permuteTime", now()).fluentPut("hint", "已置换为「${target.getString("name")}」")) }
    warehouse(uid).add(JSONObject().fluentPut("id", newNo).fluentPut("orderNo", newNo).fluentPut("goodsId", target.getIntValue("id"))
        .fluentPut("goodsName", target.getString("name")).fluentPut("mainImage", target.getString("mainImage"))
        .fluentPut("goodsNum", 1).fluentPut("boxPrice", target.getString("price")).fluentPut("permute", 1).fluentPut("permuteTime", now()))
    return newNo
}

/**
 * A paid order payment (of order id and/or numbers orderNos): unpaid delivery and purchase orders
 * move to 待发货, and unpaid replacements are made if their goods are still in the warehouse.
 */
internal fun ApiServerStandIn.orderPaid(uid: String, id: String?, orderNos: String?) {
    val nos = orderNos?.split(",")?.map { it.trim() }.orEmpty()
    orders(uid).toList().filter { it.getIntValue("status") == 1 && (it.getString("id") == id || it.getString("orderNo") in nos) }
        .forEach { it.fluentPut("status", 3).fluentPut("collOrderStatusStr", STATUS_TEXT[3]).fluentPut("payTime", now()) }
    list("permuteOrders:$uid").toList().filter { it.getIntValue("status") == 0 && it.getString("orderNo") in nos }.forEach { order ->
        val target = permuteCatalogue().firstOrNull { it.getString("id") == order.getString("targetGoodsId") } ?: return@forEach
        val own = ownGoods(uid, order.getString("ownOrderNos").split(",")) ?: return@forEach
        order.fluentPut("status", 1).fluentPut("newOrderNo", replace(uid, target, own))
    }
}
