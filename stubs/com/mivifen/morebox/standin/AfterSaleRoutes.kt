/*
 * Part of the API server stand-in: the after-sales order's return express (the number the user
 * sends back, and the express steps of the return) and the koi pool's deposit detail.
 * Collections it reads and changes:
 *   "afterSales:<userId>" after-sales orders (kept with the order routes): status "20" waits for
 *                         the return; a saved number moves it to "50" with backExpressSn/backTime;
 *   "koiDeposits:<userId>" the stones claimed into the user's koi pool (detailId, amount, title,
 *                         createdAt, expireTime), which the deposit detail lists newest first.
 */
package com.mivifen.morebox.standin

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

val afterSaleRoutes: AreaRoute = { path, request, body, user ->
    val query = { key: String -> request.requestUrl?.queryParameter(key) }
    when (path) {
        "api/orderAfterSale/updateBackExpressSn", "api/orderAfterSale/queryExpressInfo", "api/deposit/detail" ->
            if (user == null) fail(401, "token invalid") else {
                val uid = user.getString("id")
                when (path) {
                    "api/orderAfterSale/updateBackExpressSn" ->
                        updateBackExpressSn(uid, body.getString("afterSaleOrderNo"), body.getString("backExpressSn"))
                    "api/orderAfterSale/queryExpressInfo" -> returnExpress(uid, query("afterSaleOrderNo"))
                    else -> depositDetail(uid)
                }
            }
        else -> null
    }
}

private fun ApiServerStandIn.afterSale(uid: String, no: String?) =
    list("afterSales:$uid").firstOrNull { it.getString("afterSaleOrderNo") == no }

/** Only an order waiting for its goods back takes a return number. */
private fun ApiServerStandIn.updateBackExpressSn(uid: String, no: String?, sn: String?): JSONObject {
    val order = afterSale(uid, no) ?: return fail(404, "售后单不存在")
    if (sn.isNullOrBlank()) return fail(1001, "请输入退货快递单号")
    if (order.getString("status") != "20") return fail(1001, "当前售后单无需寄回商品")
    order.fluentPut("backExpressSn", sn.trim()).fluentPut("backTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()))
        .fluentPut("status", "50").fluentPut("statusTitle", "商品已寄回").fluentPut("statusDescription", "等待商家收货")
    return ok(true)
}

/** The return's steps: none before a number is given, sent once it is, then the new goods' shipping. */
private fun ApiServerStandIn.returnExpress(uid: String, no: String?): JSONObject {
    val order = afterSale(uid, no) ?: return fail(404, "售后单不存在")
    val steps = listOfNotNull(
        order.getString("shipTime")?.let { step(it, "已发货", "商家已重新发货") },
        order.getString("backExpressSn")?.let { step(order.getString("backTime"), "已寄出", "退货包裹已寄出，运单号 $it") },
    )
    return ok(JSONObject().fluentPut("receiverName", order.getString("receiverName")).fluentPut("receiverPhone", order.getString("receiverPhone"))
        .fluentPut("receiverAddress", order.getString("receiverDetailAddress")).fluentPut("data", JSONArray(steps)))
}

private fun step(time: String?, status: String, context: String): Any = JSONObject().fluentPut("time", time)
    .fluentPut("status", status).fluentPut("context", context)

private fun ApiServerStandIn.depositDetail(uid: String): JSONObject {
    val stones = list("koiDeposits:$uid").toList().sortedByDescending { it.getString("createdAt").orEmpty() }
    return ok(JSONObject()
        .fluentPut("totalAmount", stones.fold(BigDecimal.ZERO) { sum, s -> sum + s.getBigDecimal("amount") }.toPlainString())
        .fluentPut("list", JSONArray(stones.map {
            JSONObject().fluentPut("detailId", it.getString("detailId")).fluentPut("title", it.getString("title"))
                .fluentPut("amount", it.getBigDecimal("amount").toPlainString()).fluentPut("createdAt", it.getString("createdAt"))
                .fluentPut("expireTime", it.getString("expireTime"))
        })))
}
