/*
 * Checks that when the server's exchange settings carry selectType "1", the exchange confirmation
 * view model sets its agreement tick from the choice saved in AppPrefs.
 */
package com.zalrotia.mysterytiantianbox.ui.exchange

import app.api.ApiStandInRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.api.AppPrefs
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.ui.order.await
import org.junit.Assert.assertEquals

@RunWith(RobolectricTestRunner::class)
class ExchangeSureViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun theProtocolTickFollowsTheLastChoiceWhenTheServerSaysSo() {
        standIn.server.list("exchangeSettings").add(JSONObject().fluentPut("selectType", "1"))
        // The saved choice is set to true before the view model is built, so selectedFlag is
        // expected to take that value once exchangeOrders answers.
        AppPrefs.instance.isSelectUserProtocolStoreExchangeSure = true
        val viewModel = ExchangeSureViewModel(RuntimeEnvironment.getApplication())
        viewModel.exchangeDataEvent.await { viewModel.exchangeOrders("W1", "1") }
        assertEquals(true, viewModel.selectedFlag.get())
    }
}
