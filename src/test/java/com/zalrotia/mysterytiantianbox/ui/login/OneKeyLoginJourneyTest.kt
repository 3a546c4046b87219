/*
 * Opens the login page with a carrier token set in advance on UMVerifyHelper. It then checks that
 * the server's matching phone is signed in and the page closes. The server's carrierTokens list
 * maps the token to a phone. The session token in AccountManager is looked up in the server's
 * tokens map to find its phone.
 */
package com.zalrotia.mysterytiantianbox.ui.login

import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.buildUrl
import app.api.open
import com.alibaba.fastjson.JSONObject
import com.umeng.umverify.UMVerifyHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The login page starts with one-key login: the carrier's token for the SIM's phone signs that phone in. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["onekey.login.journey"])
class OneKeyLoginJourneyTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun theCarrierTokenSignsThePhoneIn() {
        standIn.server.list("carrierTokens").add(JSONObject().fluentPut("token", "carrier-19").fluentPut("phone", "13800119301"))
        // nextLoginToken must equal the seeded token so the server can match it to the phone.
        UMVerifyHelper.nextLoginToken = "carrier-19"

        val page = standIn.open(buildUrl("/app/LoginActivity"))

        val phone = standIn.server.tokens[AccountManager.getToken()]
        assertEquals("13800119301", phone)
        // Ids are compared as strings because the server's stored id is read with getString.
        assertEquals(standIn.server.users[phone]!!.getString("id"), AccountManager.getUserInfo().id.toString())
        assertEquals(true, page.isFinishing)
    }
}
