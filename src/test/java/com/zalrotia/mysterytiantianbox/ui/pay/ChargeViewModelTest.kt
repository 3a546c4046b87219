/*
 * Checks how ChargeViewModel picks its charge gear when the balance cannot pay for a draw. The
 * user is registered and logged in through ApiRepository, the balance and the box's draw prices
 * are set on the server, and the test polls until chargeGear is posted.
 */
package com.zalrotia.mysterytiantianbox.ui.pay

import android.os.Looper
import app.api.AccountManager
import app.api.ApiRepository
import app.api.ApiStandInRule
import app.api.RequestHelper
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChargeViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun aDrawTheBalanceDoesNotCoverOffersItsShortfallAsTheGearPickedFirst() {
        val phone = "13800138103"
        runBlocking {
            // updateById is called before loginByPhone, and the server's recorded SMS code then
            // lets the login succeed; the returned token becomes the session's.
            RequestHelper.requestSuspend({ ApiRepository.updateById(phone) }, showToast = false)
            RequestHelper.requestSuspend({ ApiRepository.loginByPhone(phone, standIn.server.smsCode(phone)!!) }, success = {
                AccountManager.setToken(it!!.token!!)
            }, showToast = false)
        }
        // The balance of 2.00 is set on the server's user record before the view model loads.
        standIn.server.users[phone]!!["energyAmount"] = "2.00"
        // Box 1001 offers a single draw at 9.90 and five draws at 44.55.
        standIn.server.list("boxes").add(JSONObject().fluentPut("id", 1001).fluentPut("drawButtons", JSONObject().fluentPut("discountList",
            JSONArray(listOf<Any>(JSONObject().fluentPut("drawNum", 1).fluentPut("salePriceShow", "9.90"),
                JSONObject().fluentPut("drawNum", 5).fluentPut("salePriceShow", "44.55"))))))

        val viewModel = ChargeViewModel(RuntimeEnvironment.getApplication())
        // Asking for five draws of box 1001 prices the draw at 44.55.
        viewModel.loadChargeGear("1001", "5")
        val deadline = System.currentTimeMillis() + 10_000
        // The loop idles the main looper so that posted values are delivered, sleeping 20 ms
        // between checks, for at most 10 seconds.
        while (viewModel.chargeGear.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val gear = viewModel.chargeGear.value!!
        assertEquals(1, gear.defaultType)
        // 44.55 minus the 2.00 balance leaves a shortfall of 42.55, offered as the default gear
        // (defaultType 1).
        assertEquals(42.55, gear.needData!!.amount, 0.001)
    }
}
