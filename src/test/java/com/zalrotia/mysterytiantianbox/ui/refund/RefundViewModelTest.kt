/*
 * Checks that applying for a refund makes RefundViewModel fetch its refund detail again. A charge
 * is seeded for the signed-in user on the standIn server, and the application is sent. The test
 * then reads the server's refund rows and the order of the refund requests the server received.
 */
package com.zalrotia.mysterytiantianbox.ui.refund

import app.api.AccountManager
import app.api.ApiStandInRule
import com.alibaba.fastjson.JSONObject
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.ui.order.await
import com.zalrotia.mysterytiantianbox.ui.order.signIn
import org.junit.Assert.assertEquals

@RunWith(RobolectricTestRunner::class)
class RefundViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    /**
     * Logging out after each test keeps this test's sign-in from carrying over into the next one.
     */
    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun anAcceptedApplicationReloadsTheRefundDetail() {
        val app = RuntimeEnvironment.getApplication()
        ToastUtils.a(app)
        val uid = signIn(standIn.server)
        // The charge is stored under a key that carries the user's id, so it belongs to the
        // account just signed in.
        standIn.server.list("charges:$uid").add(JSONObject().fluentPut("reqId", "CZ1").fluentPut("status", 1)
            .fluentPut("stones", 6).fluentPut("amount", 6).fluentPut("createdAt", 0))
        val viewModel = RefundViewModel(app)
        // Nothing loads the detail before applyRefund, as the request check below shows. So the
        // value awaited on getDetail can only come from the reload that follows the application.
        viewModel.getDetail().await { viewModel.applyRefund() }
        assertEquals(1, standIn.server.list("refunds:$uid").size)
        // Only paths under /api/userRefund/ are compared, so calls made during sign-in don't
        // count. Exactly one apply and then one detail load must appear, in that order.
        assertEquals(listOf("/api/userRefund/refundApply", "/api/userRefund/userRefundData"),
            standIn.server.requests.map { it.requestUrl?.encodedPath }.filter { it!!.startsWith("/api/userRefund/") })
    }
}
