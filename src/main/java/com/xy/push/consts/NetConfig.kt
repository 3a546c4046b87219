/*
 * Picks the push-service and analysis base URLs by reading CommonConfig.IS_DEBUG on every call, so
 * a flag change applies to the next request without any reinitialisation; the development hosts
 * use plain http while the release hosts use https.
 */
package com.xy.push.consts

object NetConfig {
    @JvmStatic
    private val HOST_API_DEV = "http://localdev.pushservice-java.company.example"

    @JvmStatic
    private val HOST_API_RELEASE = "https://pushservice-java.company.example"

    private val HOST_ANALYSIS_API_DEV = "http://localdev.da.company.example/recall"


    @JvmStatic
    private val HOST_ANALYSIS_API_RELEASE = "https://da.company.example/recall"

    private fun getAnalysisBaseUrl(): String {
        return if (CommonConfig.IS_DEBUG) HOST_ANALYSIS_API_DEV else HOST_ANALYSIS_API_RELEASE
    }

    private fun getBaseUrl(): String {
        return if (CommonConfig.IS_DEBUG) HOST_API_DEV else HOST_API_RELEASE
    }


    /**
     * The public getters only forward to the private selectors, so callers always get the URL for
     * the flag's current value.
     */
    fun getBASE_ANALYSIS_URL(): String {
        return getAnalysisBaseUrl()
    }

    fun getBASE_URL(): String {
        return getBaseUrl()
    }
}
