package com.zalrotia.abtest.network.api

import com.zalrotia.abtest.entity.ABTestBaseEntity
import retrofit2.http.GET
import retrofit2.http.HeaderMap

/**
 * The A/B test server. The user, device and app are described by the request headers only.
 */
interface ABTestService {
    @GET("api/abtest/getUserABTestData")
    suspend fun getUserABTestData(@HeaderMap headers: Map<String, String>): ABTestBaseEntity
}
