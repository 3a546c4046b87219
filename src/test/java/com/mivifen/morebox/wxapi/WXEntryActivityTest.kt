/*
 * Signs in a new user through the WeChat mode of the login screen and then binds a phone. WeChat
 * is marked installed and bindPhoneSwitch is turned on and fetched before LoginActivity opens.
 * Tapping the mode and confirming the dialog starts WXEntryActivity, which is already finishing.
 * Once requests settle, frame_layout holds BindPhoneFragment and the server has exactly one user,
 * with no phone. The code step then writes the phone to that same user record.
 */
package com.mivifen.morebox.wxapi

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.ConfigManager2
import app.api.buildUrl
import app.api.open
import app.api.settle
import app.api.startedActivity
import app.api.tap
import com.mivifen.morebox.R
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zalrotia.mysterytiantianbox.ui.login.BindPhoneFragment
import com.zalrotia.mysterytiantianbox.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** WeChat login: WeChat answers the authorization through the app's callback page. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["journey.wechat"])
class WXEntryActivityTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() {
        // installedForTests is static state, and @After runs even when the test fails, so later
        // tests never see WeChat as installed.
        WXAPIFactory.installedForTests = false
        AccountManager.logout()
    }

    @Test
    fun aNewWeChatUserIsSignedInAndAskedToBindAPhone() {
        WXAPIFactory.installedForTests = true
        // The switch must be on the server before requestConfigSwitch fetches it. The fetch is
        // settled before the login screen opens, so that screen sees the switch on.
        standIn.server.switches["bindPhoneSwitch"] = 1
        ConfigManager2.requestConfigSwitch()
        standIn.settle()
        val login = standIn.open("/app/LoginActivity".buildUrl()) as LoginActivity
        val modes = login.binding.recyclerView
        // Laid out by hand so findViewHolderForAdapterPosition can return a holder.
        modes.measure(0, 0); modes.layout(0, 0, 1080, 300)
        // The mode is found by its title, not by a fixed position. If no title matches,
        // indexOfFirst gives -1 and the !! fails.
        modes.findViewHolderForAdapterPosition(login.adapter.data.indexOfFirst { it.title == "微信" })!!.itemView.tap()
        // Advances the looper clock by 500 ms so tasks posted with a delay up to that point run
        // before the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val callback = startedActivity()
        // The activity started by the confirm must be WXEntryActivity and already finishing.
        assertTrue(callback is WXEntryActivity && callback.isFinishing)
        standIn.settle()
        val bind = login.supportFragmentManager.findFragmentById(R.id.frame_layout)
        assertTrue(bind is BindPhoneFragment)
        // single() also checks that the WeChat sign-in created exactly one user.
        val user = standIn.server.users.values.single()
        assertNull(user.getString("phone"))

        // the phone binding that follows
        bind as BindPhoneFragment
        bind.binding.phoneEdit.setText("13800117001")
        // After loginTypeText is tapped and requests settle, the server must hold a code for the
        // phone, and the code field then receives it.
        bind.binding.loginTypeText.tap()
        standIn.settle()
        bind.binding.codeEdit.setText(standIn.server.smsCode("13800117001"))
        bind.binding.titleText.tap()
        standIn.settle()
        // user was read before the binding, so this passes only if the server updates that same
        // record.
        assertEquals("13800117001", user.getString("phone"))
    }
}
