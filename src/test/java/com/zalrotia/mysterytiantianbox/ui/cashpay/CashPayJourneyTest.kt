package com.zalrotia.mysterytiantianbox.ui.cashpay

import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import app.api.AccountManager
import app.api.ApiRepository
import app.api.ApiStandInRule
import app.api.SwitchConfig
import app.api.buildUrl
import app.api.open
import app.api.settle
import app.api.startedActivity
import app.api.tap
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.databinding.ActivityCashpayOrderDetailBinding
import com.zalrotia.mysterytiantianbox.databinding.ActivityOpenBinding
import com.zalrotia.mysterytiantianbox.ui.order.RecyclePop
import com.zalrotia.mysterytiantianbox.ui.bank.PayCodeDialog
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import com.zalrotia.mysterytiantianbox.ui.open.LuckyActivity
import com.zalrotia.mysterytiantianbox.ui.open.open
import com.zalrotia.mysterytiantianbox.ui.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.net.URLEncoder

/**
 * Paying a box in cash: the page shows the box price, takes the box's coupon and the stones of the balance and shows what is left
 * to pay; paid by card, the stones are spent and the box opens, its goods' recycle sheet showing the yuan and the stones paid.
 */
@RunWith(RobolectricTestRunner::class)
// a phone's height, so the page shows all its pay types
@Config(instrumentedPackages = ["cash.pay.journey"], qualifiers = "h800dp")
class CashPayJourneyTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun theCashPayPageShowsTheBoxPriceAndTheCoupon() {
        val server = standIn.server
        standIn.signIn("13800119401")
        listOf("discountCoupon02", "boxPay06", "recoveryGoods12").forEach { server.switches[it] = 1 }
        server.users["13800119401"]!!["energyAmount"] = "5.10"
        server.list("couponOffers").add(JSONObject().fluentPut("id", "new-user").fluentPut("couponName", "新人券").fluentPut("couponAmount", "2.00")
            .fluentPut("couponLimitAmount", "5.00").fluentPut("endDate", "2099-12-31 23:59:59"))
        val uid = server.users["13800119401"]!!.getString("id")
        server.list("bankCards:$uid").add(JSONObject().fluentPut("id", "8301").fluentPut("name", "建设银行")
            .fluentPut("cardNumber", "0123").fluentPut("phone", "13800119401").fluentPut("detailMark", 1))
        val box = runBlocking {
            SwitchConfig.saveSwitches(ApiRepository.getFunctionConfig().data!!)
            ApiRepository.getBlindBoxDetail(1001).data!!
        }

        // The link the box opening page opens for a cash draw.
        val link = buildUrl("/app/CashPayOrderDetailActivity",
            linkedMapOf("fromWhere" to "3", "boxData" to URLEncoder.encode(JSON.toJSONString(box), "UTF-8"), "drawNum" to "1"))
        val page = standIn.open(link)
        val binding = (page as CashPayOrderDetailActivity).binding as ActivityCashpayOrderDetailBinding

        val texts = "${binding.tvOrderText.text} ${binding.tvCouponAmount.text} ${binding.tvPayTotal.text}"
        assertEquals(texts, "9.9", binding.tvOrderText.text.toString())
        assertEquals(texts, "-¥2.00", binding.tvCouponAmount.text.toString())
        assertEquals(texts, "2.8", binding.tvPayTotal.text.toString())
        assertEquals(1, server.list("coupons:$uid").size)

        // Paid by the bound card with the SMS code sent to its phone, the box opens to its goods.
        binding.rvPayType.findViewHolderForAdapterPosition(2)!!.itemView.tap()
        if (!binding.cbAgreement.isChecked) binding.cbAgreement.performClick()
        binding.tvPay.tap()
        standIn.settle()
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<PayCodeDialog>().single()
        dialog.binding.root.findViewById<EditText>(R.id.etCode).setText(server.list("bankPays:$uid").single().getString("smsCode"))
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        dialog.binding.root.findViewById<TextView>(R.id.btnConfirm).tap()
        standIn.settle()
        val lucky = startedActivity() as LuckyActivity
        standIn.settle()
        val won = standIn.open(lucky).single()
        assertEquals("7.90", won.getString("boxPrice"))
        assertTrue(lucky.texts(shown = true).contains(won.getString("drawGoodsName")))
        assertEquals("0.00", server.users["13800119401"]!!.getString("energyAmount"))
        (lucky.binding as ActivityOpenBinding).secondText.tap()
        standIn.settle()
        val recycle = lucky.supportFragmentManager.fragments.filterIsInstance<RecyclePop>().single().binding
        assertEquals("¥2.80+ 5.10", "${recycle.r.text} ${recycle.q.text}")

        // With no stones left the page offers no stone deduction, and the spent coupon is not offered again.
        val again = (standIn.open(link) as CashPayOrderDetailActivity).binding as ActivityCashpayOrderDetailBinding
        assertFalse(again.clStone.isVisible)
        assertEquals("暂无可用", again.tvCouponAmount.text.toString())
    }
}
