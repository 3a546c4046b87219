/*
 * Part of the API server stand-in: the prophets' weekly profit list, the shop's goods pages (sort,
 * points range), the points ranges, the exchange check, exchanging shop goods
 * for points, the debris shop (goods, next period, rule, the boxes that drop a goods' pieces, exchange), the koi pool's stones and the test-user look-up of the developer tool.
 *
 * Collections: "shopCategories" (id, name, showType), "prophets" (userId, name, profit, ...), "shopGoods" (id, categoryId, name,
 * integralAmount, ...), "warehouse:<userId>" (what an exchange adds),
 * "koiStones:<userId>" (detailId, amount; claiming adds to the user's "koiAmount", answered as the popup's amount, and moves them to "koiDeposits:<userId>"), "integralRanges" (minLimit, maxLimit),
 * "debrisGoods" (goodsId, goodsName, imageUrl, salePrice, pieces [{id, name, lightImg, unLightImg}], boxIds: the boxes that
 * drop its pieces, next 1: next period's goods), "debris:<userId>" (id of a piece, num held).
 */
package com.mivifen.morebox.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.math.BigDecimal

val miscRoutes: AreaRoute = { path, request, body, user ->
    val query = { name: String -> request.requestUrl?.queryParameter(name) }
    when (path) {
        "api/prophetSuccessData/getTotalProphetProfitWeek" ->
            ok(JSONObject().fluentPut("prophetProfitList", JSONArray(list("prophets").toList<Any>())))
        "api/goodsCategory/list" -> ok(JSONArray(list("shopCategories").toList<Any>()))
        "api/goods/page" -> {
            val size = query("pageSize")?.toIntOrNull() ?: 10
            val page = query("pageNum")?.toIntOrNull() ?: 1
            val min = query("minIntegralLimit")?.toBigDecimalOrNull()
            val max = query("maxIntegralLimit")?.toBigDecimalOrNull()
            val goods = list("shopGoods").toList().filter { it.getString("categoryId") == query("categoryId") }.filter {
                val points = it.getBigDecimal("integralAmount") ?: BigDecimal.ZERO
                (min == null || points >= min) && (max == null || points <= max)
            }.let { all ->
                when (query("listOrderBy")) {
                    "priceAsc" -> all.sortedBy { it.getBigDecimal("integralAmount") }
                    "priceDesc" -> all.sortedByDescending { it.getBigDecimal("integralAmount") }
                    else -> all
                }
            }
            ok(JSONObject().fluentPut("records", JSONArray(goods.drop((page - 1) * size).take(size).toList<Any>())))
        }
        "api/integral/getIntegralRange" -> ok(JSONArray(list("integralRanges").toList<Any>()))
        "api/order/exchangeCheck" -> if (user == null) fail(401, "token invalid") else {
            val goods = list("shopGoods").toList().firstOrNull { it.getString("id") == query("goodsId") }
            val points = user.getString("integralTotal")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            when {
                goods == null -> fail(1001, "商品不存在")
                points >= goods.getBigDecimal("integralAmount") -> ok(JSONObject().fluentPut("type", 1))
                else -> ok(JSONObject().fluentPut("type", 2).fluentPut("title", "积分不足")
                    .fluentPut("content", "还差${(goods.getBigDecimal("integralAmount") - points).toPlainString()}积分").fluentPut("buttonName", "去商城"))
            }
        }
        "api/order/integralExchange" -> if (user == null) fail(401, "token invalid") else {
            val goods = list("shopGoods").toList().firstOrNull { it.getString("id") == body.getString("targetId") }
            val points = user.getString("integralTotal")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val price = goods?.getBigDecimal("integralAmount")
            when {
                goods == null -> fail(1001, "商品不存在")
                body.getString("integral")?.toBigDecimalOrNull()?.compareTo(price) != 0 -> fail(1002, "兑换价格已变动")
                points < price!! -> fail(1003, "积分不足")
                else -> {
                    user["integralTotal"] = (points - price).toPlainString()
                    val orderNo = "I" + System.nanoTime()
                    val picture = goods.getString("mainImage") ?: pictureUrl("goods", goods.getString("id"))
                    list("warehouse:${user.getString("id")}").add(JSONObject().fluentPut("id", orderNo).fluentPut("orderNo", orderNo)
                        .fluentPut("goodsId", goods.getString("id")).fluentPut("goodsName", goods.getString("name")).fluentPut("goodsNum", 1)
                        .fluentPut("mainImage", picture))
                    ok(JSONObject().fluentPut("orderNo", orderNo).fluentPut("title", "兑换成功").fluentPut("goodsImg", picture)
                        .fluentPut("bottomPrompt", "商品已放入仓库"))
                }
            }
        }
        "api/deposit/get/v1650" -> if (user == null) fail(401, "token invalid") else {
            val ids = body.getJSONArray("detailIds")?.map { it.toString() }.orEmpty()
            val stones = list("koiStones:${user.getString("id")}")
            val taken = synchronized(stones) { stones.filter { it.getString("detailId") in ids }.also { stones.removeAll(it) } }
            list("koiDeposits:${user.getString("id")}").addAll(taken)
            if (taken.isEmpty()) fail(1001, "暂无可领取的灵石") else ok(JSONObject().fluentPut("depositPopup", JSONObject()
                .fluentPut("amount", taken.fold(user.getString("koiAmount")?.toBigDecimalOrNull() ?: BigDecimal.ZERO) { sum, s -> sum + s.getBigDecimal("amount") }
                    .toPlainString().also { user["koiAmount"] = it })
                .fluentPut("receiveCount", taken.size.toString())))
        }
        "api/user/getTestUser" -> query("phone")?.takeIf { it.matches(Regex("1\\d{10}")) }
            ?.let { ok(JSONObject().fluentPut("phone", it)) } ?: fail(1001, "请输入正确的手机号")
        "api/debris/getDebrisGoodsList" -> ok(JSONArray(list("debrisGoods").toList().filter { it.getIntValue("next") != 1 }.map { debrisGoods(it, user) }))
        "api/debris/nextDebrisGoodsList" -> ok(JSONObject().fluentPut("timePrompt", "下期商品").fluentPut("startTime", list("debrisGoods").toList()
            .firstOrNull { it.getIntValue("next") == 1 }?.getString("startTime"))
            .fluentPut("goodsList", JSONArray(list("debrisGoods").toList().filter { it.getIntValue("next") == 1 }.map { debrisGoods(it, user) })))
        "api/debris/rule" -> ok(JSONObject().fluentPut("rule", sysConfig["debris_rule"]).fluentPut("goodsList",
            JSONArray(list("debrisGoods").toList().filter { it.getIntValue("next") != 1 }.map { debrisGoods(it, user) })))
        "api/blindBox/fragmentBlindBoxList" -> {
            val boxIds = list("debrisGoods").toList().firstOrNull { it.getString("goodsId") == query("goodsId") }?.getString("boxIds").orEmpty().split(",")
            ok(JSONObject().fluentPut("blindBoxList", JSONArray(boxes().filter { it.getString("id") in boxIds }.map { boxRecord(it) })))
        }
        "api/debris/exchange" -> if (user == null) fail(401, "token invalid") else {
            val goods = list("debrisGoods").toList().firstOrNull { it.getString("goodsId") == body.getString("groupId") && it.getIntValue("next") != 1 }
            val owned = list("debris:${user.getString("id")}")
            val pieces = goods?.getJSONArray("pieces")?.map { (it as JSONObject).getString("id") }.orEmpty()
            synchronized(owned) {
                when {
                    goods == null -> fail(1001, "商品不存在")
                    pieces.any { id -> (owned.firstOrNull { it.getString("id") == id }?.getIntValue("num") ?: 0) < 1 } -> fail(1002, "碎片不足")
                    else -> {
                        pieces.forEach { id -> owned.first { it.getString("id") == id }.let { it["num"] = it.getIntValue("num") - 1 } }
                        val orderNo = "DB" + System.nanoTime()
                        list("warehouse:${user.getString("id")}").add(JSONObject().fluentPut("id", orderNo).fluentPut("orderNo", orderNo)
                            .fluentPut("goodsId", goods.getString("goodsId")).fluentPut("goodsName", goods.getString("goodsName"))
                            .fluentPut("mainImage", goods.getString("imageUrl")).fluentPut("goodsNum", 1))
                        list("debrisExchanges:${user.getString("id")}").add(0, JSONObject().fluentPut("goodsName", goods.getString("goodsName"))
                            .fluentPut("goodsImage", goods.getString("imageUrl")).fluentPut("debrisCount", pieces.size).fluentPut("createdAt", now()))
                        ok(JSONObject().fluentPut("orderNo", orderNo))
                    }
                }
            }
        }
        else -> null
    }
}

/** A debris goods as the debris shop shows it: each piece with how many of it the user holds. */
private fun ApiServerStandIn.debrisGoods(goods: JSONObject, user: JSONObject?): JSONObject {
    val owned = list("debris:${user?.getString("id")}").toList()
    val pieces = goods.getJSONArray("pieces").orEmpty().map { p -> p as JSONObject
        JSONObject(p).fluentPut("num", owned.firstOrNull { it.getString("id") == p.getString("id") }?.getIntValue("num") ?: 0)
    }
    return JSONObject(goods.filterKeys { it != "pieces" && it != "boxIds" && it != "next" })
        .fluentPut("canExchange", pieces.isNotEmpty() && pieces.all { it.getIntValue("num") > 0 })
        .fluentPut("exchangeRate", "${pieces.count { it.getIntValue("num") > 0 }}/${pieces.size}")
        .fluentPut("debrisList", JSONArray(pieces.toList<Any>()))
}
