/*
 * Fetches the function configuration and returns it after the shared response check.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import app.api.ApiRepository
import app.api.RequestHelper
import com.zalrotia.mysterytiantianbox.bean.FunctionConfigBean
import com.zalrotia.mysterytiantianbox.network.MBResponse

/**
 * 请求功能配置，并交由 [RequestHelper.checkResponse] 处理响应。
 */
class FunctionConfigRequest {
    /**
     * run makes RequestHelper the receiver, so its checkResponse can be called on the response.
     */
    suspend operator fun invoke(): MBResponse<List<FunctionConfigBean>> =
        RequestHelper.run { ApiRepository.getFunctionConfig().checkResponse() }
}
