package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import app.api.ApiRepository
import app.core.base.api.RequestHelper

private class BlindBoxDetailRequest {
    /**
     * A non-numeric or out-of-range id is sent as 0, e.g. "12" gives 12 and "abc" gives 0.
     */
    suspend fun invoke(id: String) =
        RequestHelper.checkResponse(ApiRepository.getBlindBoxDetail(id.toIntOrNull() ?: 0))
}
