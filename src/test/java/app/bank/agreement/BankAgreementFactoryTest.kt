/*
 * Checks which agreement BankAgreementFactory creates from a card's bank code: each listed
 * upper-case code gets its own class, and anything else gets EmptyAgreement.
 */
package app.bank.agreement

import com.zalrotia.mysterytiantianbox.bean.BankCardCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BankAgreementFactoryTest {
    private fun agreementFor(bankCode: String?) =
        BankAgreementFactory.INSTANCE.createAgreement(BankCardCode(bankCode = bankCode))

    @Test
    fun eachKnownBankGetsItsOwnAgreement() {
        assertTrue(agreementFor("CCB") is CcbAgreement)
        assertTrue(agreementFor("CMB") is CmbAgreement)
        assertTrue(agreementFor("ICBC") is IcbcAgreement)
        val psbc = agreementFor("PSBC")
        assertTrue(psbc is PsbcAgreement)
        // The title is the name inside 《 》, and the agreement keeps the card it was built from.
        assertEquals("《" + psbc.agreementName + "》", psbc.agreementTitle)
        assertEquals("PSBC", psbc.cardCode?.bankCode)
    }

    @Test
    fun unknownOrMissingCodeGetsTheEmptyAgreement() {
        // Codes match case-sensitively, so lower-case ccb is unknown and its title is empty.
        val lowerCase = agreementFor("ccb")
        assertTrue(lowerCase is EmptyAgreement)
        assertEquals("", lowerCase.agreementTitle)
        assertTrue(agreementFor(null) is EmptyAgreement)
        // A null card also gives EmptyAgreement, with no cardCode.
        val none = BankAgreementFactory.INSTANCE.createAgreement(null)
        assertTrue(none is EmptyAgreement)
        assertNull(none.cardCode)
    }
}
