/*
 * Wraps the login-types API call as a suspend function; loadLoginTypes passes it to request with
 * LoginTypeToastHandler and LoginErrorHandler.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.LoginTypeBean
import com.zalrotia.mysterytiantianbox.network.MBResponse

class FetchLoginTypes() : suspend () -> MBResponse<List<LoginTypeBean>> {
    override suspend operator fun invoke(): MBResponse<List<LoginTypeBean>> {
        return ApiRepository.getLoginTypes()
    }
}
