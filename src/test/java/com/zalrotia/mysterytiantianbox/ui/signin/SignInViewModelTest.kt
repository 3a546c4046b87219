/*
 * Checks one day's sign-in through SignInViewModel. The sign info is loaded and today's day is
 * signed. A fresh load must then show that day signed and a streak of one.
 */
package com.zalrotia.mysterytiantianbox.ui.signin

import app.api.ApiStandInRule
import com.zalrotia.mysterytiantianbox.ui.login.awaitMain
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SignInViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun signingTodayMarksTheDayAndStartsTheStreak() {
        standIn.signIn("13800138020")
        val viewModel = SignInViewModel(RuntimeEnvironment.getApplication())
        viewModel.requestSignInfo()
        awaitMain { viewModel.signInfo.value != null }
        val before = viewModel.signInfo.value!!
        assertEquals(0, before.todaySign)
        // The current sign day is the config entry whose id matches the info's own id.
        val day = before.configVoList!!.first { it.id == before.id }.signDay!!

        viewModel.requestUserSign(before.id.toString(), day.toString())
        awaitMain { viewModel.userSignInfo.value != null }
        // The sign call returns its items, and the list must not be empty.
        assertTrue(viewModel.userSignInfo.value!!.itemVos!!.isNotEmpty())

        // Clearing the value first makes the wait below end only on the reloaded info, not on the
        // one already held.
        viewModel.signInfo.value = null
        viewModel.requestSignInfo()
        awaitMain { viewModel.signInfo.value != null }
        val after = viewModel.signInfo.value!!
        assertEquals(1, after.todaySign)
        assertEquals(1, after.continueDay)
        // Only the signed day is checked for signState 1.
        assertEquals(1, after.configVoList!!.first { it.signDay == day }.signState)
    }
}
