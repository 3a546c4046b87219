package com.zalrotia.mysterytiantianbox.ui.bank

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.buildUrl
import app.api.open
import app.api.settle
import app.api.startedActivity
import app.api.tap
import com.alibaba.fastjson.JSONObject
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.ui.order.signIn
import com.zalrotia.mysterytiantianbox.ui.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The bank card list, opened from the settings' bank card entry. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["journey.bankcards"])
class BankCardListActivityTest {
    @get:Rule
    val standIn = ApiStandInRule()

    /**
     * Signing out after each test keeps the account this test signed into from reaching the next
     * one.
     */
    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun theBoundCardsAreListedAndOneIsUnbound() {
        val uid = signIn(standIn.server, "13800117020")
        // The first card carries detailMark 1 and the second 0. After the first is unbound, the
        // test expects the card that is left to carry detailMark 1, so the mark moves to the
        // remaining card.
        standIn.server.list("bankCards:$uid").addAll(listOf(
            JSONObject().fluentPut("id", "8101").fluentPut("name", "建设银行").fluentPut("cardNumber", "0123").fluentPut("detailMark", 1),
            JSONObject().fluentPut("id", "8102").fluentPut("name", "招商银行").fluentPut("cardNumber", "4567").fluentPut("detailMark", 0)
        ))
        val setting = standIn.open("/app/SettingActivity".buildUrl()) as SettingActivity
        setting.binding.clBankCard.tap()
        val page = startedActivity() as BankCardListActivity
        standIn.settle()
        val cards = page.findViewById<RecyclerView>(R.id.rvCards)
        // findViewHolderForAdapterPosition returns null for rows that were never laid out, so the
        // list is measured and laid out at a phone-sized 1080x1920 first.
        cards.measure(0, 0); cards.layout(0, 0, 1080, 1920)
        assertEquals(2, cards.adapter!!.itemCount)
        val first = cards.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("尾号0123", first.findViewById<TextView>(R.id.tvCardNo).text.toString())

        first.findViewById<TextView>(R.id.tvUnbind).tap()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        standIn.settle()
        val left = standIn.server.list("bankCards:$uid").single()
        assertEquals("8102", left.getString("id"))
        assertEquals(1, left.getIntValue("detailMark"))
        assertEquals(1, cards.adapter!!.itemCount)
        // Proves the unbind went to the server through the aBolishBind path, not just out of the
        // adapter.
        assertTrue(standIn.server.requests.any { it.requestUrl?.encodedPath == "/api/bank/aBolishBind" })
    }
}
