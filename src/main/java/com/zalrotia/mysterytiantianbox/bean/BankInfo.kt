package com.zalrotia.mysterytiantianbox.bean

/**
 * A bank supported for card binding.
 */
class BankInfo
