/*
 * Part of the API server stand-in: bank cards, bank-card charges, refunds of charges and WeChat
 * code login. Collections:
 *   "banks"               the banks cards may be bound from (seeded: id, name, bankCode, card
 *                         number prefixes "bins"); "certTypes" the certificate types (seeded);
 *   "bankDiscounts"       discount rules of card payments (minAmount, discount), none at first;
 *   "bankSigns:<userId>"  started bindings: the card data, its uniqueCode and the SMS code the
 *                         bank sent to the card's phone ("smsCode", which tests read);
 *   "bankCards:<userId>"  bound cards (the first one is the default, detailMark 1);
 *   "bankPays:<userId>"   card payments of charges and orders with the SMS code sent for each
 *                         (asked again, a new one); a paid one is marked paid in "orderPays:<id>"
 *                         (where the pay routes read its status), a charge's adds its stones to
 *                         "energyAmount" and is marked paid in "charges:<id>", an order's takes the
 *                         stones it deducted and moves its orders on and a box's draws are made (paymentPaid);
 *   "refunds:<userId>"    refund applications; each takes every paid charge not yet applied for.
 * WeChat login takes a code the WeChat stand-in issued (WXAPIFactory.redeemCode, once); its
 * account becomes a user without a phone (key "wx:<openId>") until a phone is bound.
 */
package com.mivifen.morebox.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random

private val nextCardId = AtomicLong(8001)
private val nextBankPayNo = AtomicLong(880001)

val bankRoutes: AreaRoute = { path, request, body, user ->
    val query = { key: String -> request.requestUrl?.queryParameter(key) }
    when {
        path == "api/bank/getBankList" -> ok(JSONArray(banks().map { JSONObject(LinkedHashMap(it)).fluentRemove("bins") }))
        path == "api/bank/getCertificateTypeList" -> ok(JSONArray(certTypes().toList<Any>()))
        path == "api/bank/getBankNameByCardCode" -> bankOf(query("cardCode"))
            ?.let { ok(JSONObject().fluentPut("bankCode", it.getString("bankCode")).fluentPut("bankName", it.getString("name"))) }
            ?: fail(1001, "暂不支持该银行卡")
        path == "api/bank/getBankDiscount" -> discount(query("amount"))
        path.startsWith("api/bank/") || path.startsWith("api/userRefund/") ||
            (path == "api/order/prePayNew" && body.getIntValue("payType") == 5) ->
            if (user == null) fail(401, "token invalid") else {
                val uid = user.getString("id")
                when (path) {
                    "api/bank/getUserBankCardList" -> ok(JSONArray(list("bankCards:$uid").toList<Any>()))
                    "api/bank/readySign" -> readySign(uid, body)
                    "api/bank/confirmSign" -> confirmSign(uid, body)
                    "api/bank/aBolishBind" -> abolish(uid, body.getString("userCardId"))
                    "api/order/prePayNew" -> cardCharge(uid, body, user)
                    "api/bank/confirmPay" -> confirmPay(uid, body.getString("bfReadyPayCode"), body.getString("phoneVailCode"), user)
                    "api/userRefund/userRefundData" -> refundData(uid)
                    "api/userRefund/refundApply" -> applyRefund(uid)
                    else -> null
                }
            }
        else -> null
    }
}

private fun ApiServerStandIn.banks(): List<JSONObject> = seeded("banks") {
    listOf(
        bank(1, "建设银行", "CCB", "621700", "436742"), bank(2, "招商银行", "CMB", "622588", "621483"),
        bank(3, "工商银行", "ICBC", "622202", "621226"), bank(4, "邮储银行", "PSBC", "621799", "622188"),
        bank(5, "交通银行", "COMM", "622260", "601428")
    )
}

private fun ApiServerStandIn.bank(id: Int, name: String, code: String, vararg bins: String) = JSONObject().fluentPut("id", id).fluentPut("name", name)
    .fluentPut("bankCode", code).fluentPut("imgUrl", pictureUrl("box", id)).fluentPut("bins", JSONArray(bins.toList<Any>()))

