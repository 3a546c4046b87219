package com.zalrotia.mysterytiantianbox.bean

/**
 * Test user returned to the developer tool. No caller reads its fields yet.
 */
class TestUserInfo
