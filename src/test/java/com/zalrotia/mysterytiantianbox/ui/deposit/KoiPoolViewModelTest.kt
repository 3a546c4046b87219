/*
 * Checks that KoiPoolViewModel.receiveBubbles claims the stones whose detail ids a bubble view's
 * tag lists, comma-separated. The claimed bubble is hidden and its tag cleared, an untagged bubble
 * stays shown, and only the claimed stones leave the server's list.
 */
package com.zalrotia.mysterytiantianbox.ui.deposit

import app.api.AccountManager
import app.api.ApiStandInRule
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.ui.order.await
import com.zalrotia.mysterytiantianbox.ui.order.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull

@RunWith(RobolectricTestRunner::class)
class KoiPoolViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun claimingTakesTheTaggedBubblesStonesAndHidesThoseBubbles() {
        val uid = signIn(standIn.server)
        listOf("3" to "1.50", "4" to "2.00", "5" to "9.00").forEach { (id, amount) ->
            standIn.server.list("koiStones:$uid").add(JSONObject().fluentPut("detailId", id).fluentPut("amount", amount))
        }
        val app = RuntimeEnvironment.getApplication()
        // The tag "3,4" names the stones of 1.50 and 2.00, so the popup amount is 1.50 + 2.00 =
        // 3.50, and stone 5 (9.00) stays on the server.
        val claimed = View(app).apply { tag = "3,4" }
        val empty = View(app)
        val viewModel = KoiPoolViewModel(app)
        val got = viewModel.getStoneLiveData.await { viewModel.receiveBubbles("1", claimed, empty) }
        assertEquals("3.50", got.depositPopup?.amount)
        assertEquals(View.GONE, claimed.visibility)
        assertNull(claimed.tag)
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(listOf("5"), standIn.server.list("koiStones:$uid").map { it.getString("detailId") })
    }
}
