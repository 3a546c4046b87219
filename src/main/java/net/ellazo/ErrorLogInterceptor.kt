package net.ellazo

import app.api.ApiRepository
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Counts the requests that succeed (ApiRepository.sessionStartTime) and the ones that fail
 * (sessionEndTime) for the network-health watch, which compares the failed share with
 * interface_error_rate.
 */
class ErrorLogInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = try {
            chain.proceed(chain.request())
        } catch (e: IOException) {
            count(false)
            throw e
        }
        count(response.isSuccessful)
        return response
    }

    private fun count(success: Boolean) = synchronized(ApiRepository) {
        if (success) ApiRepository.sessionStartTime++ else ApiRepository.sessionEndTime++
    }
}
