package com.zalrotia.mysterytiantianbox.udesk

/**
 * Udesk customer-service token of a user, fetched from and bound to the server.
 */
class TokenBeen(
    var userId: Long? = null,
    var token: String? = null
)
