/*
 * Holds a private request that fetches a list of reward messages for a nullable int id, passing
 * null straight to the repository and returning its response.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import com.zalrotia.mysterytiantianbox.bean.RewardMessageBean
import com.zalrotia.mysterytiantianbox.network.MBResponse

import app.api.ApiRepository

private class RewardMessagesRequest {
    suspend fun invoke(id: Int?): MBResponse<List<RewardMessageBean>> {
        val response: MBResponse<List<RewardMessageBean>> = ApiRepository.getLotteryDrawTextList(id)
        return response
    }
}
