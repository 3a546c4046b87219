/*
 * Fetches the app version config and hands the result to the settings screen through LiveData, or
 * shows a toast with the error message on failure.
 */
package com.zalrotia.mysterytiantianbox.ui.setting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.AppUpdateBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils

class SettingViewModel(application: Application)  : MBBaseViewModel(application){

    val updateLiveData = MutableLiveData<AppUpdateBean>()
    fun requestAppUpdate(){
        // Queries with argument 2; success sets the result synchronously through value, replacing
        // any earlier result.
        request({ ApiRepository.checkAppVersionConfig(2) }, {
            updateLiveData.value = it
        },{
            ToastUtils.f(it.message)
        },true)

    }

}
