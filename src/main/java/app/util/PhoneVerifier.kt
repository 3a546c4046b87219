package app.util

/**
 * Checks a mainland mobile number as the login and binding forms take it: 11 digits starting with 1.
 */
class PhoneVerifier private constructor() {

    fun isValid(phone: String?): Boolean = phone != null && PHONE.matches(phone.trim())

    companion object {
        private val PHONE = Regex("1\\d{10}")

        val instance: PhoneVerifier by lazy { PhoneVerifier() }
    }
}
