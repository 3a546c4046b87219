/*
 * Holds a private request that fetches blind box prediction detail for a string id and returns the
 * repository's response as is.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import com.zalrotia.mysterytiantianbox.bean.BlindBoxPredictBeen
import com.zalrotia.mysterytiantianbox.network.MBResponse

import app.api.ApiRepository

private class BlindBoxPredictRequest {
    suspend fun invoke(id: String): MBResponse<BlindBoxPredictBeen> {
        val response: MBResponse<BlindBoxPredictBeen> = ApiRepository.getBlindBoxPredictDetail(id)
        return response
    }
}
