package com.zalrotia.mysterytiantianbox.ui.setting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.AccountManager
import app.api.ApiRepository
import app.api.AppPrefs
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.bean.WithdrawPrivacyData
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * Withdrawal of the privacy consent: the terms consented to, and the withdrawal, confirmed by an SMS
 * code when the account has a phone.
 */
class WithdrawPrivacyViewModel(application: Application) : MBBaseViewModel(application) {
    val privacyData = MutableLiveData<WithdrawPrivacyData?>()
    val withdrawn = MutableLiveData<Boolean>()

    fun loadPrivacyInfo() {
        launchRequest({ ApiRepository.getPrivacyInfo() }, success = { privacyData.value = it },
            error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    fun sendCode(phone: String) {
        launchRequest({ ApiRepository.accountReadyBindPhone(phone) }, success = { ToastUtils.f("验证码已发送") },
            error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    /** Without a phone the withdrawal needs no code. */
    fun withdraw(phone: String?, code: String?) {
        launchRequest({ if (code == null) ApiRepository.confirmBackOut() else ApiRepository.verifyPhoneCode(phone, code) }, success = { done ->
            if (done == true) {
                // The consent is asked for again at the next start, and the session ends.
                AppPrefs.instance.is_first_open_app = true
                AccountManager.logout()
            }
            withdrawn.value = done == true
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }
}
