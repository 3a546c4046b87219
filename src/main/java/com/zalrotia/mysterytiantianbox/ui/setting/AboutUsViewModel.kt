/*
 * Fetches the about-us agreement list through launchRequest with loading shown. A success
 * publishes the list to agreements and an error toasts its message; agreements stays unset until
 * loadAgreements runs.
 */
package com.zalrotia.mysterytiantianbox.ui.setting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.bean.AboutUsBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * The about-us agreements.
 */
class AboutUsViewModel(application: Application) : MBBaseViewModel(application) {
    val agreements = MutableLiveData<List<AboutUsBean>?>()

    fun loadAgreements() {
        launchRequest({ ApiRepository.getAboutMiAgreementConfig() }, success = { agreements.value = it },
            error = { ToastUtils.f(it.message) }, showLoading = true)
    }
}
