/*
 * Holds a private request that passes a map of string parameters to the repository's prePay call
 * and returns its PrePay response unchanged.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import com.zalrotia.mysterytiantianbox.bean.PrePay
import com.zalrotia.mysterytiantianbox.network.MBResponse

import app.api.ApiRepository

import java.util.HashMap

private class PrePayRequest {
    suspend fun invoke(map: HashMap<String, String>): MBResponse<PrePay> {
        val response: MBResponse<PrePay> = ApiRepository.prePay(map)
        return response
    }
}
