/*
 * Part of the API server stand-in: opening a box and its result page (the result of a paid draw,
 * a trial draw, a redraw with replay cards, the share texts, the
 * user's replay and usable recovery cards, goods waiting to be sent) and the box detail's
 * prediction (prediction data, the user's prophecy, the last prophet of a box), the most a box
 * draws at once and its share-off notice ("offShares": blindBoxId, text).
 *
 * It reads what the box routes keep: "warehouse:<userId>" (the paid draw's goods, by orderNo),
 * "props" (userId, type "replay"/"recovery", status "1" usable; a redraw sets used cards to "2"),
 * "prophecies:<userId>" and "prophetInfos" (blindBoxId and ProphetDialogSingleBean's fields) of
 * the home routes. A won goods shows as its recycle price what recycling it pays (the warehouse routes' rule).
 * A draw's result carries the user's "dynamics:<userId>" of pageCode "boxResultPage" (the home routes' collection).
 */
package com.mivifen.morebox.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

private fun ApiServerStandIn.drawnOrders(user: JSONObject, orderNos: String?): List<JSONObject> {
    val nos = orderNos.orEmpty().split(",").filter { it.isNotBlank() }
    return list("warehouse:${user.getString("id")}").toList().filter { it.getString("orderNo") in nos }
}

/** A won goods as the result page shows it. */
private fun ApiServerStandIn.luckyOrder(order: JSONObject) = JSONObject(order.filterKeys { it != "status" && it != "createTime" })
    .fluentPut("recoverPrice", recoverValue(order).toPlainString())

private fun ApiServerStandIn.luckyBean(user: JSONObject, orders: List<JSONObject>): JSONObject {
    val boxId = orders.firstOrNull()?.getString("boxId")
    val prophecy = list("prophecies:${user.getString("id")}").toList().lastOrNull { it.getString("blindBoxId") == boxId }
    return JSONObject().fluentPut("list", JSONArray(orders.map { luckyOrder(it) }))
        .fluentPut("pageData", JSONObject().fluentPut("canUseExchange", 1).fluentPut("canUseRecover", 1)
            .fluentPut("unlockProphetFlag", if (prophecy == null) 0 else 1)
            .fluentPut("prophetGoodsFlag", if (orders.any { it.getString("drawGoodsId") == prophecy?.getString("goodsId") }) 1 else 0))
        .fluentPut("dynamicList", JSONArray(list("dynamics:${user.getString("id")}").toList().filter { it.getString("pageCode") == "boxResultPage" }
            .map { JSONObject(it.filterKeys { key -> key != "pageCode" }) }))
}

private fun ApiServerStandIn.share(ids: String?, boxId: String?): JSONObject {
    val box = box(boxId)
    val goods = ids.orEmpty().split(",").mapNotNull { goods(it)?.second }
    return ok(JSONObject().fluentPut("blindBoxId", boxId).fluentPut("goodsIds", ids)
        .fluentPut("url", "https://share.example/box/$boxId?goods=$ids")
        .fluentPut("title", "我在${box?.getString("name") ?: "盲盒"}开出了${goods.joinToString("、") { it.getString("name") }}")
        .fluentPut("content", box?.getString("description")).fluentPut("image", goods.firstOrNull()?.getString("mainImage")))
}

