/*
 * Drives the setting screens through taps against the standIn server. One test opens an agreement
 * from About Us through the router. One sets and then lifts youngster mode with a password. One
 * withdraws privacy consent after an SMS code check. The last two check both what the server
 * stored and the app's local account state.
 */
package com.zalrotia.mysterytiantianbox.ui.setting

import android.view.View
import android.widget.EditText
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.AppPrefs
import app.api.ConfigManager2
import app.api.RouterManager
import app.api.buildUrl
import app.api.open
import app.api.settle
import app.api.startedActivity
import app.api.tap
import com.alibaba.fastjson.JSONObject
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import com.zalrotia.mysterytiantianbox.ui.mine.dialogView
import com.zalrotia.mysterytiantianbox.ui.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingScreensTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun aboutUsListsTheAgreementsAndOpensOne() {
        // Two agreements are seeded, so the About Us list has rows 0 and 1, and the privacy policy
        // sits at position 1.
        standIn.server.list("agreements").add(JSONObject().fluentPut("name", "用户服务协议").fluentPut("url", "https://example.com/user"))
        standIn.server.list("agreements").add(JSONObject().fluentPut("name", "隐私政策").fluentPut("url", "https://example.com/privacy"))
        val settings = standIn.open(buildUrl("/app/SettingActivity")) as SettingActivity
        settings.binding.clAboutUs.tap()
        val about = startedActivity() as AboutUsActivity
        standIn.settle()
        assertTrue(about.texts().containsAll(listOf("用户服务协议", "隐私政策")))

        about.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        // Only the prefix is checked, since the web address travels inside the url query
        // parameter. The route itself serves as the failure message.
        assertTrue(RouterManager.lastRoute, RouterManager.lastRoute.startsWith("morebox://app/WebActivity?url=https"))
    }

    @Test
    fun youngsterModeIsSetWithAPasswordAndAskedForIt() {
        standIn.signIn("13800121011")
        val settings = standIn.open(buildUrl("/app/SettingActivity")) as SettingActivity
        settings.binding.clMinoritySet.tap()
        val minority = startedActivity() as MinoritySetActivity
        minority.binding.tvSwitch.tap()
        val setPassword = startedActivity() as MinorityPwdActivity
        // "1234" becomes the password that the second round must match.
        setPassword.binding.etPwd.setText("1234")
        setPassword.binding.tvSure.tap()
        standIn.settle()
        // Both the server's user record and the locally held user info must read "1" after
        // setting.
        assertEquals("1", standIn.server.users["13800121011"]!!.getString("youngsterMode"))
        assertEquals("1", AccountManager.getUserInfo().youngsterMode)

        // With the mode on, the same switch opens MinorityPwdActivity again, this time to ask for
        // the password.
        minority.binding.tvSwitch.tap()
        val askPassword = startedActivity() as MinorityPwdActivity
        askPassword.binding.etPwd.setText("4321")
        askPassword.binding.tvSure.tap()
        standIn.settle()
        // A wrong password shows this toast and leaves the screen open, so the retry below types
        // into the same activity.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        askPassword.binding.etPwd.setText("1234")
        askPassword.binding.tvSure.tap()
        standIn.settle()
        assertEquals("0", AccountManager.getUserInfo().youngsterMode)
        // The right password turns the mode off and closes the password screen.
        assertTrue(askPassword.isFinishing)
    }

    @Test
    fun consentIsWithdrawnOnceThePhoneIsVerified() {
        val phone = "13800121012"
        standIn.server.list("privacyTerms").add(JSONObject().fluentPut("name", "个人信息收集").fluentPut("content", "手机号、设备信息"))
        // The switch is set before requestConfigSwitch fetches it and is settled before the
        // privacy screen opens. That is the state in which the withdraw entry is expected to be
        // visible.
        standIn.server.switches["privacyAgreement01"] = 1
        standIn.signIn(phone)
        ConfigManager2.requestConfigSwitch()
        standIn.settle()
        val privacy = standIn.open(buildUrl("/app/PrivacySettingActivity")) as PrivacySettingActivity
        assertEquals(View.VISIBLE, privacy.binding.clWithdrawPrivacy.visibility)
        privacy.binding.clWithdrawPrivacy.tap()
        val withdraw = startedActivity() as WithdrawPrivacyActivity
        standIn.settle()
        assertTrue("手机号、设备信息" in withdraw.texts())

        withdraw.binding.tvWithdraw.tap()
        // tv_sure is tapped twice: here to confirm the withdrawal, and again after the SMS code is
        // typed, to submit it.
        withdraw.dialogView(R.id.tv_sure).tap()
        withdraw.dialogView(R.id.tv_send_code).tap()
        standIn.settle()
        (withdraw.dialogView(R.id.et_code) as EditText).setText(standIn.server.smsCode(phone))
        withdraw.dialogView(R.id.tv_sure).tap()
        standIn.settle()

        // The account row is looked up by the user's server id; single fails if there is no row or
        // more than one.
        val account = standIn.server.list("account:" + standIn.server.users[phone]!!.getString("id")).single()
        assertTrue(account.getBooleanValue("privacyWithdrawn"))
        // A completed withdrawal signs the user out and marks the app as opened for the first time
        // again.
        assertFalse(AccountManager.isLoggedIn())
        assertTrue(AppPrefs.instance.is_first_open_app)
    }
}
