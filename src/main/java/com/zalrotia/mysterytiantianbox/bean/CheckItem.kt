package com.zalrotia.mysterytiantianbox.bean

/**
 * One "name：value" row of the account deletion check.
 */
class CheckItem(
    var name: String? = null,
    var value: String? = null
)
