package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import app.api.AccountManager
import app.api.ApiRepository
import app.api.ApiStandInRule
import com.alibaba.fastjson.JSONObject
import com.xy.common.toast.ToastUtils
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.supervisorScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlindBoxDetailViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = ToastUtils.a(app)

    @After
    fun tearDown() = AccountManager.logout()

    /**
     * Returns the first non-null value, or null after 10 seconds. A LiveData that already holds a
     * value returns at once, so this helper cannot wait for a second posting.
     */
    private fun <T> await(liveData: LiveData<T>): T? {
        val deadline = System.currentTimeMillis() + 10_000
        while (liveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return liveData.value
    }

    /** Signs in through the stand-in's SMS code and gives the user an energy balance. */
    private fun signIn(phone: String, energy: String) = runBlocking {
        ApiRepository.updateById(phone)
        val token = ApiRepository.loginByPhone(phone, standIn.server.smsCode(phone)!!).data!!
        AccountManager.setToken(token.token!!)
        AccountManager.saveUserInfo(token.userInfo)
        standIn.server.users[phone]!!["energyAmount"] = energy
        token.userInfo!!.id.toString()
    }

    @Test
    fun boxDetailLoadsWithItsGoodsGroupedByType() {
        val viewModel = BlindBoxDetailViewModel(app)
        // supervisorScope waits for every child it launches, so the load has finished when
        // runBlocking returns, and a failing child does not cancel the others.
        runBlocking { supervisorScope { LoadBlindBoxDataCoroutine(viewModel, "1002")(this) } }
        assertEquals("数码好物盒", viewModel.boxDetail.get()?.name)
        assertEquals(listOf(1, 2, 4), viewModel.boxTypeList.map { it.type })
        assertEquals(listOf(listOf("数据线", "手机支架"), listOf("蓝牙耳机"), listOf("平板电脑")),
            viewModel.boxTypeList.map { group -> group.goodsList.map { it.name } })
        // The box itself leads the mixed list (box_detail_insert_img defaults to "1") and is selected.
        assertEquals(listOf(-1, 1, 1, 2, 4), viewModel.mainGoodsEvent.value?.map { it.groupType })
        assertEquals("数码好物盒", viewModel.selectedGoods.get()?.name)
        assertEquals("29.90", viewModel.selectedGoods.get()?.showPrice)
    }

    @Test
    fun composeTargetsKeepTheShownOnesByOrderAndAtMostThree() {
        // Pairs are (orderNum, showStatus). The hidden order 0 is dropped, and the shown ones
        // sorted 1, 2, 3, 4 are cut to three, giving 1, 2, 3.
        listOf(4 to 1, 1 to 1, 0 to 0, 3 to 1, 2 to 1).forEach { (order, shown) ->
            standIn.server.list("composeGoods").add(JSONObject().fluentPut("blindBoxId", "77").fluentPut("id", "t$order")
                .fluentPut("goodsId", order).fluentPut("orderNum", order).fluentPut("showStatus", shown))
        }
        val viewModel = BlindBoxDetailViewModel(app)
        viewModel.loadComposeTargets("77")
        assertEquals(listOf(1, 2, 3), await(viewModel.composeTargetList)!!.map { it.orderNum })
    }

    @Test
    fun anUnknownBoxLoadsNothingAndTheLoadingCloses() {
        val viewModel = BlindBoxDetailViewModel(app)
        var dismissed = false
        viewModel.dismissLoadingEvent.observeForever { dismissed = true }
        runBlocking { supervisorScope { LoadBlindBoxDataCoroutine(viewModel, "999")(this) } }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.boxDetail.get())
        assertNull(viewModel.mainGoodsEvent.value)
        assertTrue(dismissed)
    }

    @Test
    fun aPaidDrawPicksFromTheBoxAndFillsTheWarehouse() {
        val userId = signIn("13800138010", "50.00")
        val viewModel = BlindBoxDetailViewModel(app)
        // Five draws paid from a 50.00 balance. The 5.45 left afterwards means the draws cost
        // 50.00 - 44.55 = 44.55.
        viewModel.submitPrePay(hashMapOf("reId" to "1001", "pucNum" to "5", "currencyType" to "2"))
        val link = await(viewModel.prePayEvent)?.linkUrl!!
        assertTrue(link, link.startsWith("morebox://app/LuckyActivity?goodsId=1001&orderNos="))
        val won = standIn.server.list("warehouse:$userId")
        assertEquals(5, won.size)
        // Every won goods id starts with the box id 1001, so the picks came from this box.
        assertTrue(won.all { it.getString("drawGoodsId").startsWith("1001") })
        assertEquals("5.45", standIn.server.users["13800138010"]!!.getString("energyAmount"))
    }

    @Test
    fun aDrawTheBalanceDoesNotCoverLeadsToCharging() {
        val userId = signIn("13800138011", "1.00")
        val viewModel = BlindBoxDetailViewModel(app)
        viewModel.submitPrePay(hashMapOf("reId" to "1001", "pucNum" to "1", "currencyType" to "2"))
        // isEnoughMoney "0" with a 1.00 balance for one draw. The empty warehouse shows no draw
        // was made.
        assertEquals("0", await(viewModel.prePayEvent)?.isEnoughMoney)
        assertTrue(standIn.server.list("warehouse:$userId").isEmpty())
    }

    @Test
    fun theRankPutsTheUserWhoWonMostFirst() {
        signIn("13800138012", "100.00")
        // A direct prePay for five draws of box 1003 gives the user winnings to rank. The asserts
        // expect this user at sort 1, with the first profitList entry marked current and holding
        // the user's own profit.
        runBlocking { ApiRepository.prePay(hashMapOf("reId" to "1003", "pucNum" to "5")) }
        val viewModel = RankViewModel(app)
        viewModel.loadRank("1003")
        val rank = await(viewModel.rankLiveData)!!
        assertEquals(1, rank.sort)
        assertEquals(1, rank.profitList?.first()?.current)
        assertEquals(rank.profit, rank.profitList?.first()?.profit)
    }
}