private fun ApiServerStandIn.certTypes(): List<JSONObject> = seeded("certTypes") {
    listOf(JSONObject().fluentPut("id", "1").fluentPut("name", "身份证").fluentPut("type", "01").fluentPut("status", "1"))
}

private fun ApiServerStandIn.seeded(name: String, seed: () -> List<JSONObject>): List<JSONObject> {
    val items = list(name)
    synchronized(items) { if (items.isEmpty()) items.addAll(seed()) }
    return items.toList()
}

/** The bank of a card number, by the prefixes its cards start with. */
private fun ApiServerStandIn.bankOf(cardNumber: String?): JSONObject? =
    if (cardNumber.isNullOrEmpty()) null else banks().firstOrNull { b -> b.getJSONArray("bins").any { cardNumber.startsWith(it.toString()) } }

/** The best rule the amount reaches takes its discount off. */
private fun ApiServerStandIn.discount(amount: String?): JSONObject {
    val price = amount?.toBigDecimalOrNull() ?: return fail(1001, "金额错误")
    val rule = list("bankDiscounts").toList().filter { price >= it.getBigDecimal("minAmount") }.maxByOrNull { it.getBigDecimal("discount") }
    val off = (rule?.getBigDecimal("discount") ?: BigDecimal.ZERO).min(price).setScale(2, RoundingMode.HALF_UP)
    return ok(JSONObject().fluentPut("amount", price.setScale(2, RoundingMode.HALF_UP).toPlainString())
        .fluentPut("discountAmount", off.toPlainString()).fluentPut("payAmount", (price - off).setScale(2, RoundingMode.HALF_UP).toPlainString())
        .fluentPut("discountText", if (rule == null) null else "银行卡支付立减${off.toPlainString()}元"))
}

/** Checks the card data and has the bank send an SMS code to the card's phone. */
private fun ApiServerStandIn.readySign(uid: String, body: JSONObject): JSONObject {
    val card = body.getString("cardNumber").orEmpty()
    val bank = bankOf(card)
    when {
        body.getString("cardUserName").isNullOrBlank() -> return fail(1001, "请输入持卡人姓名")
        !body.getString("certificateNumber").orEmpty().matches(Regex("\\d{17}[\\dXx]")) -> return fail(1002, "证件号码有误")
        !card.matches(Regex("\\d{16,19}")) || bank == null -> return fail(1003, "暂不支持该银行卡")
        body.getString("bankId") != bank.getString("id") -> return fail(1004, "卡号与所选银行不符")
        !body.getString("phone").orEmpty().matches(Regex("1\\d{10}")) -> return fail(1005, "请输入正确的手机号")
        list("bankCards:$uid").any { it.getString("fullNumber") == card } -> return fail(1006, "该银行卡已绑定")
    }
    val uniqueCode = UUID.randomUUID().toString().replace("-", "")
    list("bankSigns:$uid").add(JSONObject(body).fluentPut("uniqueCode", uniqueCode).fluentPut("smsCode", Random.nextInt(100000, 1000000).toString()))
    return ok(JSONObject().fluentPut("uniqueCode", uniqueCode))
}

/** The SMS code of a started binding binds its card. */
private fun ApiServerStandIn.confirmSign(uid: String, body: JSONObject): JSONObject {
    val signs = list("bankSigns:$uid")
    val sign = signs.toList().firstOrNull { it.getString("uniqueCode") == body.getString("uniqueCode") } ?: return fail(1007, "绑卡信息已失效，请重新获取验证码")
    if (sign.getString("smsCode") != body.getString("phoneVailCode")) return fail(1008, "验证码错误")
    signs.remove(sign)
    val card = sign.getString("cardNumber")
    val bank = bankOf(card)!!
    val cards = list("bankCards:$uid")
    val id = nextCardId.getAndIncrement().toString()
    cards.add(JSONObject().fluentPut("id", id).fluentPut("name", bank.getString("name")).fluentPut("bankCode", bank.getString("bankCode"))
        .fluentPut("cardNumber", card.takeLast(4)).fluentPut("fullNumber", card).fluentPut("imgUrl", bank.getString("imgUrl"))
        .fluentPut("phone", sign.getString("phone")).fluentPut("detailMark", if (cards.isEmpty()) 1 else 0))
    return ok(JSONObject().fluentPut("userCardId", id).fluentPut("bankName", bank.getString("name")))
}

