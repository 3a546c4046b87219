/*
 * Part of the API server stand-in: energy-stone charges and order payments. The charge gears are
 * the fixed ones plus, for a box, what its chosen draw costs beyond the user's balance (one
 * energy stone per yuan). A charge or order payment is created unpaid; it becomes paid only when
 * the pay SDK stand-in (paysdk.PayManager, the provider's records) answered success for its pay
 * info, and a paid charge adds its stones to the user's "energyAmount" once; a paid order payment
 * takes the stones it deducted (deductionEnergyAmount, refused above the balance) from it, uses its coupon, and a paid
 * box draws its goods under the payment's orderNos.
 */
package com.mivifen.morebox.standin

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import paysdk.PayManager
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicLong

private val nextPayNo = AtomicLong(660001)

/** The fixed gears: price in yuan and the stones given on top. */
internal val fixedGears = listOf(6 to 0, 30 to 2, 68 to 6, 128 to 15, 328 to 40, 648 to 88)

/** Ids the app sends for the shortfall gear and the limited-time offer. */
private const val NEED_GEAR_ID = "98"

val payRoutes: AreaRoute = { path, request, body, user ->
    val query = { key: String -> request.requestUrl?.queryParameter(key) }
    val signedIn = { answer: (JSONObject) -> JSONObject -> if (user == null) fail(401, "token invalid") else answer(user) }
    when (path) {
        "api/pay/amountListV2" -> signedIn { ok(chargeGears(query("blindBoxId"), query("drawType"), it)) }
        "api/pay/getPayTypeListV3" -> ok(JSONObject().fluentPut("showNum", 3).fluentPut("list", JSONArray(listOf<Any>(
            JSONObject().fluentPut("type", 2).fluentPut("name", "支付宝"),
            JSONObject().fluentPut("type", 1).fluentPut("name", "微信支付"),
            JSONObject().fluentPut("type", 5).fluentPut("name", "银行卡支付").fluentPut("isSmsVerify", true)
        ))))
        "api/pay/antiAddictionInfo" -> ok(JSONObject().fluentPut("lockPayButton", 0).fluentPut("showBindPhone", 0).fluentPut("showBindIdentity", 0))
        "api/checkAddressAbnormal/checkUserAddress" -> signedIn { ok(addressCheck(it)) }
        "api/checkAddressAbnormal/saveRemoteAddressSelect" -> ok(JSONObject().fluentPut("result", false)
            .fluentPut("canPayResultVo", JSONObject().fluentPut("isCanPay", query("type") == "1")))
        "api/userOther/finger/needDiscernFingerprint" -> ok(JSONObject().fluentPut("needFingerprint", false))
        "api/pay/order" -> signedIn { createCharge(body, it) }
        "api/pay/getPayResult" -> signedIn { chargeResult(query("reqId"), it) }
        "api/order/prePayNew" -> signedIn { createOrderPay(body, it) }
        "api/pay/queryPayStatus" -> signedIn { orderPayStatus(body.getString("orderPayNo"), it) }
        else -> null
    }
}

private fun balanceOf(user: JSONObject): BigDecimal = user.getString("energyAmount")?.toBigDecimalOrNull() ?: BigDecimal.ZERO

/** The stones a payment deducts (deductionEnergyAmount, 0 when none); null when they are more than the balance. */
internal fun deduction(body: JSONObject, user: JSONObject): BigDecimal? =
    (body.getString("deductionEnergyAmount")?.toBigDecimalOrNull() ?: BigDecimal.ZERO).takeIf { it <= balanceOf(user) }

/**
 * A payment confirmed paid: the stones it deducted leave the balance, its coupon (userCouponId) is used, its orders move on,
 * a box's draws are made at its price and those stones.
 */
