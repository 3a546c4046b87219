package com.zalrotia.mysterytiantianbox.ui.cashpay

import app.api.ApiStandInRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.zalrotia.mysterytiantianbox.ui.order.await
import org.junit.Assert.assertEquals

@RunWith(RobolectricTestRunner::class)
class CashPayViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun failedOperationDialogsLeaveThePageAnEmptyList() {
        val viewModel = CashPayViewModel(RuntimeEnvironment.getApplication())
        standIn.server.dropNextConnection()
        // await starts the load, then idles the main looper for up to five seconds until a
        // non-null value other than the earlier one arrives, and throws if none does; so the empty
        // list must actually be posted.
        assertEquals(emptyList<Any>(), viewModel.operationDialogListData.await { viewModel.loadOperationDialogList(true) })
    }
}
