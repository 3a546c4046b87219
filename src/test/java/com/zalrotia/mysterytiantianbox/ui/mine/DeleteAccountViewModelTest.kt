package com.zalrotia.mysterytiantianbox.ui.mine

import app.api.AccountManager
import app.api.ApiRepository
import app.api.ApiStandInRule
import app.api.RequestHelper
import com.zalrotia.mysterytiantianbox.ui.login.awaitMain
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeleteAccountViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun aConfirmedDeletionEndsTheSession() {
        val phone = "13800138040"
        standIn.signIn(phone)
        // runBlocking waits for the reply, so this request finishes before the view model exists;
        // showToast is off because nothing can show a toast here.
        runBlocking { RequestHelper.requestSuspend({ ApiRepository.accountReadyBindPhone(phone) }, showToast = false) }
        val viewModel = DeleteAccountViewModel(RuntimeEnvironment.getApplication())
        viewModel.checkPhone(phone, standIn.server.smsCode(phone)!!)
        // checkPhone answers asynchronously, so awaitMain keeps running the main thread until
        // checkResult is set.
        awaitMain { viewModel.checkResult.value != null }

        val check = viewModel.checkResult.value!!
        // The !! on code and uniqueCode fail the test if the check result lacks either one.
        viewModel.deleteAccount(phone, check.code!!, check.uniqueCode!!)
        awaitMain { viewModel.deleteResult.value != null }
        assertTrue(viewModel.deleteResult.value!!.result)
        assertFalse(AccountManager.isLoggedIn())
    }
}