/** Unbinds a card; the next card becomes the default when the default goes. */
private fun ApiServerStandIn.abolish(uid: String, cardId: String?): JSONObject {
    val cards = list("bankCards:$uid")
    val card = cards.toList().firstOrNull { it.getString("id") == cardId } ?: return fail(1009, "银行卡不存在")
    cards.remove(card)
    if (card.getIntValue("detailMark") == 1) cards.firstOrNull()?.put("detailMark", 1)
    return ok(null)
}

/**
 * A charge (or, without rechargeGearId, an order's price) paid by a bound card: unpaid until the
 * SMS code sent to the card's phone is confirmed, except right after binding (bfIsBindCardPay 1),
 * when the binding's code stands for it.
 */
private fun ApiServerStandIn.cardCharge(uid: String, body: JSONObject, user: JSONObject): JSONObject {
    // asked again for a charge under way (its pay order as "id"): the bank sends a new code
    list("bankPays:$uid").toList().firstOrNull { it.getString("payNo") == body.getString("id") }?.let { pay ->
        pay["smsCode"] = Random.nextInt(100000, 1000000).toString()
        val payNo = pay.getString("payNo")
        return ok(JSONObject().fluentPut("orderPayId", payNo).fluentPut("orderNos", payNo).fluentPut("orderNum", payNo)
            .fluentPut("orderBaseId", payNo).fluentPut("prepayId", pay.getString("readyCode")).fluentPut("successMark", false))
    }
    val card = list("bankCards:$uid").toList().firstOrNull { it.getString("id") == body.getString("userCardId") } ?: return fail(1009, "银行卡不存在")
    val gearId = body.getString("rechargeGearId")
    val amount = body.getString(if (gearId == null) "price" else "amount")?.toBigDecimalOrNull()?.takeIf { it > BigDecimal.ZERO } ?: return fail(1001, "充值金额错误")
    val giving = if (gearId == null || gearId == "98") 0 else {
        val (gear, giving) = gearId?.toIntOrNull()?.let { fixedGears.getOrNull(it - 1) } ?: return fail(1002, "充值档位不存在")
        if (BigDecimal(gear).compareTo(amount) != 0) return fail(1003, "充值金额与档位不符")
        giving
    }
    val stones = deduction(body, user) ?: return fail(1005, "元气石余额不足")
    val payNo = "YK" + nextBankPayNo.getAndIncrement()
    val readyCode = "BF" + payNo
    if (gearId != null) list("charges:$uid").add(JSONObject().fluentPut("reqId", payNo).fluentPut("status", 0).fluentPut("stones", amount + BigDecimal(giving))
        .fluentPut("amount", amount).fluentPut("createdAt", System.currentTimeMillis()).fluentPut("userCardId", card.getString("id")))
    val boxNos = boxOrderNos(body)
    addOrderPay(user, body, payNo, body.getString("orderNos") ?: boxNos ?: payNo, amount, stones, boxNos)
    list("bankPays:$uid").add(JSONObject().fluentPut("payNo", payNo).fluentPut("readyCode", readyCode)
        .fluentPut("phone", card.getString("phone")).fluentPut("smsCode", Random.nextInt(100000, 1000000).toString()))
    val paidNow = body.getIntValue("bfIsBindCardPay") == 1
    if (paidNow) markPaid(uid, payNo, user)
    return ok(JSONObject().fluentPut("orderPayId", payNo).fluentPut("orderNos", boxNos ?: payNo).fluentPut("orderNum", payNo)
        .fluentPut("orderBaseId", payNo).fluentPut("prepayId", readyCode).fluentPut("successMark", paidNow))
}

