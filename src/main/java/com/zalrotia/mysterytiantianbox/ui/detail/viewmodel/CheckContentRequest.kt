/*
 * Holds a private request that checks content for a string id, always passing the fixed second
 * argument "2" to the repository.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import com.zalrotia.mysterytiantianbox.bean.CheckContent
import com.zalrotia.mysterytiantianbox.network.MBResponse

import app.api.ApiRepository

private class CheckContentRequest {
    suspend fun invoke(id: String): MBResponse<CheckContent> {
        val response: MBResponse<CheckContent> = ApiRepository.checkContent(id, "2")
        return response
    }
}
