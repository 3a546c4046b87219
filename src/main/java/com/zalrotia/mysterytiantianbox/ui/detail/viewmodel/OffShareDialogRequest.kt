/*
 * Fetches the share dialog data for one business id through the repository.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.OffShareDialogBean
import com.zalrotia.mysterytiantianbox.network.MBResponse

/**
 * 请求分享弹窗数据。
 */
class OffShareDialogRequest(private val bizId: String?) {
    /**
     * bizId is forwarded as given, null included.
     */
    suspend operator fun invoke(): MBResponse<OffShareDialogBean> =
        ApiRepository.getOffShareDialog(bizId)
}
