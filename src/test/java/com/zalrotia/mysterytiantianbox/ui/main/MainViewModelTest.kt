/*
 * Checks that calling requestConfigSwitch twice in a row on the main view model sends one switch
 * request. It also checks that the switch the server returns is saved in SwitchConfig.
 */
package com.zalrotia.mysterytiantianbox.ui.main

import app.api.ApiStandInRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.app.Activity
import app.api.SwitchConfig
import com.zalrotia.mysterytiantianbox.ui.login.awaitMain
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    private fun switchRequests() = standIn.server.requests.count { it.requestUrl?.encodedPath == "/api/functions/getFunctionSwitch" }

    @Test
    fun aSecondConfigRequestWhileOneRunsIsDroppedAndTheSwitchesAreSaved() {
        standIn.server.switches["vmtests_switch"] = 1
        // An Activity built by Robolectric is passed as the activity argument to both calls.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Counting from before the calls keeps earlier setup requests out of the difference; a
        // difference of 1 means the second call sent nothing.
        val before = switchRequests()
        val viewModel = MainViewModel(RuntimeEnvironment.getApplication())
        viewModel.requestConfigSwitch(activity)
        viewModel.requestConfigSwitch(activity)
        awaitMain { SwitchConfig.getSwitch("vmtests_switch") == 1 }
        assertEquals(1, SwitchConfig.getSwitch("vmtests_switch"))
        assertEquals(1, switchRequests() - before)
    }
}
