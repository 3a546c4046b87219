/*
 * Checks that asking the developer tool view model for a test user with an empty phone still sends
 * a phone number, which is read back from the recorded request's query.
 */
package com.zalrotia.mysterytiantianbox.ui.devtool

import app.api.ApiStandInRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.zalrotia.mysterytiantianbox.ui.order.await
import org.junit.Assert.assertTrue

@RunWith(RobolectricTestRunner::class)
class DevelopToolViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun withoutAPhoneATestNumberIsMadeUp() {
        val viewModel = DevelopToolViewModel(RuntimeEnvironment.getApplication())
        viewModel.userInfo.await { viewModel.fetchUserInfo("") }
        val phone = standIn.server.requests.last { it.requestUrl?.encodedPath == "/api/user/getTestUser" }.requestUrl?.queryParameter("phone")
        // The pattern accepts eleven digits starting with 1, and the phone is the failure message,
        // so a mismatch shows what was sent.
        assertTrue(phone.toString(), phone!!.matches(Regex("1\\d{10}")))
    }
}
