package com.zalrotia.mysterytiantianbox.bean

/**
 * Test user returned to the developer tool: the phone it signs in with.
 */
class TestUserInfo(
    var phone: String? = null
)
