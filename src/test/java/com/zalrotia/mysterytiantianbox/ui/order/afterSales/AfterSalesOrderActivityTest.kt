/*
 * Walks the after-sales journey in Robolectric. Each test signs a user in, seeds one after-sales
 * order into that user's server list, and opens My orders on its after-sales tab. It then taps
 * through to the detail, the address editor, the express dialog or the express info screen. settle
 * runs after each navigation or submit so that responses have landed before the assertions read
 * the views. logout after every test lets the next test sign in from a clean account state.
 */
package com.zalrotia.mysterytiantianbox.ui.order.afterSales

import android.view.View
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.buildUrl
import app.api.open
import app.api.settle
import app.api.startedActivity
import app.api.tap
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.databinding.ItemAfterSalesOrderDetailBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsOrderAftermarketBinding
import com.zalrotia.mysterytiantianbox.ui.address.AddressModifyActivity
import com.zalrotia.mysterytiantianbox.ui.address.ExpressInfoActivity
import com.zalrotia.mysterytiantianbox.ui.order.aftermarket.AftermarketFragment
import com.zalrotia.mysterytiantianbox.ui.order.myOrder.GoodsOrderActivity
import com.zalrotia.mysterytiantianbox.ui.texts
import com.zalrotia.mysterytiantianbox.ui.order.signIn
import androidx.databinding.DataBindingUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["journey.aftersales"])
class AfterSalesOrderActivityTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    /** My orders' after-sales tab, from the mine tab's shortcut, with one order waiting for its goods back. */
    private fun afterSalesRow(phone: String, seed: JSONObject.() -> Unit = {}): ItemGoodsOrderAftermarketBinding {
        // signIn returns the user id, and the server keys the after-sales list by that id.
        val uid = signIn(standIn.server, phone)
        // seed runs last through apply, so a caller can override any field set here, as the third
        // test does when it replaces status 20 with 50.
        standIn.server.list("afterSales:$uid").add(JSONObject().fluentPut("id", "5").fluentPut("afterSaleOrderNo", "AS5")
            .fluentPut("orderNo", "D5").fluentPut("mainImage", "").fluentPut("goodsName", "退货的熊").fluentPut("goodsNum", "1")
            .fluentPut("status", "20").fluentPut("statusTitle", "待寄回").fluentPut("statusDescription", "请寄回商品")
            .fluentPut("applyTime", "2026-12-01 10:00:00").fluentPut("createdAt", "2026-12-01 10:00:00")
            .fluentPut("receiverName", "张三").fluentPut("receiverPhone", "13800120003").fluentPut("receiverDetailAddress", "广东省深圳市南山区").apply(seed))
        // Index 5 opens the pager on the after-sales tab, and the test expects exactly one
        // AftermarketFragment there.
        val orders = standIn.open("/app/GoodsOrder".buildUrl(mapOf("index" to "5"))) as GoodsOrderActivity
        val tab = orders.supportFragmentManager.fragments.filterIsInstance<AftermarketFragment>().single()
        // Position 0 holds the single seeded order; either !! fails at once if the row was not
        // laid out or carries no data binding.
        return DataBindingUtil.getBinding(tab.binding.orderRecycler.findViewHolderForAdapterPosition(0)!!.itemView)!!
    }

    @Test
    fun anAfterSalesRowOpensItsDetailWhichTakesTheReturnExpressNumber() {
        val row = afterSalesRow("13800120003")
        assertEquals(View.VISIBLE, row.btnAction.visibility)
        row.root.tap()
        val detail = startedActivity() as AfterSalesOrderActivity
        standIn.settle()
        // texts gathers every text under the root in view order, so these strings may appear
        // anywhere on the detail.
        assertTrue(detail.binding.root.texts().containsAll(listOf("待寄回", "退货的熊", "AS5", "申请时间：2026-12-01 10:00:00")))
        // windowed(2) pairs each text with the next one, so each label must be immediately
        // followed by its value, for example the order label then D5.
        assertTrue(detail.binding.root.texts().windowed(2).containsAll(listOf(listOf("订单编号", "D5"), listOf("售后单号", "AS5"))))
        assertEquals(View.VISIBLE, detail.binding.clBottomBtn.visibility)
        // The address editor opens with the receiver taken from the seeded order; the detail
        // activity stays alive behind it for the next step.
        detail.binding.tvModifyAddress.tap()
        val modify = startedActivity() as AddressModifyActivity
        standIn.settle()
        assertEquals("张三 13800120003", modify.binding.run { "${tvReceiverName.text} ${tvReceiverPhone.text}" })

        // The bottom button shows the express dialog as a fragment of the detail, not as a new
        // activity.
        detail.binding.clBottomBtn.tap()
        val dialog = detail.supportFragmentManager.fragments.filterIsInstance<UpdateExpressDeliveryDialog>().single()
        dialog.binding.etExpressSn.setText("SF1001")
        dialog.binding.tvSure.tap()
        standIn.settle()

        // After the number is submitted and settled, the detail shows the returned state with
        // SF1001, and the bottom bar is hidden.
        assertTrue(detail.binding.root.texts().containsAll(listOf("商品已寄回", "退货单号：SF1001")))
        assertEquals(View.GONE, detail.binding.clBottomBtn.visibility)
    }

    /** The detail's goods row shows the status for a normal order and, once the server flags the order abnormal, the error hint instead. */
    @Test
    fun anAfterSalesDetailShowsTheStatusForANormalOrderAndTheErrorHintForAnAbnormalOne() {
        val row = afterSalesRow("13800120005")
        // Each call taps the same list row again and starts a new detail, so the row reflects
        // whatever the server holds at that moment.
        fun goodsRow(): ItemAfterSalesOrderDetailBinding {
            row.root.tap()
            val detail = startedActivity() as AfterSalesOrderActivity
            standIn.settle()
            return DataBindingUtil.getBinding(detail.binding.rvSalesGoods.findViewHolderForAdapterPosition(0)!!.itemView)!!
        }
        val normal = goodsRow()
        assertEquals(View.VISIBLE to View.GONE, normal.tvOrderStatus.visibility to normal.tvOrderErrorHint.visibility)

        // The user id is read back from the server's user map. Only the one seeded record is
        // flagged, and the next goodsRow call reopens the detail to pick it up.
        standIn.server.list("afterSales:${standIn.server.users["13800120005"]!!.getString("id")}").single().put("orderAbnormalStatus", true)
        val abnormal = goodsRow()
        assertEquals(View.GONE to View.VISIBLE, abnormal.tvOrderStatus.visibility to abnormal.tvOrderErrorHint.visibility)
    }

    @Test
    fun anAfterSalesRowsExpressButtonShowsTheReturnsSteps() {
        // The seed moves the order to status 50 and adds a return express number and send time;
        // the action button is then expected to lead to the express info screen.
        val button = afterSalesRow("13800120004") { fluentPut("status", "50").fluentPut("backExpressSn", "SF1002").fluentPut("backTime", "2026-12-02 09:00:00") }.btnAction
        assertEquals(View.VISIBLE, button.visibility)
        button.tap()
        val express = startedActivity() as ExpressInfoActivity
        standIn.settle()
        // The receiver line joins the seeded order's receiver name and phone with one space.
        assertEquals("张三 13800120003", express.binding.tvReceiver.text.toString())
        assertTrue(express.binding.rvExpress.texts().containsAll(listOf("已寄出", "退货包裹已寄出，运单号 SF1002", "2026-12-02 09:00:00")))
    }
}
