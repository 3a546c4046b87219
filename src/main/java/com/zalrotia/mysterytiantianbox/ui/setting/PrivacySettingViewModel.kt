/*
 * Loads the account info for the privacy settings page and saves the recommend flag, showing
 * request errors as toasts.
 */
package com.zalrotia.mysterytiantianbox.ui.setting

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.AccountInfoBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils

class PrivacySettingViewModel(application: Application) : MBBaseViewModel(application) {

    /** Observable recommend state (isRecommend == "1") */
    val recommendLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the loaded account. It is null until loadAccountInfo succeeds, and the activity's
     * click handlers read it.
     */
    val accountInfo = ObservableField<AccountInfoBean>()

    fun loadAccountInfo() {
        // A null result sets recommendLiveData to false and sets accountInfo to null.
        launchRequest(
            block = { ApiRepository.getAccountInfo() },
            success = { info ->
                recommendLiveData.value = info?.isRecommend == "1"
                accountInfo.set(info)
            },
            error = { ToastUtils.show(it.message) },
            showLoading = true
        )
    }

    /**
     * Sends the recommend flag as "1" or "0" for the current account.
     */
    fun saveRecommend(isOn: Boolean) {
        val recStr = if (isOn) "1" else "0"
        // Before the account loads, the id falls back to "0", and the success handler ignores the
        // response.
        launchRequest(
            block = {
                ApiRepository.setRecommend(accountInfo.get()?.id ?: "0", recStr)
            },
            success = { },
            error = { ToastUtils.show(it.message) },
            showLoading = true
        )
    }
}