val drawRoutes: AreaRoute = { path, request, body, user ->
    val query = { name: String -> request.requestUrl?.queryParameter(name) }
    when (path) {
        "api/order/trialDraw" -> box(query("blindBoxId"))?.let { box ->
            val (group, won) = drawOne(box)
            ok(JSONObject().fluentPut("boxId", box.getString("id")).fluentPut("goodsId", box.getString("id"))
                .fluentPut("drawGoodsId", won.getString("id")).fluentPut("drawGoodsName", won.getString("name"))
                .fluentPut("drawGroupType", group - 1).fluentPut("drawGroupName", TIERS[group - 1]).fluentPut("goodsSalePrice", won.getString("salePrice")).fluentPut("picUrl", won.getString("mainImage")))
        } ?: fail(1001, "盲盒不存在")
        "api/user/getUserMaxDrawNumber" -> box(query("blindBoxId"))?.let { box ->
            ok(box.getJSONObject("drawButtons").getJSONArray("discountList").maxOfOrNull { (it as JSONObject).getIntValue("drawNum") } ?: 1)
        } ?: fail(1001, "盲盒不存在")
        "api/prophetgoods/offShareDialog" -> ok(list("offShares").toList().lastOrNull { it.getString("blindBoxId") == query("blindBoxId") })
        "api/blindBox/prophetInfo" -> ok(list("prophetInfos").toList().lastOrNull { it.getString("blindBoxId") == query("blindBoxId") })
        "api/prophetgoods/getShare" -> share(query("goodsId"), query("blindBoxId"))
        "api/share/getShare" -> share(query("ids"), query("blindBoxId"))
        "api/predictProp/blindBoxPredictData" -> box(body.getString("boxId"))?.let { box ->
            val prophecies = list("prophecies:${user?.getString("id")}").toList().filter { it.getString("blindBoxId") == box.getString("id") }
            ok(JSONObject().fluentPut("prophetGoodsFlag", if (prophecies.isEmpty()) 0 else 1).fluentPut("prophetChallengeFlag", 0)
                .fluentPut("bulletChatList", JSONArray(list("draws:${box.getString("id")}").toList().takeLast(20).map { d ->
                    JSONObject().fluentPut("bulletType", 1).fluentPut("userName", d.getString("nickname")).fluentPut("userImg", d.getString("headImg"))
                        .fluentPut("content", "开出了${d.getString("goodsName")}")
                }))
                .fluentPut("prophetData", JSONObject().fluentPut("propUnlock", if (propCount(user, "replay") > 0) 1 else 0).fluentPut("showUnlockTip", 1)
                    .fluentPut("helpPopupTip", JSONObject().fluentPut("title", "预言玩法").fluentPut("content", "开盒前预言一件商品，开中即预言成功"))))
        } ?: fail(1001, "盲盒不存在")
        "api/order/draw", "api/order/replay",
        "api/myProp/userPropData", "api/order/wait/send/count", "api/myProp/availabledRecoveryProp" -> if (user == null) fail(401, "token invalid") else when (path) {
            "api/order/draw" -> drawnOrders(user, body.getString("orderNos")).takeIf { it.isNotEmpty() }?.let { ok(luckyBean(user, it)) }
                ?: fail(1001, "订单不存在")
            "api/order/replay" -> {
                val orders = drawnOrders(user, body.getString("orderNos"))
                val cards = list("props").toList().filter { it.getString("userId") == user.getString("id") && it.getString("type") == "replay" && it.getString("status") == "1" }
                val needed = body.getIntValue("propNum").coerceAtLeast(1)
                when {
                    orders.isEmpty() -> fail(1001, "订单不存在")
                    cards.size < needed -> fail(1004, "重抽卡不足")
                    else -> {
                        cards.take(needed).forEach { it["status"] = "2" }
                        orders.forEach { o ->
                            val (group, won) = drawOne(box(o.getString("boxId"))!!)
                            o.fluentPut("drawGoodsId", won.getString("id")).fluentPut("drawGoodsName", won.getString("name")).fluentPut("drawGroupType", group - 1)
                                .fluentPut("drawGroupName", TIERS[group - 1]).fluentPut("goodsSalePrice", won.getString("salePrice")).fluentPut("picUrl", won.getString("mainImage"))
                        }
                        ok(luckyBean(user, orders))
                    }
                }
            }
            "api/myProp/userPropData" -> ok(JSONObject().fluentPut("repayCount", propCount(user, "replay"))
                .fluentPut("boxProphetStatus", if (list("prophecies:${user.getString("id")}").any { it.getString("blindBoxId") == body.getString("id") }) 1 else 0))
            "api/myProp/availabledRecoveryProp" -> ok(JSONArray(list("props").toList()
                .filter { it.getString("userId") == user.getString("id") && it.getString("type") == "recovery" && it.getString("status") == "1" }))
            else -> ok(list("warehouse:${user.getString("id")}").count { it.getIntValue("status") == 0 })
        }
        else -> null
    }
}
