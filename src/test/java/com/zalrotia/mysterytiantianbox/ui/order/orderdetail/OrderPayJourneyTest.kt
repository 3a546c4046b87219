/*
 * Follows the order page through payment. A user is signed in with a default address, an order or
 * shop goods is prepared on the server, and OrderDetailActivity opens through a route URL. Payment
 * uses PayManager's next queued result, with WXAPIFactory.installedForTests telling the page that
 * WeChat is present. backFromPayApp lets the page ask the server for the payment outcome. The
 * assertions then read the server's order and payment lists as well as the views. tearDown logs
 * out and clears the WeChat flag so that neither carries into the next test.
 */
package com.zalrotia.mysterytiantianbox.ui.order.orderdetail

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.buildUrl
import app.api.backFromPayApp
import app.api.open
import app.api.startedActivity
import app.api.settle
import app.api.tap
import com.alibaba.fastjson.JSONObject
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.databinding.ActivityOrderDetailBinding
import com.zalrotia.mysterytiantianbox.ui.bank.PayCodeDialog
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import com.zalrotia.mysterytiantianbox.ui.order.PaySuccessActivity
import com.zalrotia.mysterytiantianbox.ui.order.stock
import com.zalrotia.mysterytiantianbox.ui.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import paysdk.PayManager

