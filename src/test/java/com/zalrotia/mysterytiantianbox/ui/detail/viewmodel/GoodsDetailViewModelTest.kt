/*
 * Checks that exchanging an item on the goods detail view model spends the item's points and that
 * the stored user info then shows the lower total. The rule runs a server whose users and named
 * lists are seeded before the view model is built. The test then reads those lists back to see
 * what the exchange wrote.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import app.api.AccountManager
import app.api.ApiStandInRule
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean
import com.zalrotia.mysterytiantianbox.ui.login.awaitMain
import com.zalrotia.mysterytiantianbox.ui.order.await
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GoodsDetailViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun exchangingPaysTheShownGoodsPointsAndRefreshesTheTotal() {
        standIn.signIn("13800138050")
        // The seeded total of 500 minus the item's 300 gives the 200 that the wait and both
        // asserts expect.
        val user = standIn.server.users["13800138050"]!!.fluentPut("integralTotal", "500")
        standIn.server.list("shopGoods").add(JSONObject().fluentPut("id", 21).fluentPut("name", "积分好礼").fluentPut("integralAmount", "300"))
        val viewModel = GoodsDetailViewModel(RuntimeEnvironment.getApplication())
        viewModel.goodsDetail.set(GoodsDetailBean(id = "21", integralAmount = "300"))
        viewModel.exchangeResult.await { viewModel.exchange() }
        // exchangeResult firing is not what the asserts read, so the test polls the main looper
        // until AccountManager holds the new total.
        awaitMain { AccountManager.getUserInfo()?.integralTotal == "200" }
        assertEquals("200", AccountManager.getUserInfo()?.integralTotal)
        // The warehouse list is keyed by the user's id, so the exchanged item is looked for under
        // this user's list.
        assertEquals(listOf("积分好礼"), standIn.server.list("warehouse:${user.getString("id")}").map { it.getString("goodsName") })
    }
}