private fun ApiServerStandIn.confirmPay(uid: String, readyCode: String?, code: String?, user: JSONObject): JSONObject {
    val pay = list("bankPays:$uid").toList().firstOrNull { it.getString("readyCode") == readyCode } ?: return fail(1010, "支付订单不存在")
    if (pay.getString("smsCode") != code) return fail(1008, "验证码错误")
    markPaid(uid, pay.getString("payNo"), user)
    return ok(null)
}

private fun ApiServerStandIn.markPaid(uid: String, payNo: String, user: JSONObject) {
    val pay = list("orderPays:$uid").toList().first { it.getString("orderPayId") == payNo }
    val charge = list("charges:$uid").toList().firstOrNull { it.getString("reqId") == payNo }
        ?: return pay.put("status", 1).let { paymentPaid(user, pay) }
    synchronized(charge) {
        if (charge.getIntValue("status") != 0) return
        charge["status"] = 1
        val balance = user.getString("energyAmount")?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        user["energyAmount"] = (balance + charge.getBigDecimal("stones")).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }
    pay["status"] = 1
}

/** The paid charges no application has taken yet, newest first, and the state of the last application. */
private fun ApiServerStandIn.refundData(uid: String): JSONObject {
    val open = refundable(uid)
    val pending = list("refunds:$uid").lastOrNull()?.takeIf { it.getIntValue("status") == 0 }
    val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    return ok(JSONObject()
        .fluentPut("refundAmount", open.fold(BigDecimal.ZERO) { sum, c -> sum + c.getBigDecimal("amount") }.setScale(2, RoundingMode.HALF_UP).toPlainString())
        .fluentPut("applyStatus", if (pending == null) 0 else 1)
        .fluentPut("tips", "退款将原路退回，已消耗的元气石不予退还；审核期间不能再次申请。")
        .fluentPut("list", JSONArray(open.sortedByDescending { it.getLongValue("createdAt") }.map {
            JSONObject().fluentPut("orderNo", it.getString("reqId")).fluentPut("amount", it.getBigDecimal("amount").setScale(2, RoundingMode.HALF_UP).toPlainString())
                .fluentPut("energyNum", it.getBigDecimal("stones").setScale(2, RoundingMode.HALF_UP).toPlainString())
                .fluentPut("payTime", time.format(Date(it.getLongValue("createdAt"))))
        })))
}

private fun ApiServerStandIn.refundable(uid: String): List<JSONObject> =
    list("charges:$uid").toList().filter { it.getIntValue("status") == 1 && it.getBigDecimal("amount") != null && !it.getBooleanValue("refundApplied") }

private fun ApiServerStandIn.applyRefund(uid: String): JSONObject {
    if (list("refunds:$uid").lastOrNull()?.getIntValue("status") == 0) return fail(1011, "退款申请审核中，请勿重复申请")
    val open = refundable(uid)
    if (open.isEmpty()) return fail(1012, "暂无可退款的充值")
    open.forEach { it["refundApplied"] = true }
    list("refunds:$uid").add(JSONObject().fluentPut("appliedAt", System.currentTimeMillis()).fluentPut("status", 0)
        .fluentPut("orderNos", JSONArray(open.map { it.getString("reqId") }))
        .fluentPut("amount", open.fold(BigDecimal.ZERO) { sum, c -> sum + c.getBigDecimal("amount") }))
    return ok(true)
}

/** Signs in the WeChat account of an issued code; a new account is a user without a phone. */
internal fun ApiServerStandIn.wechatLogin(body: JSONObject): JSONObject {
    val openId = WXAPIFactory.redeemCode(body.getString("wechatCode")) ?: return fail(1003, "微信授权已失效，请重试")
    val key = "wx:$openId"
    val user = users.getOrPut(key) {
        JSONObject().fluentPut("id", nextUserId.getAndIncrement()).fluentPut("nickname", "微信用户" + openId.takeLast(4))
            .fluentPut("energyAmount", "0.00").fluentPut("orderCount", 0)
    }
    val token = UUID.randomUUID().toString()
    tokens[token] = key
    return ok(JSONObject().fluentPut("token", token).fluentPut("userInfo", user).fluentPut("loginWay", 2))
}
