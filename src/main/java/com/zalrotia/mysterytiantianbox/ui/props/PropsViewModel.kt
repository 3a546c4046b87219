/*
 * Fetches the props list for one status and exposes the outcome as LiveData for
 * PropsDetailFragment. request runs the repository call. A non-null result is set on
 * propsLiveData, and a failure is logged and posts true to loadingLiveData.
 */
package com.zalrotia.mysterytiantianbox.ui.props

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.analytics.AppLogger
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.Props
import com.zalrotia.mysterytiantianbox.network.ResponseThrowable
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

class PropsViewModel(application: Application) : MBBaseViewModel(application) {

    //道具详情
    val propsLiveData = MutableLiveData<Props>()

    //加载结束
    val loadingLiveData = MutableLiveData<Boolean>()

    //获取道具列表
    fun loadProps(status: String) {
        request({
            ApiRepository.getUserProps(status)
        }, success = {
            it?.let { propsLiveData.value = it }
        }, error = { it: ResponseThrowable ->
            AppLogger.logger.debug("获取道具列表失败 = ${it.message}")
            loadingLiveData.postValue(true)
        })
    }
}
