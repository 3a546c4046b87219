/*
 * Part of the API server stand-in: the module sections of a page (home, shop), the box category
 * tabs and notices, synthesis (a box's compose targets, the user's materials, compose and the
 * guide texts) and the user's prop cards.
 *
 * Collections: "modules" (pageCode, section and the section's fields), "boxCategories",
 * "notices", "composeGoods" (blindBoxId, id, num, ...), "composeMaterials" (userId, blindBoxId,
 * orderNo, ...), "composePrompts" (blindBoxId and the three texts), "composeRecords:<userId>" (what a compose adds),
 * "props" (userId, status, ...).
 */
package com.mivifen.morebox.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.util.concurrent.atomic.AtomicLong

private val nextComposeOrder = AtomicLong(1)

private fun rows(items: Collection<JSONObject>) = JSONArray(items.toList<Any>())

/** The sections of one page, each under its own key (bannerItem, kingKongItem, ...). */
private fun ApiServerStandIn.moduleData(pageCode: String?): JSONObject {
    val data = JSONObject()
    synchronized(list("modules")) {
        list("modules").filter { it.getString("pageCode") == pageCode }.forEach { row ->
            data[row.getString("section")] = JSONObject(row.filterKeys { it != "pageCode" && it != "section" })
        }
    }
    return data
}

private fun ApiServerStandIn.materialsOf(user: JSONObject, blindBoxId: String?): List<JSONObject> =
    synchronized(list("composeMaterials")) {
        list("composeMaterials").filter { it.getString("userId") == user.getString("id") && it.getString("blindBoxId") == blindBoxId }
    }

/**
 * Uses up exactly the target's num materials of the user in that box and adds the composed goods
 * to the user's materials of the box, under a new order number.
 */
private fun ApiServerStandIn.compose(body: JSONObject, user: JSONObject?): JSONObject {
    if (user == null) return fail(401, "token invalid")
    val blindBoxId = body.getString("blindBoxId")
    val target = synchronized(list("composeGoods")) {
        list("composeGoods").firstOrNull { it.getString("blindBoxId") == blindBoxId && it.getString("id") == body.getString("composeGoodsId") }
    } ?: return fail(1101, "合成商品不存在")
    val orderNos = body.getString("orderNos").orEmpty().split(",").filter { it.isNotBlank() }
    val owned = materialsOf(user, blindBoxId)
    val used = orderNos.mapNotNull { no -> owned.firstOrNull { it.getString("orderNo") == no } }
    if (used.size != orderNos.size || orderNos.toSet().size != orderNos.size) return fail(1102, "合成材料不存在")
    if (used.size != target.getIntValue("num")) return fail(1103, "合成材料数量不符")
    val goods = JSONObject().fluentPut("goodsId", target.getInteger("goodsId")).fluentPut("goodsName", target.getString("goodsName"))
        .fluentPut("mainImage", target.getString("mainImage")).fluentPut("orderNo", "HC" + nextComposeOrder.getAndIncrement())
    list("composeMaterials").removeAll(used)
    list("composeMaterials").add((goods.clone() as JSONObject).fluentPut("userId", user.getString("id")).fluentPut("blindBoxId", blindBoxId)
        .fluentPut("orderId", goods.getString("orderNo")).fluentPut("goodsId", goods.getString("goodsId")).fluentPut("groupType", target.getInteger("groupType")))
    list("composeRecords:${user.getString("id")}").add(0, JSONObject().fluentPut("goodsName", goods.getString("goodsName"))
        .fluentPut("goodsImage", goods.getString("mainImage")).fluentPut("createdAt", now())
        .fluentPut("materials", JSONArray(used.map { JSONObject().fluentPut("goodsName", it.getString("goodsName")) })))
    return ok(JSONArray().fluentAdd(goods))
}

val synthRoutes: AreaRoute = { path, request, body, user ->
    val query = { name: String -> request.requestUrl?.queryParameter(name) }
    when (path) {
        "api/function/moduleList" -> ok(moduleData(body.getString("pageCode")))
        "api/goodsCategory/blindBox/list" -> ok(rows(list("boxCategories")))
        "api/notice/getNoticeList" -> ok(rows(list("notices")))
        "api/composeGoods/getComposeGoodsList" -> ok(rows(synchronized(list("composeGoods")) {
            list("composeGoods").filter { it.getString("blindBoxId") == query("blindBoxId") }
        }))
        "api/composeGoods/getComposeMaterialList" -> if (user == null) fail(401, "token invalid") else ok(rows(materialsOf(user, query("blindBoxId"))))
        "api/composeGoods/getComposePrompt" -> ok(synchronized(list("composePrompts")) {
            list("composePrompts").firstOrNull { it.getString("blindBoxId") == query("blindBoxId") }
        })
        "api/composeGoods/compose" -> compose(body, user)
        "api/myProp/userPropStatusList" -> if (user == null) fail(401, "token invalid") else {
            val cards = synchronized(list("props")) {
                list("props").filter { it.getString("userId") == user.getString("id") && it.getString("status") == body.getString("status") }
            }
            ok(JSONObject().fluentPut("list", rows(cards)).fluentPut("total", cards.size).fluentPut("hasNextPage", false))
        }
        else -> null
    }
}
