/*
 * Checks that the recommend choice PrivacySettingViewModel saves is the one it loads back. The
 * test loads the current state and saves its opposite. It waits for the loading cycles to close
 * through dismissLoadingEvent, then loads again and compares.
 */
package com.zalrotia.mysterytiantianbox.ui.setting

import app.api.AccountManager
import app.api.ApiStandInRule
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.zalrotia.mysterytiantianbox.ui.login.awaitMain
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import org.junit.Assert.assertEquals

@RunWith(RobolectricTestRunner::class)
class PrivacySettingViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun theSavedRecommendChoiceIsTheStateThatLoads() {
        standIn.signIn("13800138040")
        val viewModel = PrivacySettingViewModel(RuntimeEnvironment.getApplication())
        val states = mutableListOf<Boolean>()
        // Both observers are attached before the first load, so its state and its dismiss are both
        // counted.
        viewModel.recommendLiveData.observeForever { states.add(it) }
        var done = 0
        viewModel.dismissLoadingEvent.observeForever { done++ }
        viewModel.loadAccountInfo()
        awaitMain { states.size == 1 }
        // Saving the opposite of whatever loaded makes the check fail if the save is lost,
        // whichever default the account has.
        val wanted = !states.last()
        viewModel.saveRecommend(wanted)
        // A count of two takes the first load's dismiss plus the save's. This way the reload below
        // starts only after the save has finished.
        awaitMain { done == 2 }
        viewModel.loadAccountInfo()
        awaitMain { states.size == 2 }
        assertEquals(wanted, states.last())
    }
}
