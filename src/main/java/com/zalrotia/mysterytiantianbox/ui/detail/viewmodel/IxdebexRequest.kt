/*
 * Holds a private request that fetches Ixdebex data for a string id and returns the repository's
 * MBResponse without further checks.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import com.zalrotia.mysterytiantianbox.bean.IxdebexBeen
import com.zalrotia.mysterytiantianbox.network.MBResponse

import app.api.ApiRepository

private class IxdebexRequest {
    suspend fun invoke(id: String): MBResponse<IxdebexBeen> {
        val response: MBResponse<IxdebexBeen> = ApiRepository.getIxdebex(id)
        return response
    }
}
