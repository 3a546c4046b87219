/*
 * Follows the prophecy home and the koi pool in Robolectric. Each test signs in, seeds server
 * lists keyed by user id or box id, opens the screen by route, and reads its view model or views.
 * Taps that start a new screen are followed by startedActivity and settle so that the new screen's
 * requests have finished before checking.
 */
package com.zalrotia.mysterytiantianbox.ui.prophecyhome

import android.os.Looper
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.open
import app.api.settle
import app.api.startedActivity
import app.api.tap
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.ui.deposit.DepositListActivity
import com.zalrotia.mysterytiantianbox.ui.deposit.KoiPoolActivity
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import com.zalrotia.mysterytiantianbox.ui.minefable.MineFableListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["journey.prophecy"])
class ProphecyAndKoiJourneyTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    /** The prophecy home lists the boxes and the winners' barrage; "mine" opens the user's prophecies, newest first. */
    @Test
    fun theProphecyHomeListsItsBoxesAndLeadsToMyProphecies() {
        standIn.signIn("13800118201")
        val server = standIn.server
        val uid = server.users["13800118201"]!!.getString("id")
        // One winner is seeded in box 1002's draw list; the home page's barrage shows that
        // nickname.
        server.list("draws:1002").add(JSONObject().fluentPut("userId", "9").fluentPut("nickname", "小明").fluentPut("goodsName", "平板电脑").fluentPut("value", java.math.BigDecimal("2399.00")))
        // The user holds one prophecy for each of boxes 1001 and 1002, with goods ids formed by
        // appending 01.
        listOf("1001", "1002").forEach { server.list("prophecies:$uid").add(JSONObject().fluentPut("blindBoxId", it).fluentPut("goodsId", it + "01").fluentPut("isHold", 1)) }

        val home = standIn.open("morebox://app/ProphecyHomeActivity") as ProphecyHomeActivity
        // Box 1003 is not seeded by this test, so the home list also includes boxes that the
        // server already holds.
        assertEquals(listOf(1001, 1002, 1003), home.viewModel.boxDetails.value?.map { it.id })
        assertEquals(listOf("小明"), home.viewModel.danMuList.value?.map { it.nickname })

        home.binding.tvMine.tap()
        val mine = startedActivity() as MineFableListActivity
        standIn.settle()
        // A user holding prophecies has the prophet unlock flag set to 1.
        assertEquals(1, mine.viewModel.unlockStateLiveData.value?.unlockProphetFlag)
        // The two records come back newest first, so box 1002's name comes before box 1001's.
        assertEquals(listOf("数码好物盒", "潮玩手办盒"), mine.viewModel.recordsLiveData.value?.records?.map { it.name })
    }

    /** The koi pool shows today's stones as bubbles; a bubble and then the receive button claim them into the pool's amount, shown after each claim, and its deposit list. */
    @Test
    fun theKoiPoolClaimsTodaysStones() {
        standIn.signIn("13800118202")
        val server = standIn.server
        val uid = server.users["13800118202"]!!.getString("id")
        // Two stones, 3.50 and 1.50, fill the two bubbles in the order seeded.
        server.list("koiStones:$uid").addAll(listOf(JSONObject().fluentPut("detailId", 11).fluentPut("amount", "3.50"),
            JSONObject().fluentPut("detailId", 12).fluentPut("amount", "1.50")))

        val pool = standIn.open("morebox://app/KoiPoolActivity") as KoiPoolActivity
        assertEquals("3.50", pool.binding.tvReceiveBub1.text.toString())
        assertEquals("1.50", pool.binding.tvReceiveBub2.text.toString())
        // The bubble claims the first stone, then the receive button claims what is left.
        pool.binding.llReceiveBub1.tap()
        standIn.settle()
        pool.binding.ivBtn.tap()
        standIn.settle()
        // The main clock advances one second so that the rolling amount finishes animating before
        // it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // 3.50 + 1.50 = 5.00, the pool amount shown and stored on the server user, while the stone
        // list is emptied.
        assertEquals("5.00", pool.binding.tvScrollingDigital.text.toString())
        assertTrue(server.list("koiStones:$uid").isEmpty())
        assertEquals("5.00", server.users["13800118202"]!!.getString("koiAmount"))
        pool.binding.ivMx.tap()
        val deposits = startedActivity() as DepositListActivity
        standIn.settle()
        // The amounts are sorted because the deposit list's own order is not what this test
        // checks.
        assertEquals(listOf("1.50", "3.50"), deposits.viewModel.detail.value?.list?.mapNotNull { it.amount }?.sorted())
    }
}
