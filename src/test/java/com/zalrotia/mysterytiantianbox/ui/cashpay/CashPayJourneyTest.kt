package com.zalrotia.mysterytiantianbox.ui.cashpay

import app.api.AccountManager
import app.api.ApiRepository
import app.api.ApiStandInRule
import app.api.SwitchConfig
import app.api.buildUrl
import app.api.open
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.databinding.ActivityCashpayOrderDetailBinding
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URLEncoder

/** Paying a box in cash: the page shows the box price, takes the box's coupon and shows what is left to pay. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cash.pay.journey"])
class CashPayJourneyTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun theCashPayPageShowsTheBoxPriceAndTheCoupon() {
        val server = standIn.server
        standIn.signIn("13800119401")
        server.switches["discountCoupon02"] = 1
        server.list("couponOffers").add(JSONObject().fluentPut("id", "new-user").fluentPut("couponName", "新人券").fluentPut("couponAmount", "2.00")
            .fluentPut("couponLimitAmount", "5.00").fluentPut("endDate", "2099-12-31 23:59:59"))
        val box = runBlocking {
            SwitchConfig.saveSwitches(ApiRepository.getFunctionConfig().data!!)
            ApiRepository.getBlindBoxDetail(1001).data!!
        }

        // The link the box opening page opens for a cash draw.
        val page = standIn.open(buildUrl("/app/CashPayOrderDetailActivity",
            linkedMapOf("fromWhere" to "3", "boxData" to URLEncoder.encode(JSON.toJSONString(box), "UTF-8"), "drawNum" to "1")))
        val binding = (page as CashPayOrderDetailActivity).binding as ActivityCashpayOrderDetailBinding

        val texts = "${binding.tvOrderText.text} ${binding.tvCouponAmount.text} ${binding.tvPayTotal.text}"
        assertEquals(texts, "9.9", binding.tvOrderText.text.toString())
        assertEquals(texts, "-¥2.00", binding.tvCouponAmount.text.toString())
        assertEquals(texts, "7.9", binding.tvPayTotal.text.toString())
        assertEquals(1, server.list("coupons:${server.users["13800119401"]!!.getString("id")}").size)
    }
}
