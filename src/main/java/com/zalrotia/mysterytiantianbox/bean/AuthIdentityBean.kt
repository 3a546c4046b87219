package com.zalrotia.mysterytiantianbox.bean

/**
 * Result of a real-name identity verification.
 */
class AuthIdentityBean
