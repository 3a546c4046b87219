/*
 * Part of the API server stand-in: the prophets' weekly profit list, the shop's goods pages, the
 * exchanging shop goods for points, the koi pool's stones and the test-user look-up of the developer tool.
 *
 * Collections: "shopCategories" (id, name, showType), "prophets" (userId, name, profit, ...), "shopGoods" (id, categoryId, name,
 * integralAmount, ...), "warehouse:<userId>" (what an exchange adds),
 * "koiStones:<userId>" (detailId, amount).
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
            val goods = synchronized(list("shopGoods")) { list("shopGoods").filter { it.getString("categoryId") == query("categoryId") } }
            ok(JSONObject().fluentPut("records", JSONArray(goods.drop((page - 1) * size).take(size).toList<Any>())))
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
                    list("warehouse:${user.getString("id")}").add(JSONObject().fluentPut("id", orderNo).fluentPut("orderNo", orderNo)
                        .fluentPut("goodsId", goods.getString("id")).fluentPut("goodsName", goods.getString("name")).fluentPut("goodsNum", 1))
                    ok(JSONObject().fluentPut("orderNo", orderNo).fluentPut("title", "兑换成功"))
                }
            }
        }
        "api/deposit/get/v1650" -> if (user == null) fail(401, "token invalid") else {
            val ids = body.getJSONArray("detailIds")?.map { it.toString() }.orEmpty()
            val stones = list("koiStones:${user.getString("id")}")
            val taken = synchronized(stones) { stones.filter { it.getString("detailId") in ids }.also { stones.removeAll(it) } }
            if (taken.isEmpty()) fail(1001, "暂无可领取的灵石") else ok(JSONObject().fluentPut("depositPopup", JSONObject()
                .fluentPut("amount", taken.fold(BigDecimal.ZERO) { sum, s -> sum + s.getBigDecimal("amount") }.toPlainString())
                .fluentPut("receiveCount", taken.size.toString())))
        }
        "api/user/getTestUser" -> query("phone")?.takeIf { it.matches(Regex("1\\d{10}")) }
            ?.let { ok(JSONObject().fluentPut("phone", it)) } ?: fail(1001, "请输入正确的手机号")
        else -> null
    }
}
