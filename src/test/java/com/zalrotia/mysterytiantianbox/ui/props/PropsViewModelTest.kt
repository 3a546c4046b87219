/*
 * Checks PropsViewModel's list of the user's prop cards by status, and its error signal. One test
 * logs a user in through ApiRepository, seeds cards on the server and waits for propsLiveData; the
 * other drops the connection and waits for loadingLiveData. Values are collected with
 * observeForever, and waitFor idles the main looper until they arrive.
 */
package com.zalrotia.mysterytiantianbox.ui.props

import android.os.Looper
import app.api.AccountManager
import app.api.ApiRepository
import app.api.ApiStandInRule
import app.api.RequestHelper
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.bean.Props
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PropsViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    /**
     * waitFor idles the main looper every 20 ms until done holds, stopping after 10 seconds; the
     * assertions that follow report a timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aStatusListsOnlyThatStatusOfTheUsersCards() {
        val phone = "13800138021"
        runBlocking {
            RequestHelper.requestSuspend({ ApiRepository.updateById(phone) }, showToast = false)
            // The SMS code recorded by the server during updateById lets the login succeed, and
            // its token becomes the session's.
            RequestHelper.requestSuspend({ ApiRepository.loginByPhone(phone, standIn.server.smsCode(phone)) }, success = {
                AccountManager.setToken(it!!.token!!)
            }, showToast = false)
        }
        val userId = standIn.server.users[phone]!!.getString("id")
        // A card belongs to the signed-in user unless another owner id is given.
        fun card(name: String, status: String, owner: String = userId) = JSONObject().fluentPut("userId", owner)
            .fluentPut("status", status).fluentPut("name", name).fluentPut("type", "replay")
        // The user owns two status 1 cards and one status 2 card; the fourth status 1 card belongs
        // to user 1.
        standIn.server.list("props").addAll(listOf(card("重抽卡", "1"), card("包邮卡", "1"), card("回收卡", "2"), card("别人的卡", "1", "1")))
        val viewModel = PropsViewModel(RuntimeEnvironment.getApplication())
        var props: Props? = null
        viewModel.propsLiveData.observeForever { props = it }

        // Status 1 should return only the user's own two status 1 cards, in seeded order, on a
        // single page.
        viewModel.loadProps("1")
        waitFor { props != null }

        assertEquals(2, props!!.total)
        assertEquals(listOf("重抽卡", "包邮卡"), props!!.list?.map { it.name })
        assertFalse(props!!.hasNextPage!!)
        // On success loadingLiveData is never posted, so it stays null.
        assertNull(viewModel.loadingLiveData.value)
    }

    @Test
    fun aFailedLoadAsksForTheErrorPage() {
        val viewModel = PropsViewModel(RuntimeEnvironment.getApplication())
        var showError: Boolean? = null
        viewModel.loadingLiveData.observeForever { showError = it }
        // Only the next connection is dropped, so the load of status 1 fails.
        standIn.server.dropNextConnection()

        viewModel.loadProps("1")
        waitFor { showError != null }

        // true on loadingLiveData asks the screen to show its error page, and no props are posted.
        assertEquals(true, showError)
        assertNull(viewModel.propsLiveData.value)
    }
}
