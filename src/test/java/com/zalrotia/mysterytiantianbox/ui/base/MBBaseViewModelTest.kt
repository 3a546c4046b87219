package com.zalrotia.mysterytiantianbox.ui.base

import android.os.Looper
import app.api.ApiRepository
import app.api.ApiStandInRule
import com.zalrotia.mysterytiantianbox.network.ResponseThrowable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MBBaseViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun aFailedCallReachesTheErrorBranchAndTheLoadingCloses() {
        val viewModel = MBBaseViewModel(RuntimeEnvironment.getApplication())
        val events = mutableListOf<String>()
        viewModel.showLoadingEvent.observeForever { events.add("show") }
        viewModel.dismissLoadingEvent.observeForever { events.add("dismiss") }
        var error: ResponseThrowable? = null
        var tabs: Any? = null
        standIn.server.dropNextConnection()
        viewModel.launchRequest(block = { ApiRepository.getTabList() }, success = { tabs = it }, error = { error = it }, showLoading = true)
        // The request completes off the main thread, so the loop idles the main looper and sleeps
        // 20 ms until the error callback has run or 10 seconds pass. A timeout leaves error null,
        // and assertNotNull then fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (error == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(error?.exception)
        assertNull(tabs)
        assertEquals(listOf("show", "dismiss"), events)
    }
}
