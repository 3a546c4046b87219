package com.xy.network.log

/**
 * How much LoggingInterceptor prints. BASIC is the request line and the response status.
 */
enum class Level {
    BASIC
}
