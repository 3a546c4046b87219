package com.zalrotia.mysterytiantianbox.bean

/**
 * Deposit details of the user.
 */
class DepositDetailBean
