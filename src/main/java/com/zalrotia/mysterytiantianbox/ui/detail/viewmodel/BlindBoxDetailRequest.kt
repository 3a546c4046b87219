/*
 * Fetches blind box detail for a string id; an id that doesn't parse as an Int, such as "abc", is
 * sent as 0.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import app.api.ApiRepository
import app.api.RequestHelper

class BlindBoxDetailRequest(private val id: String) {
    suspend fun invoke() =
        RequestHelper.run { ApiRepository.getBlindBoxDetail(id.toIntOrNull() ?: 0).checkResponse() }
}
