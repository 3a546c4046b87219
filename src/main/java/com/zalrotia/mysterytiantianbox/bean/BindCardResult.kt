package com.zalrotia.mysterytiantianbox.bean

/**
 * Result of starting a bank card binding.
 */
class BindCardResult
