package com.zalrotia.mysterytiantianbox.ui.order

import androidx.lifecycle.LiveData
import app.api.AccountManager
import app.api.ApiRepository
import app.api.RequestHelper
import com.alibaba.fastjson.JSONObject
import com.mivifen.morebox.standin.ApiServerStandIn
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper

/** Signs a new user in through the SMS code the stand-in issued; answers the user's id. */
fun signIn(server: ApiServerStandIn, phone: String = "13800138000"): String {
    runBlocking { RequestHelper.requestSuspend({ ApiRepository.updateById(phone) }, showToast = false) }
    var token: String? = null
    runBlocking {
        RequestHelper.requestSuspend({ ApiRepository.loginByPhone(phone, server.smsCode(phone)) },
            success = { token = it?.token }, showToast = false)
    }
    AccountManager.setToken(token!!)
    return server.users[phone]!!.getString("id")
}

/** Puts a won goods into the user's warehouse, as a draw would. */
fun stock(server: ApiServerStandIn, userId: String, orderNo: String, boxPrice: String = "30.00") {
    server.list("warehouse:$userId").add(JSONObject().fluentPut("id", orderNo).fluentPut("orderNo", orderNo)
        .fluentPut("goodsId", 7).fluentPut("goodsType", 1).fluentPut("goodsName", "商品$orderNo")
        .fluentPut("mainImage", "").fluentPut("goodsNum", 1).fluentPut("boxPrice", boxPrice))
}

/**
 * Runs the main looper until the live data holds a value other than before (the request's
 * reply reaches it there), for at most five seconds.
 */
fun <T> LiveData<T>.await(action: () -> Unit): T {
    val old = value
    action()
    val end = System.currentTimeMillis() + 5000
    while (System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        val now = value
        if (now != null && now !== old) return now
        Thread.sleep(10)
    }
    throw AssertionError("no value arrived")
}