internal fun ApiServerStandIn.paymentPaid(user: JSONObject, pay: JSONObject) {
    val stones = pay.getBigDecimal("energy") ?: BigDecimal.ZERO
    user["energyAmount"] = (balanceOf(user) - stones).setScale(2, RoundingMode.HALF_UP).toPlainString()
    list("coupons:${user.getString("id")}").firstOrNull { it.getString("id") == pay.getString("couponId") }?.put("used", 1)
    orderPaid(user.getString("id"), pay.getString("orderId"), pay.getString("orderNos"))
    box(pay.getString("boxId"))?.let { drawInto(user, it, pay.getBigDecimal("price") + stones, pay.getString("orderNos").split(","), 1, stones) }
}

/** The gears; for a box, needData is what its draw of drawType costs beyond the balance, and picked first while it is above 0. */
private fun ApiServerStandIn.chargeGears(boxId: String?, drawType: String?, user: JSONObject): JSONObject {
    val count = drawType?.toIntOrNull() ?: 1
    val price = list("boxes").toList().firstOrNull { it.getString("id") == boxId }
        ?.getJSONObject("drawButtons")?.getJSONArray("discountList")?.map { it as JSONObject }
        ?.firstOrNull { it.getIntValue("drawNum") == count }?.getBigDecimal("salePriceShow")
    val need = price?.subtract(balanceOf(user))?.max(BigDecimal.ZERO)?.setScale(2, RoundingMode.HALF_UP)
    return JSONObject()
        .fluentPut("purchaseRatioPrompt", "1元=1元气")
        .fluentPut("defaultType", if (need != null && need > BigDecimal.ZERO) 1 else 3)
        .fluentPut("needData", need?.let { JSONObject().fluentPut("amount", it).fluentPut("totalNum", it).fluentPut("rechargeType", "1") })
        .fluentPut("fixedList", JSONArray(fixedGears.mapIndexed { i, (gear, giving) ->
            JSONObject().fluentPut("id", i + 1).fluentPut("rechargeGear", gear).fluentPut("rechargeType", "3").fluentPut("givingNum", giving)
        }))
}

/** An unpaid charge: a fixed gear gives its stones on top, the shortfall gear its amount only. */
private fun ApiServerStandIn.createCharge(body: JSONObject, user: JSONObject): JSONObject {
    val amount = body.getString("amount")?.toBigDecimalOrNull()?.takeIf { it > BigDecimal.ZERO } ?: return fail(1001, "充值金额错误")
    val gearId = body.getString("rechargeGearId")
    val giving = if (gearId == NEED_GEAR_ID) 0 else {
        val (gear, giving) = gearId?.toIntOrNull()?.let { fixedGears.getOrNull(it - 1) } ?: return fail(1002, "充值档位不存在")
        if (BigDecimal(gear).compareTo(amount) != 0) return fail(1003, "充值金额与档位不符")
        giving
    }
    val reqId = "CZ" + nextPayNo.getAndIncrement()
    list("charges:${user.getString("id")}").add(JSONObject().fluentPut("reqId", reqId).fluentPut("status", 0)
        .fluentPut("stones", amount + BigDecimal(giving)).fluentPut("amount", amount).fluentPut("createdAt", System.currentTimeMillis()))
    return ok(JSONObject()
        .fluentPut("param", payParams(reqId))
        .fluentPut("userPay", JSONObject().fluentPut("reqId", reqId)))
}

/** Paid charges answer their result; the first answer after the provider's success adds the stones. */
private fun ApiServerStandIn.chargeResult(reqId: String?, user: JSONObject): JSONObject {
    val charge = list("charges:${user.getString("id")}").toList().firstOrNull { it.getString("reqId") == reqId }
        ?: return fail(1004, "充值订单不存在")
    synchronized(charge) {
        if (charge.getIntValue("status") == 0 && paidByProvider(reqId!!)) {
            charge["status"] = 1
            user["energyAmount"] = (balanceOf(user) + charge.getBigDecimal("stones")).setScale(2, RoundingMode.HALF_UP).toPlainString()
        }
    }
    return ok(if (charge.getIntValue("status") == 1) JSONObject().fluentPut("prepayId", reqId).fluentPut("orderNos", reqId) else null)
}

