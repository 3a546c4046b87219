/*
 * Checks that when VirtureOrderDetailViewModel's status query loses its connection, it reports
 * status 0, the not-paid value, on statusLive. await runs the query and returns the next value
 * posted.
 */
package com.zalrotia.mysterytiantianbox.ui.order.orderdetail

import app.api.ApiStandInRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.zalrotia.mysterytiantianbox.ui.order.await
import org.junit.Assert.assertEquals

@RunWith(RobolectricTestRunner::class)
class VirtureOrderDetailViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun aFailedStatusQueryCountsAsNotPaid() {
        val viewModel = VirtureOrderDetailViewModel(RuntimeEnvironment.getApplication())
        // Only the next connection is dropped, so the status query is the one that fails.
        standIn.server.dropNextConnection()
        assertEquals(0, viewModel.statusLive.await { viewModel.queryOrderStatus("V1", "13800138000") })
    }
}
