/*
 * Part of the API server stand-in: the settings screens' account routes and the user's record
 * lists. Privacy consent withdrawal (by SMS code when the user has a phone; it ends the user's
 * sessions), the about-us agreements, youngster mode (turned on with a 4-digit password, turned off
 * only with that password), the developer tool's test message to a device, and the user's goods
 * prophecy records of a box, debris drops and exchanges and synthesis records, by page.
 * Account deletion lives in LoginRoutes.kt, whose "account:<id>" record this file shares.
 *
 * Collections: "privacyTerms" (name, content), "agreements" (name, url), "deviceMessages" (deviceId,
 * what the tool sent), "goodsProphets:<userId>" (blindBoxId, name, imageUrl, remark, energyNum,
 * holdTimeStr), "debrisDrops:<userId>" (blindBoxId, blindBoxName, fragmentName, fragmentImage,
 * fragmentCount, createdAt), "debrisExchanges:<userId>" (goodsName, goodsImage, debrisCount,
 * createdAt), "composeRecords:<userId>" (goodsName, goodsImage, createdAt, materials), newest first; a debris
 * exchange (MiscRoutes.kt) and a compose (SynthRoutes.kt) add theirs.
 */
package com.mivifen.morebox.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

/** Withdrawn consent: marks the account and ends every session of the user. */
private fun ApiServerStandIn.withdrawConsent(user: JSONObject): JSONObject {
    account(user)["privacyWithdrawn"] = true
    user.getString("phone")?.let { phone -> tokens.entries.removeIf { it.value == phone } }
    return ok(true)
}

private fun ApiServerStandIn.changeYoungsterMode(user: JSONObject, mode: String?, password: String?): JSONObject {
    val account = account(user)
    return when {
        mode == "1" && password?.matches(Regex("\\d{4}")) != true -> fail(1010, "请输入4位数字密码")
        mode == "1" -> {
            account["youngsterPassword"] = password
            user["youngsterMode"] = "1"
            ok(JSONObject().fluentPut("youngsterMode", "1"))
        }
        mode == "0" && password != account.getString("youngsterPassword") -> fail(1011, "密码错误")
        mode == "0" -> {
            user["youngsterMode"] = "0"
            ok(JSONObject().fluentPut("youngsterMode", "0"))
        }
        else -> fail(1001, "参数错误")
    }
}

/** The page of a list that pageNum (from 1) and pageSize pick. */
private fun page(items: List<JSONObject>, pageNum: Int?, pageSize: Int?): List<JSONObject> {
    val size = pageSize ?: 10
    return items.drop(((pageNum ?: 1) - 1).coerceAtLeast(0) * size).take(size)
}

val accountRoutes: AreaRoute = { path, request, body, user ->
    val query = { name: String -> request.requestUrl?.queryParameter(name) }
    val mine = { name: String -> list(name + ":" + user!!.getString("id")).let { synchronized(it) { it.toList() } } }
    when {
        path == "api/sys/getAgreementConfigAboutMi" -> ok(JSONArray(list("agreements").toList<Any>()))
        path == "api/blindBox/sendMessage" -> query("deviceId")?.takeIf { it.isNotBlank() }?.let {
            list("deviceMessages").add(JSONObject().fluentPut("deviceId", it).fluentPut("title", "测试消息"))
            ok("success")
        } ?: fail(1001, "设备ID为空")
        user == null && path in setOf(
            "api/user/privacyPolicyInfoVo", "api/user/confirmBackOut", "api/user/confirmBackOutByCode",
            "api/userOther/youngster/changeMode", "api/prophetgoods/getGoodsProphet", "api/prophetSuccessData/myGoodsProphetCount",
            "api/debris/getDetail", "api/debris/exchangeDetail", "api/composeGoods/myComposeList"
        ) -> fail(401, "token invalid")
        path == "api/user/privacyPolicyInfoVo" -> ok(JSONObject().fluentPut("title", "您已同意的隐私政策")
            .fluentPut("list", JSONArray(list("privacyTerms").toList<Any>())))
        path == "api/user/confirmBackOut" ->
            if (user!!.getString("phone").isNullOrEmpty()) withdrawConsent(user) else fail(1007, "请先验证手机号")
        path == "api/user/confirmBackOutByCode" -> {
            val phone = body.getString("phone")
            if (phone == null || phone != user!!.getString("phone") || smsCode(phone) != body.getString("code")) fail(1002, "验证码错误")
            else withdrawConsent(user)
        }
        path == "api/userOther/youngster/changeMode" -> changeYoungsterMode(user!!, body.getString("youngsterMode"), body.getString("youngsterPassword"))
        path == "api/prophetgoods/getGoodsProphet" -> {
            val records = mine("goodsProphets").filter { it.getString("blindBoxId") == query("blindBoxId") }
            ok(JSONObject().fluentPut("records", JSONArray(page(records, query("pageNum")?.toIntOrNull(), query("pageSize")?.toIntOrNull()).toList<Any>())))
        }
        path == "api/prophetSuccessData/myGoodsProphetCount" -> {
            val count = mine("goodsProphets").count { it.getString("blindBoxId") == query("blindBoxId") }
            ok(JSONObject().fluentPut("unlockProphetFlag", if (count > 0) 1 else 0)
                .fluentPut("description", "预言该盒子的商品后可查看记录").fluentPut("bottomDescription", "去抽盒"))
        }
        path == "api/debris/getDetail" || path == "api/debris/exchangeDetail" -> {
            val all = mine(if (path == "api/debris/getDetail") "debrisDrops" else "debrisExchanges")
            val pageNum = query("pageNum")?.toIntOrNull() ?: 1
            val pageSize = query("pageSize")?.toIntOrNull() ?: 10
            ok(JSONObject().fluentPut("list", JSONArray(page(all, pageNum, pageSize).toList<Any>()))
                .fluentPut("hasNextPage", pageNum * pageSize < all.size).fluentPut("total", all.size))
        }
        path == "api/composeGoods/myComposeList" ->
            ok(JSONObject().fluentPut("records", JSONArray(page(mine("composeRecords"), body.getInteger("pageNum"), body.getInteger("pageSize")).toList<Any>())))
        else -> null
    }
}
