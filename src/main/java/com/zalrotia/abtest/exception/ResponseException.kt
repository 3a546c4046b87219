package com.zalrotia.abtest.exception

/**
 * An A/B test answer that is not a success; code is the server's code, or -1 for missing data.
 */
class ResponseException(val code: Int, message: String?) : Exception(message)
