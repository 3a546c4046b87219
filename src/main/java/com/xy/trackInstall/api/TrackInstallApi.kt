/*
 * Retrofit call that posts a body map to track/install and returns the TrackInstallBean wrapped in
 * TResponse, or null.
 */
package com.xy.trackInstall.api

import androidx.annotation.Keep
import com.xy.trackInstall.bean.TResponse
import com.xy.trackInstall.bean.TrackInstallBean
import retrofit2.http.Body
import retrofit2.http.POST

@Keep
interface TrackInstallApi {
    @POST("track/install")
    suspend fun trackInstall(@Body map: Map<String, @JvmSuppressWildcards Any>): TResponse<TrackInstallBean>?
}
