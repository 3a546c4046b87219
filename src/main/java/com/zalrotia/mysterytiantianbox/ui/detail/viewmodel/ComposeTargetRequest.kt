/*
 * Fetches the compose reward goods for one box through the repository.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.ComposeTargetGoods
import com.zalrotia.mysterytiantianbox.network.MBResponse

/**
 * 请求合成目标商品；boxId 为空时按 "0" 请求。
 */
class ComposeTargetRequest(private val boxId: String?) {
    /**
     * A null boxId falls back to "0"; any non-null value is sent as given.
     */
    suspend operator fun invoke(): MBResponse<List<ComposeTargetGoods>> =
        ApiRepository.getComposeRewardList(boxId ?: "0")
}
