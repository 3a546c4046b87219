/*
 * Part of the API server stand-in: the sign-in, account and settings routes (daily sign-in, push
 * switch, account security, identity, phone binding and account deletion), one-key login and the
 * version check. Collections: "carrierTokens" (token, phone: the carrier's one-key login tokens,
 * each good for one login), "appVersions" (versionName: the released versions).
 */
package com.mivifen.morebox.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.UUID

private const val SIGN_DAYS = 7

/** The signed-in user's own settings and sign-in record, kept as the one entry of "account:<id>". */
internal fun ApiServerStandIn.account(user: JSONObject): JSONObject =
    list("account:" + user.getString("id")).let { list ->
        synchronized(list) { list.firstOrNull() ?: JSONObject().also { list.add(it) } }
    }

private fun ApiServerStandIn.signInfo(user: JSONObject): JSONObject {
    val account = account(user)
    val today = LocalDate.now()
    val last = account.getString("lastSignDate")?.let { LocalDate.parse(it) }
    val gap = last?.let { ChronoUnit.DAYS.between(it, today) } ?: 0
    val streak = if (gap > 1) 0 else account.getIntValue("continueDay")
    val signedToday = gap == 0L && last != null
    val current = if (signedToday) streak else streak % SIGN_DAYS + 1
    val configs = JSONArray()
    for (day in 1..SIGN_DAYS) {
        val state = when {
            day <= streak && (signedToday || streak < SIGN_DAYS) -> 1
            gap > 1 && day <= account.getIntValue("continueDay") -> 3
            else -> 0
        }
        configs.add(JSONObject().fluentPut("id", day).fluentPut("signDay", day).fluentPut("signState", state).fluentPut("boxImgUrl", pictureUrl("box", day)))
    }
    return JSONObject().fluentPut("id", current).fluentPut("configVoList", configs)
        .fluentPut("todaySign", if (signedToday) 1 else 0).fluentPut("continueDay", streak)
        .fluentPut("discontinueDay", if (gap > 1) gap - 1 else 0)
}

private fun ApiServerStandIn.sign(user: JSONObject, signDay: Int?): JSONObject {
    val before = signInfo(user)
    if (before.getIntValue("todaySign") == 1) return fail(1005, "今日已签到")
    if (signDay != before.getIntValue("id")) return fail(1006, "签到天数不符")
    account(user).fluentPut("continueDay", signDay).fluentPut("lastSignDate", LocalDate.now().toString())
    val reward = JSONObject().fluentPut("id", "sign-$signDay").fluentPut("name", "回收卡").fluentPut("propType", "recovery").fluentPut("img", pictureUrl("goods", signDay))
    list("props:" + user.getString("id")).add(reward)
    return ok(JSONObject().fluentPut("itemVos", JSONArray().fluentAdd(reward)).fluentPut("signInfoVo", signInfo(user)))
}

private fun ApiServerStandIn.accountInfo(user: JSONObject): JSONObject {
    val account = account(user)
    val phone = user.getString("phone")
    return JSONObject().fluentPut("id", user.getString("id"))
        .fluentPut("isRecommend", account.getString("isRecommend") ?: "1")
        .fluentPut("hasPhone", if (phone.isNullOrEmpty()) 0 else 1).fluentPut("realPhone", phone)
        .fluentPut("tipTextPhone", "绑定手机号后可用于登录和找回账号")
        .fluentPut("hasIdentity", if (account.getString("realName") == null) 0 else 1)
        .fluentPut("tipTextIdentity", "根据国家规定，需完成实名认证")
        .fluentPut("switchChangeIdentity", 1).fluentPut("youngsterMode", user.getIntValue("youngsterMode"))
        .fluentPut("realName", account.getString("realName")).fluentPut("identityCard", account.getString("identityCard"))
}

/** A phone may join only the account that asks, once the SMS code sent to it is given. */
private fun ApiServerStandIn.bindPhone(user: JSONObject, phone: String?, code: String?): JSONObject {
    if (phone == null || code == null || smsCode(phone) != code) return fail(1002, "验证码错误")
    val owner = users[phone]
    if (owner != null && owner !== user) return fail(10006, "该手机号已绑定其他账号")
    val oldPhone = user.getString("phone")
    user["phone"] = phone
    users[phone] = user
    if (oldPhone != null && oldPhone != phone) {
        users.remove(oldPhone)
        tokens.replaceAll { _, value -> if (value == oldPhone) phone else value }
    }
    return ok(JSONObject())
}

private fun ApiServerStandIn.cancelAccount(user: JSONObject, body: JSONObject): JSONObject {
    val account = account(user)
    val phone = user.getString("phone")
    if (!phone.isNullOrEmpty() && (body.getString("uniqueCode") ?: "") != (account.getString("uniqueCode") ?: "")) {
        return fail(1007, "验证已失效，请重新验证")
    }
    if (phone != null) {
        users.remove(phone)
        tokens.entries.removeIf { it.value == phone }
    }
    data.remove("account:" + user.getString("id"))
    return ok(true)
}

