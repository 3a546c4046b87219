package com.zalrotia.mysterytiantianbox.ui.detail

import android.content.Intent
import android.os.Looper
import app.api.AccountManager
import app.api.ApiRepository
import app.api.ApiStandInRule
import app.api.RouterManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlindBoxDetailActivityTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun aDrawTheBalanceCannotCoverOpensTheChargePageWithTheBoxAndDrawCount() {
        val phone = "13800138301"
        runBlocking {
            ApiRepository.updateById(phone)
            val token = ApiRepository.loginByPhone(phone, standIn.server.smsCode(phone)!!).data!!
            AccountManager.setToken(token.token!!)
            AccountManager.saveUserInfo(token.userInfo)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), BlindBoxDetailActivity::class.java).putExtra("id", "1001")
        val activity = Robolectric.buildActivity(BlindBoxDetailActivity::class.java, intent).setup().get()
        waitFor { activity.viewModel.boxDetail.get() != null }

        RouterManager.lastRoute = ""
        ItemResultCallback(activity).invoke(true)
        waitFor { RouterManager.lastRoute.isNotEmpty() }

        assertEquals(
            "morebox://app/RechargeActivity?boxId=1001&boxId=1001&boxPrice=9.90&boxType=0&chargeType=1&sources=3&currencyType=2&buyNum=1",
            RouterManager.lastRoute
        )
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
