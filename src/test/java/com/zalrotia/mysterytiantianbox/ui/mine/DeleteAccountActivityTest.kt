/*
 * Walks account deletion from the privacy settings screen. The deletion page first shows the
 * account's balances. A chain of dialog fragments then asks for confirmation, a phone SMS check
 * and a final confirm, after which the session and the server's user are gone. The second test
 * recreates the page while each dialog is open and expects the dialog not to come back. dialogView
 * finds a view by id in the last fragment whose view holds that id, which is how each dialog step
 * is reached.
 */
package com.zalrotia.mysterytiantianbox.ui.mine

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.buildUrl
import app.api.open
import app.api.settle
import app.api.startedActivity
import app.api.tap
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import com.zalrotia.mysterytiantianbox.ui.mine.dialog.DeleteAccountCheckPhoneDialog
import com.zalrotia.mysterytiantianbox.ui.mine.dialog.DeleteAccountTipsDialog
import com.zalrotia.mysterytiantianbox.ui.setting.PrivacySettingActivity
import com.zalrotia.mysterytiantianbox.ui.texts
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeleteAccountActivityTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun anAccountPassesItsChecksVerifiesItsPhoneAndIsDeleted() {
        val phone = "13800121002"
        standIn.signIn(phone)
        val settings = standIn.open(buildUrl("/app/PrivacySettingActivity")) as PrivacySettingActivity
        settings.binding.clDeleteAccount.tap()
        // startedActivity gives the page that the settings tap launched.
        val page = startedActivity() as DeleteAccountActivity
        standIn.settle()
        // The page's texts are the failure message, so a miss shows what the page displayed.
        assertTrue(page.texts().toString(), "能量石：0.00" in page.texts())

        page.binding.tvDelete.tap()
        page.dialogView(R.id.tv_sure).tap()
        page.dialogView(R.id.tv_send_code).tap()
        // Settle so the server has stored the code before it is typed into the field.
        standIn.settle()
        (page.dialogView(R.id.et_code) as EditText).setText(standIn.server.smsCode(phone))
        page.dialogView(R.id.tv_sure).tap()
        standIn.settle()
        // Eleven seconds of clock pass before confirm_button is looked up, so timed steps before
        // the final confirm can complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        page.dialogView(R.id.confirm_button).tap()
        standIn.settle()

        assertFalse(AccountManager.isLoggedIn())
        // The server removes the user record, so the phone key is no longer present.
        assertNull(standIn.server.users[phone])
        assertTrue(page.isFinishing)
    }

    /** A deletion dialog the system restores after a rotation has lost its callbacks, so it closes and the user starts again. */
    @Test
    fun aRotationClosesTheDeletionDialogsSoTheUserStartsAgain() {
        standIn.signIn("13800121003")
        val settings = standIn.open(buildUrl("/app/PrivacySettingActivity")) as PrivacySettingActivity
        settings.binding.clDeleteAccount.tap()
        // Built through a controller rather than startedActivity, because recreate needs the
        // controller.
        val page = Robolectric.buildActivity(DeleteAccountActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        standIn.settle()

        page.get().binding.tvDelete.tap()
        // Recreates while the tips dialog is open; the restored fragment should not remain
        // afterwards.
        page.recreate()
        standIn.settle()
        assertTrue(page.get().supportFragmentManager.fragments.none { it is DeleteAccountTipsDialog })

        page.get().binding.tvDelete.tap()
        // Goes through the tips dialog again to reach the phone-check dialog before the second
        // recreate.
        page.get().dialogView(R.id.tv_sure).tap()
        page.recreate()
        standIn.settle()
        assertTrue(page.get().supportFragmentManager.fragments.none { it is DeleteAccountCheckPhoneDialog })
    }
}

/** A view of the dialog fragment shown last. */
fun AppCompatActivity.dialogView(id: Int) =
    supportFragmentManager.fragments.last { it.view?.findViewById<android.view.View>(id) != null }.requireView().findViewById<android.view.View>(id)
