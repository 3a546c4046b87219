/*
 * Runs three repository calls for the main screen through the base class's launchRequest, each
 * with a request lambda and a result callback. The first looks up an operation protocol, shows its
 * message and routes to the returned URL. The second publishes the version check through
 * appUpdateLiveData. The third fetches function switches and stores them via SwitchConfig, with
 * the requesting flag making calls that arrive while a fetch is pending return early.
 */
package com.zalrotia.mysterytiantianbox.ui.main

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.analytics.AppLogger
import app.api.ApiRepository
import app.api.RouterManager
import app.api.SwitchConfig
import com.zalrotia.mysterytiantianbox.bean.AppUpdateBean
import com.zalrotia.mysterytiantianbox.bean.FunctionConfigBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.toast.ToastUtils

class MainViewModel(application: Application) : MBBaseViewModel(application) {

    /** 请求操作协议，提示信息并打开协议地址 */
    fun requestOperationProtocol(url: String) {
        launchRequest(
            { ApiRepository.getOperationProtocolByUrl(url) },
            { response ->
                response?.let { data ->
                    ToastUtils.show(data.message)
                    val target = data.protocolUrl
                    // A null or blank protocolUrl still shows the toast message, but no route is
                    // attempted.
                    if (!target.isNullOrBlank()) {
                        RouterManager.instance.route(target)
                    }
                }
            },
        )
    }

    /** 应用更新 */
    val appUpdateLiveData = MutableLiveData<AppUpdateBean?>()

    fun checkAppUpdate() {
        launchRequest(
            { ApiRepository.checkAppVersionConfig(1) },
            { response ->
                response?.let {
                    // A null response leaves the LiveData unchanged, so observers keep the last
                    // published value.
                    appUpdateLiveData.value = response
                }
            },
            {},
            true,
        )
    }

    /** 获取功能开关配置 */
    private var requesting: Boolean = false

    @Synchronized
    fun requestConfigSwitch(activity: Activity) {
        // Repeat calls return here, before other activities are closed. requesting is cleared in
        // the response and error callbacks.
        if (requesting) return
        ActivityManager.finishOtherActivity(activity)
        requesting = true
        AppLogger.logger.debug("MainActivity requestConfigSwitch start ")
        launchRequest(
            { ApiRepository.getFunctionConfig() },
            { response: List<FunctionConfigBean>? ->
                AppLogger.logger.debug("MainActivity requestConfigSwitch end ")
                response?.let {
                    SwitchConfig.saveSwitches(it)
                }
                // Cleared whether or not the response was null, so a later call can fetch again.
                requesting = false
            },
            { requesting = false },
        )
    }
}