/** The order page: paying the freight of warehouse goods, its layout, and buying goods from their detail. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["order.pay.journey"])
class OrderPayJourneyTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() {
        AccountManager.logout()
        WXAPIFactory.installedForTests = false
    }

    /**
     * The address is stored as the default (isDefault 1), so the order page can show a receiver
     * without the user picking one.
     */
    private fun signInWithAddress(phone: String): String {
        standIn.signIn(phone)
        val uid = standIn.server.users[phone]!!.getString("id")
        standIn.server.list("addresses:$uid").add(JSONObject().fluentPut("id", "1").fluentPut("username", "张三").fluentPut("phone", phone)
            .fluentPut("province", "广东省").fluentPut("city", "深圳市").fluentPut("district", "南山区").fluentPut("provinceCode", "440000")
            .fluentPut("address", "科技园1号").fluentPut("isDefault", 1))
        return uid
    }

    /** Opens the unpaid delivery order orderNo, stocked for a user signed in with an address. */
    private fun openUnpaidOrder(phone: String, orderNo: String): OrderDetailActivity {
        // stock receives the new user's id and the order number before the page opens, so the
        // page's first load finds the order.
        stock(standIn.server, signInWithAddress(phone), orderNo)
        // These route parameters are the ones the warehouse's awaiting-pickup entry passes for a
        // delivery order.
        return standIn.open(buildUrl("/app/OrderDetailActivity", mapOf("orderType" to "2", "goodsType" to "2", "fromWhere" to "待提货", "orderNos" to orderNo))) as OrderDetailActivity
    }

    @Test
    fun aPaidDeliveryOrderMovesToWaitingForShipment() {
        val page = openUnpaidOrder("13800119101", "BX7")
        val binding = page.binding as ActivityOrderDetailBinding
        // textView32 holds the order's status title; before payment it reads awaiting payment.
        assertEquals("待付款", binding.textView32.text.toString())

        WXAPIFactory.installedForTests = true
        // The success result is queued before the pay button is tapped, so the pay call that the
        // tap triggers consumes it.
        PayManager.setNextResult(PayManager.RESULT_SUCCESS)
        binding.boldTextView1.tap()
        standIn.settle()
        // Back from the pay app, the page asks for the payment's result.
        standIn.backFromPayApp(page)

        // The single server order must now be status 3 with the awaiting-shipment string.
        val order = standIn.server.list("orders:" + standIn.server.users["13800119101"]!!.getString("id")).single()
        assertEquals(3, order.getIntValue("status"))
        assertEquals("待发货", order.getString("collOrderStatusStr"))
        // 查看订单 on the pay success page shows the paid order without a way to pay it again
        (startedActivity() as PaySuccessActivity).binding.tvGotoOrder.tap()
        val paid = startedActivity().also { standIn.settle() }
        assertTrue(paid.texts().contains("待发货"))
        // shown = true limits the check to visible texts, so hidden pay and cancel views do not
        // count against the paid order.
        assertTrue(paid.texts(shown = true).none { it in listOf("支付宝", "去支付", "取消订单") })
    }

    @Test
    fun aWechatPayErrorClosesTheLoadingAndLeavesTheOrderUnpaid() {
        val page = openUnpaidOrder("13800119104", "BX9")
        val binding = page.binding as ActivityOrderDetailBinding

        WXAPIFactory.installedForTests = true
        // Position 1 of the pay-method list is picked; the test name ties this choice to WeChat
        // Pay.
        binding.recyclerView3.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        // The error result is queued after the method is picked, just before the pay tap consumes
        // it.
        PayManager.setNextResult(PayManager.RESULT_ERROR)
        binding.boldTextView1.tap()
        standIn.settle()
        // the "支付处理中" loading closes, so the page can be paid again
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        standIn.backFromPayApp(page)
        // After returning from the pay app, the status title still reads awaiting payment.
        assertEquals("待付款", binding.textView32.text.toString())
    }

    @Test
    fun theOrderPageShowsItsSectionsOneUnderAnotherAboveThePayBar() {
        val page = openUnpaidOrder("13800119103", "BX8")
        val binding = page.binding as ActivityOrderDetailBinding

        // The texts are passed as the failure message so that a failing run prints what was
        // actually shown.
        assertTrue(page.texts(shown = true).toString(), page.texts(shown = true).containsAll(listOf("张三", "商品列表(共1件产品)", "备注", "合计", "10", "去支付")))
        // Each bottom-at-or-above-top pair proves one section sits above the next.
        assertTrue(binding.boldTextView7.bottom <= binding.recyclerView2.top && binding.constraintLayout5.bottom <= binding.constraintLayout7.top)
        // The pay bar's parent ends at the root's bottom edge, so the bar sits at the very bottom
        // of the page.
        assertEquals(binding.root.height, (binding.constraintLayout9.parent as View).bottom)
    }

    @Test
    fun buyingShopGoodsPaysTheGoodsAndFreightWithThePickedBankCard() {
        val phone = "13800119102"
        val uid = signInWithAddress(phone)
        standIn.server.list("shopGoods").add(JSONObject().fluentPut("id", 3101).fluentPut("name", "Q版手办").fluentPut("salePrice", "59"))
        standIn.server.list("bankCards:$uid").add(JSONObject().fluentPut("id", "8201").fluentPut("name", "建设银行")
            .fluentPut("cardNumber", "0123").fluentPut("phone", phone).fluentPut("detailMark", 1))
        // where the goods detail's purchase sheet sends 确认购买 of two
        val page = standIn.open(buildUrl("/app/OrderDetailActivity", mapOf("orderType" to "2", "goodsId" to "3101", "goodType" to "1",
            "fromWhere" to "商品直购", "goodsNum" to "2", "currencyType" to "1"))) as OrderDetailActivity
        val binding = page.binding as ActivityOrderDetailBinding
        // 128 is 2 × 59 = 118 plus 10, the freight named in the test title.
        assertEquals("128", binding.textView9.text.toString())

        // Position 2 of the pay-method list selects the seeded bank card.
        binding.recyclerView3.findViewHolderForAdapterPosition(2)!!.itemView.tap()
        binding.boldTextView1.tap()
        standIn.settle()
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<PayCodeDialog>().single()
        // The SMS code is read from the bank payment record the server created on the pay tap, so
        // the dialog submits the code the server expects.
        dialog.binding.root.findViewById<EditText>(R.id.etCode).setText(standIn.server.list("bankPays:$uid").single().getString("smsCode"))
        dialog.binding.root.findViewById<TextView>(R.id.btnConfirm).tap()
        standIn.settle()

        // The recorded payment price is the same 128, formatted with two decimals.
        assertEquals("128.00", standIn.server.list("orderPays:$uid").single().getString("price"))
        val order = standIn.server.list("orders:$uid").single()
        assertEquals("Q版手办", order.getString("goodsName"))
        assertEquals(3, order.getIntValue("status"))
    }
}
