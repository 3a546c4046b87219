package com.zalrotia.mysterytiantianbox.ui.cashpay

import android.os.Looper
import app.api.AccountManager
import app.api.ApiRepository
import app.api.ApiStandInRule
import app.api.SwitchConfig
import app.api.backFromPayApp
import app.api.backgroundColour
import app.api.buildUrl
import app.api.open
import app.api.settle
import app.api.startedActivity
import app.api.tap
import com.alibaba.fastjson.JSON
import com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean
import com.zalrotia.mysterytiantianbox.databinding.ActivityCashpayOrderDetailBinding
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import com.zalrotia.mysterytiantianbox.ui.open.LuckyActivity
import com.zalrotia.mysterytiantianbox.ui.open.open
import com.zalrotia.mysterytiantianbox.ui.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import paysdk.PayManager
import java.net.URLEncoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CashPayScreenTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    /**
     * The link the box detail builds for a cash box (BlindBoxDetailActivity1.submitOrder); the box has no coupon, and with the
     * stone switch boxPay06 off the balance takes nothing off; 去支付 waits, greyed, for the agreement's tick; paid, it opens to its goods.
     */
    @Test
    fun theCashPayScreenShowsAndPaysTheBoxAndDrawCountItWasGiven() {
        standIn.signIn("13800101502")
        standIn.server.users["13800101502"]!!["energyAmount"] = "20.00"
        standIn.server.switches["discountCoupon02"] = 1
        val box = runBlocking {
            SwitchConfig.saveSwitches(ApiRepository.getFunctionConfig().data!!)
            ApiRepository.getBlindBoxDetail(1001).data!!
        }
        val screen = openForFiveDraws(box)
        val binding = screen.binding as ActivityCashpayOrderDetailBinding

        assertEquals("44.55", binding.tvOrderText.text.toString())
        assertEquals("暂无可用", binding.tvCouponAmount.text.toString())
        assertEquals("44.55", binding.tvPayTotal.text.toString())
        assertFalse(binding.cbAgreement.isChecked || binding.tvPay.isEnabled)
        // 去支付 looks disabled until the tick
        val disabled = binding.tvPay.backgroundColour()
        binding.cbAgreement.performClick()
        assertNotEquals(disabled, binding.tvPay.backgroundColour())
        PayManager.setNextResult(PayManager.RESULT_SUCCESS)
        binding.tvPay.tap()
        standIn.settle()
        val body = lastPrePay()
        assertEquals("1001", body.getString("productId"))
        assertEquals("5", body.getString("productNum"))
        assertEquals("44.55", body.getString("price"))

        // Back from the pay app the paid box opens to its five goods.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        standIn.backFromPayApp(screen)
        val lucky = startedActivity() as LuckyActivity
        standIn.settle()
        val won = standIn.open(lucky).map { it.getString("drawGoodsName") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(5, won.size)
        assertTrue(lucky.texts().containsAll(won))
    }

    /** A link built from an older box detail (another price for five draws) pays the price the server's box detail has now. */
    @Test
    @Config(instrumentedPackages = ["cashpay.screen.serverprice"]) // its own sandbox: the agreement's tick is kept in AppPrefs
    fun theCashPayScreenPaysTheServersBoxPriceOverTheOneInItsLink() {
        standIn.signIn("13800101503")
        val box = runBlocking { ApiRepository.getBlindBoxDetail(1001).data!! }
        box.drawButtons!!.discountList!!.first { it.drawNum == 5 }.salePrice = "49.50"
        val screen = openForFiveDraws(box)
        val binding = screen.binding as ActivityCashpayOrderDetailBinding

        assertEquals("44.55", binding.tvOrderText.text.toString())
        assertEquals("44.55", binding.tvPayTotal.text.toString())
        binding.cbAgreement.performClick()
        PayManager.setNextResult(PayManager.RESULT_SUCCESS)
        binding.tvPay.tap()
        standIn.settle()
        assertEquals("44.55", lastPrePay().getString("price"))
    }

    /** Opens the cash pay screen through its link for five draws of the given box detail. */
    private fun openForFiveDraws(box: BlindBoxDetailBean) = standIn.open(buildUrl("/app/CashPayOrderDetailActivity", linkedMapOf(
        "fromWhere" to "1", "boxData" to URLEncoder.encode(JSON.toJSONString(box), "UTF-8"), "drawNum" to "5"))) as CashPayOrderDetailActivity

    /** The body of the last prePayNew request the stand-in received. */
    private fun lastPrePay() = JSON.parseObject(standIn.server.requests.last { it.requestUrl?.encodedPath == "/api/order/prePayNew" }.body.readUtf8())
}
