package com.zalrotia.mysterytiantianbox.bean

/**
 * Privacy policy data for the withdraw-consent page. No caller reads its fields yet.
 */
class WithdrawPrivacyData
