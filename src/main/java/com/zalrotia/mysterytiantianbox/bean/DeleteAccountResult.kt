package com.zalrotia.mysterytiantianbox.bean

/**
 * Outcome of an account deletion: result true when the account is gone, msg the reason when not.
 */
class DeleteAccountResult(
    var result: Boolean = false,
    var msg: String? = null
)
