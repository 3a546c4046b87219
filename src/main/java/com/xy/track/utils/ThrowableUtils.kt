package com.xy.track.utils

import androidx.annotation.Keep
import java.io.PrintWriter
import java.io.StringWriter

@Keep
object ThrowableUtils {

    /**
     * The root cause's class name and message, e.g. "java.lang.IllegalStateException: boom".
     */
    fun getCrashReason(e: Throwable): String {
        var root = e
        while (root.cause != null && root.cause !== root) {
            root = root.cause!!
        }
        return root.toString()
    }

    /**
     * The throwable's stack trace with its causes, as printStackTrace writes it.
     */
    fun getFullStackTrace(e: Throwable): String {
        val sw = StringWriter()
        PrintWriter(sw).use { e.printStackTrace(it) }
        return sw.toString()
    }
}
