/*
 * Runs a full recharge in Robolectric. The router's charge link starts RechargeActivity, the pay
 * button stays disabled until the agreement is ticked, PayManager's queued success stands in for
 * the pay app's answer, and a pause and resume brings the screen back so it can reload the
 * balance. The activity is built through a controller so the test can drive that lifecycle.
 */
package com.zalrotia.mysterytiantianbox.ui.pay

import android.content.Intent
import android.os.Looper
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.RouterManager
import app.api.backgroundColour
import app.api.settle
import app.api.tap
import com.zalrotia.morebox.ui.recharge.RechargeActivity
import com.zalrotia.mysterytiantianbox.databinding.ActivityRechargeBinding
import com.zalrotia.mysterytiantianbox.ui.login.awaitMain
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RechargeScreenTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    /** The mine tab's energy-stone link; the first fixed gear (6 yuan) is picked, paid in the pay app, and the user comes back. */
    @Test
    fun aPaidChargeShowsTheNewBalanceOnTheRechargePage() {
        standIn.signIn("13800101505")
        // Routing only queues the start; idling the main looper lets it run so the intent can be
        // read back.
        RouterManager.route("morebox://app/ChargeActivity?sources=1")
        shadowOf(Looper.getMainLooper()).idle()
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The activity is built from the routed intent, so it receives the same extras the link
        // carries.
        val controller = Robolectric.buildActivity(RechargeActivity::class.java, intent).setup()
        standIn.settle()
        val binding = controller.get().binding as ActivityRechargeBinding
        // A newly signed-in user starts with a balance of 0.00.
        assertEquals("0.00", binding.tvRechargeAmount.text.toString())

        paysdk.PayManager.setNextResult(paysdk.PayManager.RESULT_SUCCESS)
        // 去支付 looks disabled while the agreement is unticked
        if (binding.cbAgree.isChecked) binding.cbAgree.performClick()
        assertFalse(binding.tvTitle.isEnabled)
        val disabled = binding.tvTitle.backgroundColour()
        binding.cbAgree.performClick()
        // Ticking the agreement enables the button and changes its background colour.
        assertNotEquals(disabled, binding.tvTitle.backgroundColour())
        binding.tvTitle.tap()
        standIn.settle()
        // Pausing and resuming mirrors returning from the pay app, which prompts the screen to
        // refresh.
        controller.pause().resume()
        // awaitMain waits until the shown balance differs from 0.00, so the refresh has landed
        // before the assertions.
        awaitMain { binding.tvRechargeAmount.text.toString() != "0.00" }
        // The server balance and the shown balance both equal the first fixed gear's 6.00.
        assertEquals("6.00", standIn.server.users["13800101505"]!!.getString("energyAmount"))
        assertEquals("6.00", binding.tvRechargeAmount.text.toString())
    }
}
