/*
 * Wraps the function-config API call as a parameterless suspend function, so HomeViewModel can
 * pass it to request, which hands the result to SaveFunctionConfigs.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.FunctionConfigBean
import com.zalrotia.mysterytiantianbox.network.MBResponse

/**
 * Fetches function configs
 */
class FetchFunctionConfigs() : suspend () -> MBResponse<List<FunctionConfigBean>> {
    override suspend operator fun invoke(): MBResponse<List<FunctionConfigBean>> {
        return ApiRepository.getFunctionConfig()
    }
}
