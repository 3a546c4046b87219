/*
 * Part of the API server stand-in: what the home tab and its popups read (floats, operation
 * dialogs, position dialogs, dynamic dialogs, sign-in remind, prophecy results, the global
 * barrage, page bubbles, the guide video), the prophecy pages and the koi pool.
 *
 * Collections: "floats" (effectPage and FloatBean's fields), "operationDialogs" (pageCode and
 * id, name, imageUrl, linkUrl, positionType), "positionDialogs" (pageCode, positionCode, callApiFlag and
 * OperationCustomBean's fields), "dynamics:<userId>" (pageCode and DynamicBean's fields; shown
 * ones are dropped by saveDynamicShow), "prophetResults:<userId>" (ProphetDialogInfoBean's fields;
 * handed out once), "prophetInfos" (the barrage's prophet notices), "bubbles" (pageCode and
 * BubbleItemBeen's fields, or positionKey/name/bubbleData for the old bubbles), "guideVideo"
 * (GuideVideoBean; the first row), "prophecies:<userId>" (blindBoxId, goodsId, groupId, groupType,
 * isHold, isSuccess: what saveProphet keeps), "koiStones:<userId>" (detailId, amount, day "today"
 * or "tomorrow") and "koiWelcome" (KoiWelcomePageBean; the first row). A user's "signPropUnlock"
 * (1 when the sign-in prop is due) and "koiAmount" (claimed stones) sit in the user's JSON.
 */
package com.mivifen.morebox.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode

private fun rowsOf(items: Collection<JSONObject>) = JSONArray(items.toList<Any>())

private fun JSONObject.without(vararg keys: String) = JSONObject(filterKeys { it !in keys })

private fun ApiServerStandIn.where(name: String, key: String, value: String?) = list(name).toList().filter { it.getString(key) == value }

/** The draws of all boxes, newest first. */
private fun ApiServerStandIn.allDraws(): List<JSONObject> = boxes().flatMap { list("draws:${it.getString("id")}").toList() }.reversed()

/** A box as the prophecy pages list it. */
private fun prophecyBox(box: JSONObject) = JSONObject().fluentPut("id", box.getInteger("id"))
    .fluentPut("linkUrl", "morebox://app/BlindBoxDetailActivity?id=${box.getString("id")}")
    .fluentPut("currencyType", box.getInteger("currencyType")).fluentPut("moneyAmount", box.getString("salePrice"))
    .fluentPut("energyAmount", box.getString("price")).fluentPut("boxType", box.getInteger("boxType"))
    .fluentPut("categoryId", box.getString("categoryId")).fluentPut("showType", 1)

