/*
 * Pays a charge from the recharge screen with a card already on file and checks that the balance
 * moves only after the pay SMS code is entered. The card row goes straight into standIn.server's
 * "bankCards:<uid>" list. The third pay type is tapped, then tvTitle, and after the requests
 * settle the balance is still 0.00. The PayCodeDialog then gets the smsCode the server kept in
 * "bankPays:<uid>", and confirming it brings the balance to 6.00 along with the success toast.
 */
package app.pay.flow

import android.widget.EditText
import android.widget.TextView
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.buildUrl
import app.api.open
import app.api.settle
import app.api.tap
import com.alibaba.fastjson.JSONObject
import com.mivifen.morebox.R
import com.zalrotia.morebox.ui.recharge.RechargeActivity
import com.zalrotia.mysterytiantianbox.ui.bank.PayCodeDialog
import com.zalrotia.mysterytiantianbox.ui.order.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A charge paid by a card bound earlier waits for the pay SMS code the bank sent. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["journey.cardcharge"])
class BankCardPayHandlerTest {
    @get:Rule
    val standIn = ApiStandInRule()

    /**
     * AccountManager holds the login beyond a single test, so each test ends signed out.
     */
    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun aBoundCardPaysTheChargeOnceThePayCodeIsConfirmed() {
        val phone = "13800117040"
        val uid = signIn(standIn.server, phone)
        standIn.server.list("bankCards:$uid").add(JSONObject().fluentPut("id", "8201").fluentPut("name", "建设银行")
            .fluentPut("cardNumber", "0123").fluentPut("fullNumber", "6217001234567890123").fluentPut("phone", phone).fluentPut("detailMark", 1))
        val recharge = standIn.open("/app/ChargeActivity".buildUrl()) as RechargeActivity
        val payTypes = recharge.binding.rvPayType
        // Measured and laid out by hand, because a RecyclerView that was never laid out returns no
        // view holders and the !! would fail.
        payTypes.measure(0, 0); payTypes.layout(0, 0, 1080, 1920)
        // Position 2 is the third pay type in the list.
        payTypes.findViewHolderForAdapterPosition(2)!!.itemView.tap()
        recharge.binding.tvTitle.tap()
        standIn.settle()
        // The charge has been submitted but not yet paid, so the balance must still be 0.00 here.
        assertEquals("0.00", standIn.server.users[phone]!!.getString("energyAmount"))

        // single() fails unless exactly one PayCodeDialog is attached to the screen.
        val dialog = recharge.supportFragmentManager.fragments.filterIsInstance<PayCodeDialog>().single()
        // The code comes from the server's only pay record for this user. single() fails if there
        // are none or several.
        dialog.binding.root.findViewById<EditText>(R.id.etCode).setText(standIn.server.list("bankPays:$uid").single().getString("smsCode"))
        dialog.binding.root.findViewById<TextView>(R.id.btnConfirm).tap()
        standIn.settle()
        assertEquals("6.00", standIn.server.users[phone]!!.getString("energyAmount"))
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
    }
}
