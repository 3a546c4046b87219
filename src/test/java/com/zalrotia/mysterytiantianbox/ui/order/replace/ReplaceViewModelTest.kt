/*
 * Checks that when ReplaceViewModel's order load fails, it posts an empty list rather than keeping
 * the old one.
 */
package com.zalrotia.mysterytiantianbox.ui.order.replace

import app.api.ApiStandInRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.zalrotia.mysterytiantianbox.bean.OrderBean
import com.zalrotia.mysterytiantianbox.ui.order.await
import org.junit.Assert.assertEquals

@RunWith(RobolectricTestRunner::class)
class ReplaceViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun aFailedOrderLoadEmptiesTheShownList() {
        val viewModel = ReplaceViewModel(RuntimeEnvironment.getApplication())
        // The list is pre-filled with one order, so the empty result can only come from the failed
        // load clearing it.
        viewModel.orderListLiveData.value = listOf(OrderBean.Order())
        standIn.server.dropNextConnection()
        assertEquals(emptyList<OrderBean.Order>(), viewModel.orderListLiveData.await { viewModel.loadOrders(1, 1) })
    }
}
