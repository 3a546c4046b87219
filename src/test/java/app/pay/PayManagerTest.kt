/*
 * Drives PayManager through a PAY_ALIPAY charge for a user signed in against standIn.server, then
 * checks both the listener's events and the balance the server reports. Each test signs in with
 * its own phone and starts the pay with a PayBean whose request JSON names the 30 amount, gear 2
 * and a givingNum of 2. It then attaches a freshly set-up activity and pumps the main looper until
 * the first event arrives. After that, resume() is called, and balance() reads energyAmount back
 * through getUserInfo.
 */
package app.pay

import android.app.Activity
import android.os.Looper
import app.api.AccountManager
import app.api.ApiRepository
import app.api.ApiStandInRule
import app.api.RequestHelper
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.bean.PayResult
import com.zalrotia.mysterytiantianbox.pay.base.model.PayBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PayManagerTest {
    @get:Rule
    val standIn = ApiStandInRule()

    /**
     * Outcome callbacks in the order they arrive. Only cancel, failed, finish and success add an
     * entry.
     */
    private val events = mutableListOf<String>()
    /**
     * Set only by onPaySuccess, so null means the charge was never reported as paid.
     */
    private var paid: PayResult? = null
    private val payManager = PayManager().apply {
        setPayResultListener(object : PayResultListener {
            override fun onPaySuccess(result: PayResult) {
                paid = result
                events.add("success")
            }

            // onPayStart records nothing, so events holds outcomes only and can be compared
            // against a one-item list.
            override fun onPayStart() {}
            override fun onPayFailed() = events.plusAssign("failed")
            override fun onPayFinish() = events.plusAssign("finish")
            override fun onPayCancel() = events.plusAssign("cancel")
        })
    }

    @Test
    fun aCancelledChargeStaysUnpaidAndLeavesTheBalance() {
        // Each test uses a phone of its own, so the balance asserted belongs to this test's user
        // alone.
        signIn("13800138101")
        // No result is queued on paysdk.PayManager here, unlike the paid case, and the only event
        // that follows is "cancel".
        chargeWithAlipay()
        waitFor { events.isNotEmpty() }
        assertEquals(listOf("cancel"), events)

        // resume() after a cancel must not turn into a success. Half a second of looper turns
        // passes, then paid must still be null and the balance still 0.00.
        payManager.resume()
        idle(500)
        assertNull(paid)
        assertEquals("0.00", balance())
    }

    @Test
    fun aChargeThePaySdkPaysAddsTheGearAndItsGiftToTheBalance() {
        signIn("13800138102")
        // Queues RESULT_SUCCESS for the next pay, so the charge ends with "finish" instead of
        // "cancel".
        paysdk.PayManager.setNextResult(paysdk.PayManager.RESULT_SUCCESS)
        chargeWithAlipay()
        waitFor { events.isNotEmpty() }
        assertEquals(listOf("finish"), events)

        payManager.resume()
        // The success arrives only after resume(). The balance is the 30 gear plus the givingNum
        // of 2, which gives 32.00.
        waitFor { paid != null }
        assertEquals("32.00", balance())
    }

    /** The 30-yuan fixed gear (id 2), which gives 2 stones on top. */
    private fun chargeWithAlipay() {
        // Built and set up before startPay, but handed to attach only after startPay has its
        // PayBean. Both tests keep that order.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        payManager.startPay(PayBean().apply {
            payType = PayManager.PAY_ALIPAY
            requestJson = JSONObject().fluentPut("payType", PayManager.PAY_ALIPAY).fluentPut("amount", "30")
                .fluentPut("rechargeGearId", "2").fluentPut("givingNum", 2.0)
        })
        payManager.attach(activity)
    }

    private fun signIn(phone: String) {
        runBlocking {
            // updateById runs with the phone first. loginByPhone then uses the SMS code the server
            // holds for that phone, and the token goes to AccountManager so later requests such as
            // getUserInfo run as this user.
            RequestHelper.requestSuspend({ ApiRepository.updateById(phone) }, showToast = false)
            RequestHelper.requestSuspend({ ApiRepository.loginByPhone(phone, standIn.server.smsCode(phone)!!) }, success = {
                AccountManager.setToken(it!!.token!!)
            }, showToast = false)
        }
    }

    /**
     * Returns energyAmount from getUserInfo. If the request fails or carries no data, amount stays
     * null.
     */
    private fun balance(): String? {
        var amount: String? = null
        runBlocking { RequestHelper.requestSuspend({ ApiRepository.getUserInfo() }, success = { amount = it?.energyAmount }, showToast = false) }
        return amount
    }

    private fun waitFor(done: () -> Boolean) {
        // Polls done for at most 10 s, pumping the looper about every 20 ms. On timeout it returns
        // quietly and leaves the next assertion to fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) idle(20)
    }

    /**
     * Runs the queued main-looper tasks, then sleeps 10 ms so background threads can post results,
     * and repeats until millis have passed. Because it is a do-while, idle(0) still pumps once.
     */
    private fun idle(millis: Long) {
        val until = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < until)
    }
}
