/*
 * Runs the bank card path of a charge end to end. On the charge screen the third pay type is
 * chosen, and the pay tap opens AddBankCardActivity with the chosen amount. The form is filled so
 * that the server's lookups fill in the certificate type, bank name and agreement title. Ticking
 * the agreement and tapping next has the server issue a signing code, which the test reads from
 * the server and enters in SignCodeDialog. It then waits for the charge to be marked paid and
 * checks that the page finished, that the card was stored with its last four digits and that the
 * charge was paid by it.
 */
package com.zalrotia.mysterytiantianbox.ui.bank

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.buildUrl
import app.api.open
import app.api.settle
import app.api.startedActivity
import app.api.tap
import com.mivifen.morebox.R
import com.zalrotia.morebox.ui.recharge.RechargeActivity
import com.zalrotia.mysterytiantianbox.ui.login.awaitMain
import com.zalrotia.mysterytiantianbox.ui.order.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Paying a charge by bank card without a card opens the add-card page; the new card then pays. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["journey.addbankcard"])
class AddBankCardActivityTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun aCardIsLookedUpSignedByItsSmsCodeAndPaysTheCharge() {
        val phone = "13800117030"
        val uid = signIn(standIn.server, phone)
        val recharge = standIn.open("/app/ChargeActivity".buildUrl()) as RechargeActivity
        val payTypes = recharge.binding.rvPayType
        // The list is measured and laid out by hand at 1080 by 1920 so its view holders exist
        // before one is tapped.
        payTypes.measure(0, 0); payTypes.layout(0, 0, 1080, 1920)
        payTypes.findViewHolderForAdapterPosition(2)!!.itemView.tap()
        // The tap on tvTitle is what leads to the add-card page when no card is on file.
        recharge.binding.tvTitle.tap()
        standIn.settle()

        val page = startedActivity() as AddBankCardActivity
        // The chosen gear's amount is carried to the page as 6.
        assertEquals("6", page.payMoney)
        val field = { id: Int, value: String -> page.findViewById<EditText>(id).setText(value) }
        field(R.id.etName, "张三")
        field(R.id.etCertNo, "110101199003077777")
        field(R.id.etCardNo, "6217001234567890123")
        field(R.id.etPhone, phone)
        // Settle lets the requests set off by the typed fields finish, after which the certificate
        // type and the bank looked up from the card number show.
        standIn.settle()
        assertEquals("身份证", page.findViewById<TextView>(R.id.tvCertType).text.toString())
        assertEquals("建设银行", page.findViewById<TextView>(R.id.tvBankName).text.toString())
        assertEquals("《建设银行服务协议》", page.findViewById<TextView>(R.id.tvAgreement).text.toString())
        page.findViewById<CheckBox>(R.id.cbAgreement).isChecked = true
        page.findViewById<TextView>(R.id.btnNext).tap()
        standIn.settle()

        // The code is read from the server's signing record for this user.
        val code = standIn.server.list("bankSigns:$uid").single().getString("smsCode")
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<SignCodeDialog>().single()
        dialog.binding.root.findViewById<EditText>(R.id.etCode).setText(code)
        dialog.binding.root.findViewById<TextView>(R.id.btnConfirm).tap()
        // Moves the clock on a second so that timed work queued by the confirm can run.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // the new card pays through a chain of requests: wait for the paid charge, not for a quiet moment
        awaitMain { standIn.server.list("charges:$uid").any { it.getIntValue("status") == 1 } }
        assertTrue(page.isFinishing)
        val card = standIn.server.list("bankCards:$uid").single()
        // Only the last four digits of the 19-digit card number are kept.
        assertEquals("0123", card.getString("cardNumber"))
        // back on the charge screen the new card pays the chosen 6 yuan gear
        val charge = standIn.server.list("charges:$uid").single()
        assertEquals(card.getString("id"), charge.getString("userCardId"))
        assertEquals(1, charge.getIntValue("status"))
        // The paid charge leaves the user's energyAmount at 6.00.
        assertEquals("6.00", standIn.server.users[phone]!!.getString("energyAmount"))
    }
}
