package com.zalrotia.mysterytiantianbox.bean

/**
 * Whether payment needs fingerprint verification.
 */
class NeedFingerPrintBean(
    var needFingerprint: Boolean? = null
)
