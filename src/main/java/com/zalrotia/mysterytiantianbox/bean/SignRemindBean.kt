package com.zalrotia.mysterytiantianbox.bean

/**
 * Sign-in reminder; propUnlock 1 asks for the sign-in dialog.
 */
class SignRemindBean(
    var propUnlock: Int? = null
)