/** One-key login: the carrier token names the phone of the SIM; a new phone gets a new user. */
private fun ApiServerStandIn.oneKeyLogin(token: String?): JSONObject {
    val carrier = list("carrierTokens")
    val phone = synchronized(carrier) { carrier.firstOrNull { it.getString("token") == token }?.also { carrier.remove(it) } }
        ?.getString("phone") ?: return fail(1009, "一键登录失败，请使用验证码登录")
    val user = users.getOrPut(phone) {
        JSONObject().fluentPut("id", nextUserId.getAndIncrement()).fluentPut("phone", phone)
            .fluentPut("nickname", "用户" + phone.takeLast(4)).fluentPut("energyAmount", "0.00").fluentPut("orderCount", 0)
    }
    val session = UUID.randomUUID().toString()
    tokens[session] = phone
    return ok(JSONObject().fluentPut("token", session).fluentPut("userInfo", user).fluentPut("loginWay", 1))
}

private fun versionParts(version: String?) = version.orEmpty().split(".").map { it.toIntOrNull() ?: 0 }

private fun newer(version: String?, than: String?): Boolean {
    val (a, b) = versionParts(version) to versionParts(than)
    return (0 until maxOf(a.size, b.size)).map { a.getOrElse(it) { 0 } - b.getOrElse(it) { 0 } }.firstOrNull { it != 0 }?.let { it > 0 } ?: false
}

/** An update is offered (and popped up) when a released version is newer than the app's own (its appVersion header). */
private fun ApiServerStandIn.versionCheck(appVersion: String?): JSONObject {
    val update = if (list("appVersions").toList().any { newer(it.getString("versionName"), appVersion) }) 1 else 0
    return JSONObject().fluentPut("proactivelyUpdateFlag", update).fluentPut("checkPopupFlag", update)
}

val loginRoutes: AreaRoute = { path, request, body, user ->
    when (path) {
        "api/signActivity/getAwardImg" -> ok(JSONArray().apply {
            repeat(4) { add(JSONObject().fluentPut("imgUrl", pictureUrl("goods", it + 1))) }
        })
        "api/signActivity/getAwardExplain" -> ok("<p>每日签到可领取道具奖励，连续签到${SIGN_DAYS}天为一轮，断签后从第1天重新开始。</p>")
        "api/signActivity/getSignInfoList" -> if (user == null) fail(401, "token invalid") else ok(signInfo(user))
        "api/signActivity/userSign" -> if (user == null) fail(401, "token invalid") else sign(user, body.getInteger("signDay"))
        "api/user/getUserPushMsgFlag" -> if (user == null) fail(401, "token invalid") else ok(account(user).getString("pushMsgFlag") ?: "1")
        "api/user/updateUserPushMsgFlag" -> if (user == null) fail(401, "token invalid") else {
            account(user)["pushMsgFlag"] = body.getString("pushMsgFlag")
            ok("success")
        }
        "api/user/accountInfo" -> if (user == null) fail(401, "token invalid") else ok(accountInfo(user))
        "api/user/updateRecommend" -> if (user == null) fail(401, "token invalid") else {
            account(user)["isRecommend"] = body.getString("isRecommend")
            ok("success")
        }
        "api/user/authIdentity" -> if (user == null) fail(401, "token invalid") else {
            val idCard = body.getString("identityCard") ?: ""
            if (body.getString("realName").isNullOrBlank() || !idCard.matches(Regex("\\d{17}[\\dXx]"))) {
                fail(1008, "身份信息有误")
            } else {
                account(user).fluentPut("realName", body.getString("realName"))
                    .fluentPut("identityCard", idCard.take(3) + "*".repeat(11) + idCard.takeLast(4))
                ok(JSONObject())
            }
        }
        "api/user/bindPhone" -> if (user == null) fail(401, "token invalid") else bindPhone(user, body.getString("phone"), body.getString("verifiCode"))
        "api/user/queryAccount" -> if (user == null) fail(401, "token invalid") else ok(JSONObject().fluentPut("cancelMap", JSONObject()
            .fluentPut("能量石", user.getString("energyAmount") ?: "0.00")
            .fluentPut("订单", (user.getIntValue("orderCount")).toString())
            .fluentPut("道具", list("props:" + user.getString("id")).size.toString())))
        "api/user/phoneVerification" -> if (user == null) fail(401, "token invalid") else {
            val phone = body.getString("phone")
            val code = body.getString("code")
            if (phone == null || phone != user.getString("phone") || code == null || smsCode(phone) != code) {
                fail(1002, "验证码错误")
            } else {
                val uniqueCode = UUID.randomUUID().toString()
                account(user)["uniqueCode"] = uniqueCode
                ok(JSONObject().fluentPut("uniqueCode", uniqueCode).fluentPut("code", code))
            }
        }
        "api/user/cancelAccount" -> if (user == null) fail(401, "token invalid") else cancelAccount(user, body)
        "api/version/update" -> ok(versionCheck(request.getHeader("appVersion")))
        "api/user/ymLogin" -> oneKeyLogin(body.getString("token"))
        else -> null
    }
}
