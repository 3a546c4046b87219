/*
 * Checks the synthesis page's paging between target goods, and that its refresh leaves work posted
 * by other views alone. openSynthesis seeds one composeGoods row per target name for the box and
 * opens SyntheticGoodActivity by route. The targets then appear in seeding order.
 */
package com.zalrotia.mysterytiantianbox.ui.synthesis

import android.os.Looper
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.buildUrl
import app.api.open
import app.api.tap
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SyntheticGoodActivityTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    /** Signs in and opens the synthesis page of the box as the box detail's synthesis tab does, with the given targets seeded. */
    private fun openSynthesis(phone: String, box: String, vararg targets: String): SyntheticGoodActivity {
        standIn.signIn(phone)
        // For box "31" with three names, the rows get ids 31-0, 31-1 and 31-2 and goodsIds 600,
        // 601 and 602. Each is priced 99.00 with num 2.
        targets.forEachIndexed { i, name ->
            standIn.server.list("composeGoods").add(JSONObject().fluentPut("blindBoxId", box).fluentPut("id", "$box-$i").fluentPut("goodsId", 600 + i)
                .fluentPut("goodsName", name).fluentPut("salePrice", "99.00").fluentPut("num", 2))
        }
        return standIn.open(buildUrl("/app/SyntheticGoodActivity", mapOf("blindIndex" to "", "blindBoxId" to box))) as SyntheticGoodActivity
    }

    @Test
    fun previousOnTheFirstTargetShowsTheLastTarget() {
        val page = openSynthesis("13800121031", "31", "甲款", "乙款", "丙款")
        assertEquals("甲款", page.binding.tvGoodsName.text.toString())
        // Previous on the first of three targets wraps around to the third.
        page.binding.ivPrevious.tap()
        assertEquals("丙款", page.binding.tvGoodsName.text.toString())
    }

    @Test
    fun aBubbleRefreshKeepsWhatAnotherViewPosted() {
        val page = openSynthesis("13800121032", "32", "甲款", "乙款")
        var ran = false
        // This runnable is posted on another view to run two seconds later, as work the page
        // doesn't own.
        page.binding.tvGoodsName.postDelayed({ ran = true }, 2000L)
        page.binding.ivNext.tap()
        assertEquals("乙款", page.binding.tvGoodsName.text.toString())
        // If switching targets removed pending callbacks from the main looper, ran would stay
        // false after idling two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(ran)
    }
}
