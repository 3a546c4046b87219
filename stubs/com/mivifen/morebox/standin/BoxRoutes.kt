/*
 * Part of the API server stand-in: boxes and their goods (list, detail, probabilities, goods),
 * draw records, the week rank, the goods a box's fragments lead to, and the pre-pay of a draw
 * paid with energy stones (a box paid in cash or by card draws the same way once the pay routes
 * see its payment paid). A draw picks from the box's own goods by its group
 * rates (box 1002 is a prophecy box); won goods go to "warehouse:<userId>" and the draw to "draws:<boxId>".
 * The box list pages and filters by the box's categoryId; the detail's prop counts come from the
 * user's usable "props" (type "replay"/"recovery"), its buff progress from the user's draws of the box.
 */
package com.mivifen.morebox.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random

internal val nextOrderNo = AtomicLong(880001)

/** How many usable prop cards of the kind ("recovery", "replay") the user holds in "props". */
internal fun ApiServerStandIn.propCount(user: JSONObject?, type: String): Int =
    list("props").toList().count { it.getString("userId") == user?.getString("id") && it.getString("type") == type && it.getString("status") == "1" }

val boxRoutes: AreaRoute = { path, request, body, user ->
    val query = { key: String -> request.requestUrl?.queryParameter(key) }
    when (path) {
        "api/blindBox/newPage" -> {
            val size = query("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
            val page = query("pageNum")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
            val inCategory = boxes().filter { b -> query("categoryId").let { it == null || it == b.getString("categoryId") } }
            ok(JSONObject().fluentPut("records", JSONArray(inCategory.drop((page - 1) * size).take(size).map { boxRecord(it) })))
        }
        "api/blindBox/personalBlindBoxList" ->
            ok(JSONObject().fluentPut("showType", 1).fluentPut("blindBoxList", JSONArray(boxes().map { boxRecord(it) })))
        "api/blindBox/getById" -> box(query("id"))?.let { ok(it) } ?: fail(1001, "盲盒不存在")
        "api/goods/getById" -> (goods(query("id"))?.second ?: list("shopGoods").toList().firstOrNull { it.getString("id") == query("id") }
            ?: permuteCatalogue().firstOrNull { it.getString("id") == query("id") })?.let { g ->
            ok(JSONObject().fluentPut("id", g.getString("id")).fluentPut("title", g.getString("name"))
                .fluentPut("salePrice", g.getString("salePrice") ?: g.getString("price")).fluentPut("energyAmountShow", g.getString("showPrice"))
                .fluentPut("integralAmount", g.getString("integralAmount"))
                .fluentPut("mainImageList", JSONArray(listOfNotNull<Any>(g.getString("mainImage"))))
                .fluentPut("detailImageList", JSONArray(listOfNotNull<Any>(g.getString("mainImage")))))
        } ?: fail(1001, "商品不存在")
        "api/debris/getBoxDebrisGoodsList" -> box(query("boxId"))?.let { b ->
            ok(JSONObject().fluentPut("title", "碎片兑换").fluentPut("description", "开盒掉落碎片，集齐可兑换以下商品")
                .fluentPut("goodsCurrentResVoList", JSONArray(goodsOf(b).map { g ->
                    JSONObject().fluentPut("goodsId", g.getString("id")).fluentPut("goodsName", g.getString("name"))
                        .fluentPut("imageUrl", g.getString("mainImage")).fluentPut("salePrice", g.getString("salePrice"))
                })))
        } ?: fail(1001, "盲盒不存在")
        "api/userDraw/list" -> ok(JSONArray(list("draws:${query("goodsId")}").reversed().take(20).map { d ->
            JSONObject().fluentPut("nickname", d.getString("nickname")).fluentPut("headImg", d.getString("headImg"))
                .fluentPut("energyAmount", d.getBigDecimal("value").setScale(0, RoundingMode.DOWN).toInt())
        }))
        "api/prophetSuccessData/getProphetProfitWeek" -> rank(query("blindBoxId"), user)
        "api/prophetChallengeData/getProphetRecord" -> ok(JSONObject()
            .fluentPut("prophetChallengeList", JSONArray(list("prophetChallenges:${query("blindBoxId")}").toList<Any>())))
        "api/blindBox/getPassCheckContent" -> ok(JSONObject())
        "api/myProp/boxPagePropData" -> ok(JSONObject()
            .fluentPut("recoveryData", JSONObject().fluentPut("count", propCount(user, "recovery")))
            .fluentPut("replayData", JSONObject().fluentPut("count", propCount(user, "replay"))))
        "api/user/getUserBuffProgress" -> if (user == null) fail(401, "token invalid") else {
            val drawn = list("warehouse:${user.getString("id")}").count { it.getString("boxId") == query("blindBoxId") }
            ok(JSONObject().fluentPut("sourceProgress", (drawn * 10).coerceAtMost(100)).fluentPut("targetProgress", (drawn * 10).coerceAtMost(100)).fluentPut("progressAction", 1))
        }
        "api/order/prePurchaseGoods" -> prePurchase(body, user)
        else -> null
    }
}

/** The boxes, seeded on first use; a box's compose targets go to "composeGoods" (the synthesis routes). */
internal fun ApiServerStandIn.boxes(): List<JSONObject> {
    val boxes = list("boxes")
    synchronized(boxes) {
        if (boxes.isEmpty()) {
            boxes.addAll(seedBoxes())
            boxes.forEach { b -> list("composeGoods").addAll(b.getJSONArray("composeTargets").map { (it as JSONObject).fluentPut("blindBoxId", b.getString("id")) }) }
        }
    }
    return boxes.toList()
}

internal fun ApiServerStandIn.box(id: String?): JSONObject? = boxes().firstOrNull { it.getString("id") == id }

internal fun goodsOf(box: JSONObject): List<JSONObject> =
    box.getJSONArray("groupList").flatMap { (it as JSONObject).getJSONArray("groupGoodList").map { g -> g as JSONObject } }

internal fun ApiServerStandIn.goods(id: String?): Pair<JSONObject, JSONObject>? =
    boxes().firstNotNullOfOrNull { b -> goodsOf(b).firstOrNull { it.getString("id") == id }?.let { b to it } }

/** A box as the box lists show it. */
internal fun boxRecord(box: JSONObject): JSONObject {
    val prices = goodsOf(box).map { it.getBigDecimal("salePrice") }
    return JSONObject()
        .fluentPut("blindBoxBasic", JSONObject().fluentPut("id", box.getInteger("id")).fluentPut("name", box.getString("name"))
            .fluentPut("description", box.getString("description")).fluentPut("mainImage", box.getString("mainImage"))
            .fluentPut("goodsType", 1).fluentPut("linkUrl", "morebox://app/BlindBoxDetailActivity?id=${box.getString("id")}"))
        .fluentPut("blindBoxData", JSONObject().fluentPut("currencyType", box.getInteger("currencyType"))
            .fluentPut("salePrice", box.getString("salePrice")).fluentPut("energyAmountShow", box.getString("price"))
            .fluentPut("minPrice", prices.minOrNull()?.toPlainString()).fluentPut("maxPrice", prices.maxOrNull()?.toPlainString())
            .fluentPut("totalSalesVolumeStr", "已开${box.getIntValue("totalSalesVolume")}")
            .fluentPut("imageList", JSONArray(goodsOf(box).take(5).map { it.getString("mainImage") })))
        .fluentPut("activityPropertyVO", JSONObject().fluentPut("boxType", box.getInteger("boxType")))
}

/** The users who won most from this box this week, by the value of what they drew. */
private fun ApiServerStandIn.rank(boxId: String?, user: JSONObject?): JSONObject {
    if (box(boxId) == null) return fail(1001, "盲盒不存在")
    val byUser = list("draws:$boxId").toList().groupBy { it.getString("userId") }
        .map { (_, draws) -> draws.first() to draws.fold(BigDecimal.ZERO) { s, d -> s + d.getBigDecimal("value") } }
        .sortedByDescending { it.second }
    val me = user?.getString("id")
    val position = byUser.indexOfFirst { it.first.getString("userId") == me }
    val mine = byUser.getOrNull(position)
    return ok(JSONObject()
        .fluentPut("profitList", JSONArray(byUser.map { (d, value) ->
            JSONObject().fluentPut("nickname", d.getString("nickname")).fluentPut("headImg", d.getString("headImg"))
                .fluentPut("holdTimeStr", "0").fluentPut("profit", value.toPlainString())
                .fluentPut("current", if (d.getString("userId") == me) 1 else 0)
        }))
        .fluentPut("sort", position + 1)
        .fluentPut("nickname", user?.getString("nickname")).fluentPut("headImg", user?.getString("headImg"))
        .fluentPut("holdTimeStr", "0").fluentPut("profit", mine?.second?.toPlainString() ?: "0")
        .fluentPut("prophetWeekTitle", "本周收益榜").fluentPut("prophetWeekButton", "去开盒").fluentPut("prophetWeekHeaderText", ""))
}

/**
 * The pre-pay of a draw. An energy-stone box is paid from the user's balance at once when it
 * covers the price of the chosen draw count: the draws are made and the answer links to the
 * result page. Otherwise the answer links to the charge page and nothing is drawn.
 */
private fun ApiServerStandIn.prePurchase(body: JSONObject, user: JSONObject?): JSONObject {
    if (user == null) return fail(401, "token invalid")
    val box = box(body.getString("reId")) ?: return fail(1001, "盲盒不存在")
    val count = body.getString("pucNum")?.toIntOrNull() ?: 1
    val button = box.getJSONObject("drawButtons").getJSONArray("discountList").map { it as JSONObject }
        .firstOrNull { it.getIntValue("drawNum") == count } ?: return fail(1003, "不支持的抽数")
    val price = button.getBigDecimal("salePriceShow")
    val balance = user.getString("energyAmount")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    if (box.getIntValue("currencyType") != 2 || balance < price) {
        return ok(JSONObject().fluentPut("isEnoughMoney", "0")
            .fluentPut("linkUrl", "morebox://app/ChargeActivity?boxId=${box.getString("id")}"))
    }
    user["energyAmount"] = (balance - price).setScale(2, RoundingMode.HALF_UP).toPlainString()
    val orderNos = (1..count).map { "BX" + nextOrderNo.getAndIncrement() }
    drawInto(user, box, price, orderNos, 2)
    return ok(JSONObject().fluentPut("isEnoughMoney", "1").fluentPut("linkUrl",
        "morebox://app/LuckyActivity?goodsId=${box.getString("id")}&orderNos=${orderNos.joinToString(",")}&currencyType=2"))
}

/** One order number for each draw of a box payment (orderPayType 2: productId, productNum); null for other payments. */
internal fun ApiServerStandIn.boxOrderNos(body: JSONObject): String? = box(body.getString("productId"))?.takeIf { body.getString("orderPayType") == "2" }
    ?.let { (1..(body.getString("productNum")?.toIntOrNull() ?: 1)).joinToString(",") { "BX" + nextOrderNo.getAndIncrement() } }

/**
 * The paid draws of a box, one under each order number, at an equal share of the price paid in its currency (1 yuan, 2 energy
 * stones); a yuan payment's draws also keep their share of the stones it deducted (energyPrice), which its price includes.
 */
internal fun ApiServerStandIn.drawInto(user: JSONObject, box: JSONObject, price: BigDecimal, orderNos: List<String>, currencyType: Int, stones: BigDecimal = BigDecimal.ZERO) {
    val unitPrice = price.divide(BigDecimal(orderNos.size), 2, RoundingMode.HALF_UP).toPlainString()
    val unitStones = stones.divide(BigDecimal(orderNos.size), 2, RoundingMode.HALF_UP).toPlainString()
    orderNos.forEach { orderNo ->
        val (group, won) = drawOne(box)
        list("warehouse:${user.getString("id")}").add(JSONObject().fluentPut("orderNo", orderNo)
            .fluentPut("boxId", box.getString("id")).fluentPut("boxName", box.getString("name")).fluentPut("boxPrice", unitPrice).fluentPut("energyPrice", unitStones).fluentPut("currencyType", currencyType)
            .fluentPut("goodsId", box.getString("id")).fluentPut("drawGoodsId", won.getString("id"))
            .fluentPut("drawGoodsName", won.getString("name")).fluentPut("drawGroupType", group - 1).fluentPut("drawGroupName", TIERS[group - 1])
            .fluentPut("goodsSalePrice", won.getString("salePrice")).fluentPut("picUrl", won.getString("mainImage"))
            .fluentPut("status", 0).fluentPut("createTime", System.currentTimeMillis()))
        list("draws:${box.getString("id")}").add(JSONObject().fluentPut("userId", user.getString("id"))
            .fluentPut("nickname", user.getString("nickname")).fluentPut("headImg", user.getString("headImg"))
            .fluentPut("goodsName", won.getString("name")).fluentPut("value", won.getBigDecimal("salePrice"))
            .fluentPut("orderNo", orderNo).fluentPut("goodsTypeName", TIERS[group - 1]))
    }
    box["totalSalesVolume"] = box.getIntValue("totalSalesVolume") + orderNos.size
}

/** The tiers' names by a box group's type (1 to 4); a draw's drawGroupType counts them from 0. */
internal val TIERS = listOf("普通", "稀有", "史诗", "传说")

/** One draw: a group by its rate (per cent), then one of its goods, each equally likely. */
internal fun drawOne(box: JSONObject): Pair<Int, JSONObject> {
    val groups = box.getJSONArray("groupList").map { it as JSONObject }.filter { it.getJSONArray("groupGoodList").isNotEmpty() }
    var roll = Random.nextDouble(groups.sumOf { it.getString("rate").toDouble() })
    val group = groups.firstOrNull { roll -= it.getString("rate").toDouble(); roll < 0 } ?: groups.last()
    val goods = group.getJSONArray("groupGoodList")
    return group.getIntValue("type") to goods.getJSONObject(Random.nextInt(goods.size))
}

/** The seeded boxes; their and their goods' pictures are the stand-in's placeholders (pictureUrl). */
private fun ApiServerStandIn.seedBoxes(): List<JSONObject> = listOf(
    seedBox(1001, "潮玩手办盒", "9.90", listOf(
        Triple(1, "80", listOf("公仔钥匙扣" to "15.00", "徽章套装" to "12.00", "贴纸礼包" to "9.00")),
        Triple(2, "15", listOf("Q版手办" to "59.00", "限定盲袋" to "45.00")),
        Triple(3, "4", listOf("收藏级手办" to "199.00")),
        Triple(4, "1", listOf("隐藏款雕像" to "899.00"))
    ), compose = true, categoryId = "1"),
    seedBox(1002, "数码好物盒", "29.90", listOf(
        Triple(1, "90", listOf("数据线" to "19.00", "手机支架" to "25.00")),
        Triple(2, "9", listOf("蓝牙耳机" to "129.00")),
        Triple(4, "1", listOf("平板电脑" to "2399.00"))
    ), compose = false, categoryId = "2"),
    seedBox(1003, "零食补给盒", "4.90", listOf(
        Triple(1, "95", listOf("坚果小包" to "6.00", "果干" to "5.50")),
        Triple(3, "5", listOf("进口零食礼盒" to "68.00"))
    ), compose = false, categoryId = "1")
)

private fun ApiServerStandIn.seedBox(id: Int, name: String, price: String, groups: List<Triple<Int, String, List<Pair<String, String>>>>, compose: Boolean, categoryId: String): JSONObject {
    var goodsNo = 0
    val groupList = JSONArray(groups.map { (type, rate, goods) ->
        JSONObject().fluentPut("type", type).fluentPut("rate", rate).fluentPut("groupGoodList", JSONArray(goods.map { (gName, gPrice) ->
            val goodsId = id * 100 + ++goodsNo
            JSONObject().fluentPut("id", goodsId.toString()).fluentPut("name", gName)
                .fluentPut("mainImage", pictureUrl("goods", goodsId))
                .fluentPut("mainThumbImage", pictureUrl("goods", "$goodsId-s"))
                .fluentPut("salePrice", gPrice).fluentPut("showPrice", gPrice).fluentPut("groupType", type)
                .fluentPut("linkUrl", "morebox://app/GoodsDetailDialog?id=$goodsId")
        }))
    })
    val five = BigDecimal(price).multiply(BigDecimal(5)).multiply(BigDecimal("0.9")).setScale(2, RoundingMode.HALF_UP).toPlainString()
    val drawButtons = JSONObject().fluentPut("discountList", JSONArray(listOf<Any>(
        JSONObject().fluentPut("drawNum", 1).fluentPut("salePrice", price).fluentPut("salePriceShow", price)
            .fluentPut("positionCode", "drawOne").fluentPut("title", "开1个"),
        JSONObject().fluentPut("drawNum", 5).fluentPut("salePrice", five).fluentPut("salePriceShow", five)
            .fluentPut("linySalePrice", BigDecimal(price).multiply(BigDecimal(5)).toPlainString())
            .fluentPut("positionCode", "drawFive").fluentPut("title", "开5个")
    )))
    val all = groupList.flatMap { (it as JSONObject).getJSONArray("groupGoodList") }.map { it as JSONObject }
    val targets = if (!compose) JSONArray() else JSONArray(all.mapIndexed { i, g ->
        JSONObject().fluentPut("id", "c${g.getString("id")}").fluentPut("goodsId", g.getString("id").toInt())
            .fluentPut("goodsName", g.getString("name")).fluentPut("mainImage", g.getString("mainImage"))
            .fluentPut("salePrice", g.getString("salePrice")).fluentPut("num", 3)
            .fluentPut("orderNum", all.size - i).fluentPut("showStatus", if (i == 1) 0 else 1)
    })
    return JSONObject().fluentPut("id", id).fluentPut("name", name).fluentPut("description", "随机开出以下商品之一")
        .fluentPut("mainImage", pictureUrl("box", id)).fluentPut("boxType", 0)
        .fluentPut("categoryId", categoryId)
        .fluentPut("price", price).fluentPut("salePrice", price).fluentPut("currencyType", 2)
        .fluentPut("blindBoxPrice", JSONObject().fluentPut("salePrice", price).fluentPut("linyPrice", price).fluentPut("type", 0))
        .fluentPut("totalSalesVolume", 0).fluentPut("prophetFlag", if (id == 1002) 1 else 0).fluentPut("fragmentFlag", 1)
        .fluentPut("composeStatus", if (compose) 1 else 0).fluentPut("drawButtons", drawButtons)
        .fluentPut("groupList", groupList).fluentPut("composeTargets", targets)
}
