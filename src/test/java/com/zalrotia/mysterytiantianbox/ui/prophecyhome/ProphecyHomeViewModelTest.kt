/*
 * Checks how ProphecyHomeViewModel splits the prophet ranking: the first three go to their own
 * live values and the rest go to remainingUsers, which await returns after loading.
 */
package com.zalrotia.mysterytiantianbox.ui.prophecyhome

import app.api.ApiStandInRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.ui.order.await
import org.junit.Assert.assertEquals

@RunWith(RobolectricTestRunner::class)
class ProphecyHomeViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun theTopThreeStandApartAndTheRestBecomeRows() {
        (1..5).forEach { standIn.server.list("prophets").add(JSONObject().fluentPut("userId", it).fluentPut("name", "预言家$it").fluentPut("profit", "${60 - it}.00")) }
        val viewModel = ProphecyHomeViewModel(RuntimeEnvironment.getApplication())
        val rows = viewModel.remainingUsers.await { viewModel.loadProphecyHome() }
        assertEquals(listOf("预言家1", "预言家2", "预言家3"), listOf(viewModel.firstProphet, viewModel.secondProphet, viewModel.thirdProphet).map { it.value?.name })
        assertEquals(listOf("预言家4", "预言家5"), rows.map { it.name })
    }
}
