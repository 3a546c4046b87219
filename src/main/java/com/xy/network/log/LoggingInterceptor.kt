/*
 * Builder collects the switch, level and tags, and build copies them, so later builder changes do
 * not reach a built interceptor. With logging off, requests pass through untouched. Otherwise the
 * request line is logged before proceeding, and the status with elapsed time after.
 */
package com.xy.network.log

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Logs each request and its response with android.util.Log when loggable is on.
 */
class LoggingInterceptor private constructor(builder: Builder) : Interceptor {
    private val loggable = builder.loggable
    private val level = builder.level
    private val requestTag = builder.requestTag
    private val responseTag = builder.responseTag

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!loggable) {
            return chain.proceed(request)
        }
        // Level has one value; a new level needs a branch here and in the response log below.
        when (level) {
            Level.BASIC -> Log.i(requestTag, "--> ${request.method} ${request.url}")
        }
        // The timing covers the rest of the interceptor chain and the network call.
        val startNs = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            Log.e(responseTag, "<-- HTTP FAILED ${request.url}", e)
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        when (level) {
            Level.BASIC -> Log.i(responseTag, "<-- ${response.code} ${response.message} ${request.url} (${tookMs}ms)")
        }
        return response
    }

    class Builder {
        internal var loggable = false
        internal var level = Level.BASIC
        internal var requestTag = "Request"
        internal var responseTag = "Response"

        fun loggable(loggable: Boolean) = apply { this.loggable = loggable }

        fun setLevel(level: Level) = apply { this.level = level }

        fun request(tag: String) = apply { requestTag = tag }

        fun response(tag: String) = apply { responseTag = tag }

        fun build() = LoggingInterceptor(this)
    }
}
