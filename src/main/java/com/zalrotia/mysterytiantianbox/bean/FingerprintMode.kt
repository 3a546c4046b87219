package com.zalrotia.mysterytiantianbox.bean

/**
 * Result of changing the fingerprint payment switches.
 */
class FingerprintMode
