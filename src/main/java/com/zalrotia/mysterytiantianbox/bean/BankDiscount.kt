package com.zalrotia.mysterytiantianbox.bean

/**
 * Bank card discount for a pay amount.
 */
class BankDiscount