/** An unpaid payment of a box (its orderNos one for each draw) or goods order. */
private fun ApiServerStandIn.createOrderPay(body: JSONObject, user: JSONObject): JSONObject {
    val price = body.getString("price")?.toBigDecimalOrNull() ?: return fail(1001, "支付金额错误")
    val stones = deduction(body, user) ?: return fail(1005, "元气石余额不足")
    val payNo = "ZF" + nextPayNo.getAndIncrement()
    val boxNos = boxOrderNos(body)
    val orderNos = body.getString("orderNos") ?: boxNos ?: ("BX" + nextPayNo.getAndIncrement())
    addOrderPay(user, body, payNo, orderNos, price, stones, boxNos)
    return ok(payParams(payNo).fluentPut("orderPayId", payNo).fluentPut("orderNos", orderNos)
        .fluentPut("orderNum", payNo).fluentPut("orderBaseId", payNo).fluentPut("successMark", false))
}

/** Keeps an unpaid order payment in "orderPays:<userId>" with what paymentPaid reads: its stones, its coupon and a box's id (boxNos). */
internal fun ApiServerStandIn.addOrderPay(user: JSONObject, body: JSONObject, payNo: String, orderNos: String, price: BigDecimal, stones: BigDecimal, boxNos: String?) {
    list("orderPays:${user.getString("id")}").add(JSONObject().fluentPut("orderPayId", payNo).fluentPut("orderNos", orderNos).fluentPut("orderId", body.getString("id"))
        .fluentPut("price", price).fluentPut("energy", stones).fluentPut("status", 0).fluentPut("boxId", boxNos?.let { body.getString("productId") })
        .fluentPut("couponId", body.getString("userCouponId")))
}

/** 1 once the provider answered success for the payment, 0 before; the payment's orders move on then, a box's draws are made. */
private fun ApiServerStandIn.orderPayStatus(payNo: String?, user: JSONObject): JSONObject {
    val pay = list("orderPays:${user.getString("id")}").toList().firstOrNull { it.getString("orderPayId") == payNo }
        ?: return fail(1004, "支付订单不存在")
    synchronized(pay) {
        if (pay.getIntValue("status") == 0 && paidByProvider(payNo!!)) {
            pay["status"] = 1
            paymentPaid(user, pay)
        }
    }
    return ok(pay.getIntValue("status"))
}

/**
 * Before a box is paid: the user's default address (else the first) in a remote region asks for
 * the special-area confirmation (result true, type 1, with the region's notice); no address or
 * another region passes.
 */
private fun ApiServerStandIn.addressCheck(user: JSONObject): JSONObject {
    val addresses = list("addresses:${user.getString("id")}").toList()
    val address = addresses.firstOrNull { it.getIntValue("isDefault") == 1 } ?: addresses.firstOrNull()
    val remote = remoteRegion(address?.getString("provinceCode"))
    return JSONObject().fluentPut("result", remote).fluentPut("type", if (remote) 1 else null)
        .fluentPut("isShowMessage", remote).fluentPut("showTime", if (remote) 3 else null)
        .fluentPut("message", if (remote) "您的收货地址（${address!!.getString("province")}）为偏远地区，发货时效可能延长" else null)
        .fluentPut("canPayResultVo", JSONObject().fluentPut("isCanPay", true))
}

/** What the app hands the pay SDK: the Alipay order string and the WeChat prepay fields. */
private fun payParams(payNo: String): JSONObject = JSONObject()
    .fluentPut("alipayOrderStr", "standin-alipay-$payNo").fluentPut("prepayId", "standin-prepay-$payNo")
    .fluentPut("appid", "standin").fluentPut("partnerid", "standin").fluentPut("noncestr", payNo)
    .fluentPut("timestamp", "0").fluentPut("sign", "standin")

private fun paidByProvider(payNo: String): Boolean = PayManager.requests.any { request ->
    request.result == PayManager.RESULT_SUCCESS && request.payInfo != null &&
        (request.payInfo == "standin-alipay-$payNo" ||
            (request.payInfo.startsWith("{") && JSON.parseObject(request.payInfo).getString("prepay_id") == "standin-prepay-$payNo"))
}
