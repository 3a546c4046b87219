package com.zalrotia.mysterytiantianbox.ui.mine

/**
 * Result of the phone check before account deletion.
 */
class DeleteCheckResultBeen(
    var uniqueCode: String? = null,
    var code: String? = null
)