val homeRoutes: AreaRoute = { path, request, body, user ->
    val query = { name: String -> request.requestUrl?.queryParameter(name) }
    val uid = user?.getString("id")
    when (path) {
        "api/moduleFloatConfig/getOpenFloatList" -> ok(rowsOf(where("floats", "effectPage", query("effectPage")).map { it.without("effectPage") }))
        "api/function/dialog" -> ok(rowsOf(where("operationDialogs", "pageCode", query("pageCode")).map { it.without("pageCode") }))
        "api/dialogNew/getPositionListByPageCode" -> ok(JSONObject().fluentPut("dialogPositionList", rowsOf(
            where("positionDialogs", "pageCode", query("pageCode")).distinctBy { it.getString("positionCode") }.map {
                JSONObject().fluentPut("pageCode", query("pageCode")).fluentPut("positionCode", it.getString("positionCode"))
                    .fluentPut("callApiFlag", it.getBooleanValue("callApiFlag"))
            })))
        "api/dialogNew/getDialog" -> {
            val dialogs = where("positionDialogs", "pageCode", query("pageCode")).filter { it.getString("positionCode") == query("positionCode") }
            ok(JSONObject().fluentPut("isShow", dialogs.isNotEmpty()).fluentPut("dialogLevel", 0)
                .fluentPut("dialogList", rowsOf(dialogs.map { it.without("pageCode", "positionCode") })))
        }
        "api/dynamic/getDynamicList" -> if (uid == null) fail(401, "token invalid") else
            ok(rowsOf(where("dynamics:$uid", "pageCode", query("pageCode")).map { it.without("pageCode") }))
        "api/dynamic/saveDynamicShow" -> if (uid == null) fail(401, "token invalid") else {
            list("dynamics:$uid").removeIf { it.getString("dynamicCode") == body.getString("dynamicCode") }
            ok("1")
        }
        "api/signActivity/remind" -> if (user == null) fail(401, "token invalid") else
            ok(JSONObject().fluentPut("propUnlock", user.getIntValue("signPropUnlock")))
        "api/prophetSuccessData/prophetInfoRecords" -> if (uid == null) fail(401, "token invalid") else {
            val results = list("prophetResults:$uid")
            ok(rowsOf(synchronized(results) { results.toList().also { results.clear() } }))
        }
        "api/globalBarrage/getNewGlobalBarrageList" -> ok(JSONObject()
            .fluentPut("barrageList", rowsOf(allDraws().take(20).map { d ->
                JSONObject().fluentPut("userId", d.getString("userId")).fluentPut("nickname", d.getString("nickname"))
                    .fluentPut("headImg", d.getString("headImg")).fluentPut("goodsName", d.getString("goodsName"))
                    .fluentPut("goodsTypeName", d.getString("goodsTypeName")).fluentPut("orderNo", d.getString("orderNo"))
            }))
            .fluentPut("prophetInfoList", rowsOf(list("prophetInfos"))))
        "api/pageBubble/getNewBubble" -> {
            val bubbles = where("bubbles", "pageCode", body.getString("pageCode"))
                .filter { b -> b.getString("blindBoxId").let { it == null || it == body.getString("blindBoxId") } }
                .map { it.without("pageCode") }
            ok(JSONObject().fluentPut("expireHour", 24)
                .fluentPut("functionGuideBubbleVo", rowsOf(bubbles.filter { it.getIntValue("showType") != 2 }))
                .fluentPut("drawGuideBubbleVo", rowsOf(bubbles.filter { it.getIntValue("showType") == 2 }))
                .fluentPut("functionShowNumber", bubbles.size).fluentPut("drawShowNumber", bubbles.size))
        }
        "api/pageBubble/getBubble" -> ok(rowsOf(where("bubbles", "pageCode", body.getString("pageCode")).map { it.without("pageCode") }))
        "api/blindBox/openVideo" -> ok(list("guideVideo").firstOrNull() ?: JSONObject().fluentPut("isOpen", 0))
        // ---------- prophecy ----------
        "api/blindBox/prophetBlindBoxList" -> ok(rowsOf(boxes().map { prophecyBox(it) }))
        "api/prophetSuccessData/barrages" -> ok(rowsOf(allDraws().take(20).map { d ->
            JSONObject().fluentPut("nickname", d.getString("nickname")).fluentPut("headImg", d.getString("headImg"))
                .fluentPut("energyAmount", d.getBigDecimal("value").setScale(0, RoundingMode.DOWN).toInt())
        }))
        "api/prophetSuccessData/myBlindBoxProphetCount" -> if (uid == null) fail(401, "token invalid") else {
            val mine = list("prophecies:$uid").toList()
            ok(JSONObject().fluentPut("unlockProphetFlag", if (mine.isEmpty()) 0 else 1)
                .fluentPut("description", "已预言${mine.size}次，成功${mine.count { it.getIntValue("isSuccess") == 1 }}次")
                .fluentPut("bottomDescription", "开盒前预言，命中即可成为预言家"))
        }
        "api/prophetgoods/getBlindBoxProphet" -> if (uid == null) fail(401, "token invalid") else {
            val size = query("pageSize")?.toIntOrNull()?.takeIf { it > 0 } ?: 10
            val page = query("pageNum")?.toIntOrNull()?.takeIf { it > 0 } ?: 1
            val mine = list("prophecies:$uid").toList().reversed()
            ok(JSONObject().fluentPut("total", mine.size).fluentPut("records", rowsOf(mine.drop((page - 1) * size).take(size).mapIndexed { i, p ->
                val box = box(p.getString("blindBoxId"))
                JSONObject().fluentPut("id", (page - 1) * size + i + 1).fluentPut("blindBoxId", p.getInteger("blindBoxId"))
                    .fluentPut("name", box?.getString("name")).fluentPut("boxUrl", box?.getString("mainImage"))
                    .fluentPut("boxType", box?.getInteger("boxType")).fluentPut("showType", 1).fluentPut("categoryId", box?.getString("categoryId"))
                    .fluentPut("currencyType", box?.getInteger("currencyType")).fluentPut("moneyAmount", box?.getString("salePrice"))
                    .fluentPut("energyAmount", box?.getString("price")).fluentPut("isHold", p.getIntValue("isHold"))
                    .fluentPut("isSuccess", p.getIntValue("isSuccess")).fluentPut("challengeTimes", p.getIntValue("challengeTimes"))
            })))
        }
        "api/prophetgoods/saveProphet" -> if (uid == null) fail(401, "token invalid") else if (box(body.getString("blindBoxId")) == null) fail(1001, "盲盒不存在") else {
            list("prophecies:$uid").add(JSONObject().fluentPut("blindBoxId", body.getString("blindBoxId")).fluentPut("goodsId", body.getString("goodsId"))
                .fluentPut("groupId", body.getString("groupId")).fluentPut("groupType", body.getString("groupType")).fluentPut("isHold", 1).fluentPut("isSuccess", 0))
            ok(JSONObject().fluentPut("prompt", "预言成功"))
        }
        "api/prophetgoods/getUserProphet" ->
            ok(JSONObject().fluentPut("goodsId", uid?.let { where("prophecies:$it", "blindBoxId", query("blindBoxId")).lastOrNull()?.getString("goodsId") }))
        // ---------- koi pool ----------
        "api/deposit/waitGet/v1650" -> if (user == null) fail(401, "token invalid") else {
            val stones = list("koiStones:$uid").toList()
            fun bubbles(day: String) = stones.filter { (it.getString("day") ?: "today") == day }
            fun total(items: List<JSONObject>) = items.fold(BigDecimal.ZERO) { s, it -> s + it.getBigDecimal("amount") }.toPlainString()
            val today = bubbles("today")
            val tomorrow = bubbles("tomorrow")
            ok(JSONObject().fluentPut("isWait", if (today.isEmpty()) 0 else 1).fluentPut("amount", user.getString("koiAmount") ?: "0")
                .fluentPut("todayTotal", total(today)).fluentPut("tomorrowTotal", total(tomorrow))
                .fluentPut("todayBubbleList", rowsOf(today.map { JSONObject().fluentPut("total", it.getString("amount")).fluentPut("detailIds", it.getString("detailId")) }))
                .fluentPut("tomorrowBubbleList", rowsOf(tomorrow.map { JSONObject().fluentPut("total", it.getString("amount")).fluentPut("detailIds", it.getString("detailId")) })))
        }
        "api/deposit/koiWelcomePage" -> list("koiWelcome").firstOrNull()?.let { ok(it) } ?: ok(null)
        else -> null
    }
}
