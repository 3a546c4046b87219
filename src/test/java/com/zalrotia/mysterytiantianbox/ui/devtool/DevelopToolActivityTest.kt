/*
 * Drives the developer tool screen through its bound views. One test asks the server for a test
 * account and sends a message to this device. The other sets a domain, a channel and auto-login,
 * then starts the app from its launcher so the next request shows those settings. Each tap that
 * sends a request is followed by settle, so the answer has landed before anything is asserted.
 */
package com.zalrotia.mysterytiantianbox.ui.devtool

import app.api.ApiStandInRule
import app.api.AppPrefs
import app.api.buildUrl
import app.api.open
import app.api.settle
import app.api.tap
import app.auth.LoginTokenManager
import com.xy.common.device.DeviceInfo
import com.zalrotia.mysterytiantianbox.ui.main.launchMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DevelopToolActivityTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun theToolFetchesATestUserAndSendsATestMessageToThisDevice() {
        val tool = standIn.open(buildUrl("/app/DevelopToolActivity")) as DevelopToolActivity
        tool.binding.editAccount.setText("13800121001")
        tool.binding.createAccount.tap()
        standIn.settle()
        assertEquals("13800121001", tool.binding.tvAccount.text.toString())

        tool.binding.tvPush.tap()
        standIn.settle()
        // The server records the device id of each message, so a one-item list equal to
        // DeviceInfo.deviceId means one message went to this device.
        assertEquals(listOf(DeviceInfo.deviceId), standIn.server.list("deviceMessages").map { it.getString("deviceId") })
    }

    @Test
    @Config(instrumentedPackages = ["journey.devtool"])
    fun theDomainChannelAndAutoLoginSetInTheToolAreWhatTheNextStartUses() {
        // an install with no domain set: the app reaches the stand-in only through the domain typed
        AppPrefs.instance.switchDomain = ""
        val tool = standIn.open(buildUrl("/app/DevelopToolActivity")) as DevelopToolActivity
        tool.binding.editDomain.setText(standIn.server.url)
        tool.binding.sureDomain.tap()
        tool.binding.editChannel.setText("dev-channel")
        tool.binding.sureChannel.tap()
        tool.binding.autoLoginView.tap()

        standIn.launchMain()
        // last picks the newest tab-list call, which is the one the launch made after the tool's
        // settings were saved.
        val tabs = standIn.server.requests.last { it.requestUrl?.encodedPath == "/api/tab/list" }
        assertEquals("dev-channel", tabs.getHeader("channel"))
        // With auto-login tapped, the launch is expected to send LoginTokenManager.secondaryToken
        // as the bearer token.
        assertEquals("Bearer ${LoginTokenManager.secondaryToken}", tabs.getHeader("Authorization"))
    }
}
