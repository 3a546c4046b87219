package com.zalrotia.mysterytiantianbox.bean

/**
 * App version check result; the flags are 1 when an update should be offered / popped up.
 */
class AppUpdateBean(
    var proactivelyUpdateFlag: Int? = null,
    var checkPopupFlag: Int? = null
)
