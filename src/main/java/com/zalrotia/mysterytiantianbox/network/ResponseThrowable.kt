package com.zalrotia.mysterytiantianbox.network

/**
 * A failed request: a server code with its message, or the exception that ended the call.
 */
class ResponseThrowable(
    val code: Int = -1,
    message: String? = null,
    val exception: Throwable? = null
) : Exception(message ?: exception?.message, exception) {
    val msg: String? get() = message
}
