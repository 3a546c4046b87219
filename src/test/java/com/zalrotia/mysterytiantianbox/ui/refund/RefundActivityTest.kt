/*
 * Follows the refund record in Robolectric. Charges are seeded for the signed-in user, the charge
 * screen's record link opens RefundActivity, and the page shows the refundable total and rows.
 * Applying through RefundConfirmDialog files a refund on the server for those charges, after which
 * the page shows the pending review state with an empty list.
 */
package com.zalrotia.mysterytiantianbox.ui.refund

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
import com.zalrotia.morebox.ui.recharge.RechargeActivity
import com.zalrotia.mysterytiantianbox.ui.order.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The refund record, opened from the charge screen's record link. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["journey.refund"])
class RefundActivityTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun theRecordListsThePaidChargesAndAnApplicationTakesThem() {
        val uid = signIn(standIn.server, "13800117010")
        val charges = standIn.server.list("charges:$uid")
        // Each triple is a request id, a status and an amount; createdAt adds the index so the
        // times differ by one millisecond each.
        listOf(Triple("CZ1", 1, 30), Triple("CZ2", 1, 6), Triple("CZ3", 0, 68)).forEachIndexed { i, (no, status, amount) ->
            charges.add(JSONObject().fluentPut("reqId", no).fluentPut("status", status).fluentPut("amount", amount)
                .fluentPut("stones", amount).fluentPut("createdAt", 1_700_000_000_000 + i))
        }
        val recharge = standIn.open("/app/ChargeActivity".buildUrl()) as RechargeActivity
        recharge.binding.tvRecord.tap()
        val page = startedActivity() as RefundActivity
        standIn.settle()
        val text = { id: Int -> page.findViewById<TextView>(id).text.toString() }
        // ¥36.00 is 30 + 6 from the two status 1 charges; CZ3, with status 0, is left out.
        assertEquals("¥36.00", text(R.id.tvAmount))
        // Only the two status 1 charges appear as rows.
        assertEquals(2, page.findViewById<RecyclerView>(R.id.rvRefund).adapter!!.itemCount)

        // Apply opens the confirm dialog as a fragment of this page.
        page.findViewById<TextView>(R.id.tvApply).tap()
        val confirm = page.supportFragmentManager.fragments.filterIsInstance<RefundConfirmDialog>().single()
        confirm.binding.root.findViewById<TextView>(R.id.tvConfirm).tap()
        standIn.settle()
        // The single refund record lists the two refundable charges in order.
        assertEquals(listOf<Any>("CZ1", "CZ2"), standIn.server.list("refunds:$uid").single().getJSONArray("orderNos").toList())
        assertEquals("退款审核中", text(R.id.tvStatus))
        // Once the refund is under review, the page shows no rows.
        assertEquals(0, page.findViewById<RecyclerView>(R.id.rvRefund).adapter!!.itemCount)
    }
}
