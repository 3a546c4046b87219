package com.zalrotia.mysterytiantianbox.bean

/**
 * Answer of the send-verification-code request. No caller reads its fields yet.
 */
class SendVerifiCodeBean
