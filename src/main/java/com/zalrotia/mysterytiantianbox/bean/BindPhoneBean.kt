package com.zalrotia.mysterytiantianbox.bean

/**
 * Result of binding a phone number to the account.
 */
class BindPhoneBean
