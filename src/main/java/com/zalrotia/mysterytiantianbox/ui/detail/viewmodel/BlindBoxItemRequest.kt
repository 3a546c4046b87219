/*
 * Wraps one repository call that fetches a blind box list item for the detail screen.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.BlindBoxListItemBean
import com.zalrotia.mysterytiantianbox.network.MBResponse

/**
 * 以详情页标识请求盲盒条目。
 */
class BlindBoxItemRequest {
    /**
     * Always sends the same literal key and takes no parameters.
     */
    suspend operator fun invoke(): MBResponse<BlindBoxListItemBean> =
        ApiRepository.getBlindBoxListItem("BlindBoxDetailActivity")
}
