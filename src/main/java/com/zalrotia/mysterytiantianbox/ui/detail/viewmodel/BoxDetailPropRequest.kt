/*
 * Holds a private request that fetches box detail prop data for a string id and returns the
 * repository's MBResponse unchanged.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import com.zalrotia.mysterytiantianbox.bean.BoxDetailPropBean
import com.zalrotia.mysterytiantianbox.network.MBResponse

import app.api.ApiRepository

private class BoxDetailPropRequest {
    suspend fun invoke(id: String): MBResponse<BoxDetailPropBean> {
        val response: MBResponse<BoxDetailPropBean> = ApiRepository.getBoxDetailProp(id)
        return response
    }
}
