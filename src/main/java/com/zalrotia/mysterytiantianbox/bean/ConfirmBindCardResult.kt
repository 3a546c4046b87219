package com.zalrotia.mysterytiantianbox.bean

/**
 * Result of confirming a bank card binding.
 */
class ConfirmBindCardResult
