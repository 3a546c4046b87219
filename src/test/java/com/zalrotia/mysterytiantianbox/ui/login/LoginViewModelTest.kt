/*
 * Tests the login view model against the rule's server. It covers SMS login from the code request
 * to the token, a wrong code that leaves the form as it was, and binding a phone that another
 * account already uses. Each step waits with awaitMain until a LiveData value, a toast or the
 * server's stored code shows the step is done. Only then does the next step read it.
 */
package com.zalrotia.mysterytiantianbox.ui.login

import app.api.AccountManager
import app.api.ApiStandInRule
import com.xy.common.toast.ToastUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * ToastUtils is set up with the application before each test, so the view model's toasts can
     * be read through ShadowToast.
     */
    @Before
    fun setUp() = ToastUtils.a(app)

    @Test
    fun smsLoginSendsTheCodeThenHandsOnTheSession() {
        val viewModel = LoginViewModel(app)
        var sent = false
        viewModel.countdownEvent().observeForever { sent = true }
        viewModel.phoneField.set("13800138010")
        viewModel.sendLoginCode()
        awaitMain { sent }
        assertTrue(sent)
        // The server keeps the code it sent for each phone, so the test reads it there instead of
        // receiving an SMS.
        val code = standIn.server.smsCode("13800138010")
        assertNotNull(code)

        viewModel.smsCodeField.set(code)
        viewModel.loginWithSms()
        awaitMain { viewModel.tokenLiveData.value != null }
        assertNotNull(viewModel.tokenLiveData.value?.token)
        assertEquals("13800138010", viewModel.tokenLiveData.value?.userInfo?.phone)
    }

    @Test
    fun aWrongCodeOnlyShowsTheMessageAndKeepsTheForm() {
        val viewModel = LoginViewModel(app)
        viewModel.phoneField.set("13800138011")
        viewModel.sendLoginCode()
        awaitMain { standIn.server.smsCode("13800138011") != null }
        // Picks a code sure to differ from the one sent: 000000, or 111111 if 000000 happens to be
        // the real code.
        viewModel.smsCodeField.set("000000".takeIf { it != standIn.server.smsCode("13800138011") } ?: "111111")
        viewModel.loginWithSms()
        awaitMain { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertNull(viewModel.tokenLiveData.value)
        assertEquals("13800138011", viewModel.phoneField.get())
    }

    @Test
    fun bindingAPhoneOfAnotherAccountAnswersAlreadyBound() {
        standIn.signIn("13800138012")
        // Signing in the second phone leaves its token in AccountManager, so the code and bind
        // requests below act as that account.
        standIn.signIn("13800138013")
        val viewModel = LoginViewModel(app)
        var sent = false
        viewModel.countdownEvent().observeForever { sent = true }
        viewModel.phoneField.set("13800138012")
        viewModel.sendCode(AccountManager.getToken())
        awaitMain { sent }
        viewModel.smsCodeField.set(standIn.server.smsCode("13800138012"))
        viewModel.bindPhone(AccountManager.getToken())
        awaitMain { viewModel.bindResult().value != null }
        // 10006 is the result code expected when the phone already belongs to another account.
        assertEquals(10006, viewModel.bindResult().value?.resultCode)
    }
}
