/*
 * Receives each exception CatchExceptionManager catches, together with the module's tag.
 */
package com.xy.rcdc.exception

interface CatchExceptionListener {
    fun throwException(exception_tag: String, throwable: Throwable)
}
