/*
 * Checks two things about the notice switch. Turning it off is what a later load returns, and a
 * failed change leaves the status as it was. An observer records every noticeStatus value, so the
 * test counts emissions: one after the update, a second after the load and a third after the
 * failed update.
 */
package com.zalrotia.mysterytiantianbox.ui.mine

import app.api.ApiStandInRule
import com.zalrotia.mysterytiantianbox.ui.login.awaitMain
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NoticeSettingViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun aSavedChoiceIsWhatLoadsAndAFailedChangeGoesBack() {
        standIn.signIn("13800138030")
        val viewModel = NoticeSettingViewModel(RuntimeEnvironment.getApplication())
        val states = mutableListOf<String?>()
        viewModel.noticeStatus.observeForever { states.add(it) }

        viewModel.updateNoticeStatus(false)
        awaitMain { states.isNotEmpty() }
        viewModel.loadNoticeStatus()
        awaitMain { states.size >= 2 }
        // The switch turned off is stored as "0", and the load returns that value.
        assertEquals("0", states.last())

        // The next request loses its connection, so the update to true fails.
        standIn.server.dropNextConnection()
        viewModel.updateNoticeStatus(true)
        awaitMain { states.size >= 3 }
        // The failed update still posts a value, but it is the earlier "0" rather than the new
        // choice.
        assertEquals("0", states.last())
    }
}
