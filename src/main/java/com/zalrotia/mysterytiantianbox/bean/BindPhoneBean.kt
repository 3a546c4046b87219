package com.zalrotia.mysterytiantianbox.bean

/**
 * Result of binding a phone number to the account: resultCode 200 when bound, 10006 when the phone
 * already belongs to another account, with the text to show.
 */
class BindPhoneBean(
    var resultCode: Int? = null,
    var toast: String? = null
)
