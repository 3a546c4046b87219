/*
 * Checks that when the records request fails, the list view model sets loadingLiveData to true.
 */
package com.zalrotia.mysterytiantianbox.ui.minefable

import app.api.ApiStandInRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.zalrotia.mysterytiantianbox.ui.order.await
import org.junit.Assert.assertEquals

@RunWith(RobolectricTestRunner::class)
class MineFableListViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun failedRecordsAskThePageForItsRetryView() {
        val viewModel = MineFableListViewModel(RuntimeEnvironment.getApplication())
        standIn.server.dropNextConnection()
        // await runs loadRecords and returns the first new non-null value; the dropped connection
        // above makes that request fail.
        assertEquals(true, viewModel.loadingLiveData.await { viewModel.loadRecords() })
    }
}
