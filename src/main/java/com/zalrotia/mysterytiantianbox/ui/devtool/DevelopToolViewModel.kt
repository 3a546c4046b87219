/*
 * Backs a developer tool screen. fetchUserInfo asks ApiRepository for a test user and publishes
 * any non-null result through userInfo. requestDeviceId sends a device id to the key lookup call.
 * Both pass a request block, a success callback, an empty failure callback and a flag to the
 * inherited launchRequest.
 */
package com.zalrotia.mysterytiantianbox.ui.devtool

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.TestUserInfo
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.xy.common.device.DeviceInfo

class DevelopToolViewModel(application: Application) : MBBaseViewModel(application) {
    val userInfo = MutableLiveData<TestUserInfo>()

    fun fetchUserInfo(phone: String?) {
        launchRequest({
            // An empty or null phone falls back to a generated number, so the request always
            // carries a phone value.
            val phoneParam = if (phone.isNullOrEmpty()) generateTestPhone() else phone
            ApiRepository.getTestUser(null, phoneParam)
        }, {
            it?.let {
                userInfo.value = it
            }
        },{},true)
    }

    private fun generateTestPhone(): String {
        val ts = System.currentTimeMillis().toString()
        // Drops the first three digits of the millisecond clock and prefixes 1. For example,
        // 1234567890123 becomes 4567890123, then 14567890123, an 11-character value.
        return "1" + ts.substring(3)
    }

    /**
     * 发送设备ID
     * @param deviceId 设备ID
     */
    fun requestDeviceId(context: Context, deviceId: String? = null) {
        launchRequest({
            // Without an explicit id, the value from DeviceInfo is sent instead.
            val deviceId = deviceId ?: DeviceInfo.deviceId
            ApiRepository.getStringByKey(deviceId)
        }, {}, {}, false)
    }
}
