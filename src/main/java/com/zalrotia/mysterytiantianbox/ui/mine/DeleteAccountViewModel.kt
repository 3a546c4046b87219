/*
 * Holds the deletion page's requests. Each one goes through launchRequest with a loading indicator
 * and shows a toast on failure. loadChecking fills checkingResult, and sendCode with checkPhone
 * covers the SMS step whose answer lands in checkResult. deleteAccount reports through the
 * one-shot deleteResult and logs out first when the server answers true.
 */
package com.zalrotia.mysterytiantianbox.ui.mine

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.AccountManager
import app.api.ApiRepository
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.command.SingleLiveEvent
import com.zalrotia.mysterytiantianbox.bean.AccountInfoBean
import com.zalrotia.mysterytiantianbox.bean.DeleteAccountResult
import com.zalrotia.mysterytiantianbox.bean.DeleteCheckingBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * Account deletion: what the account would give up, the phone check, and the deletion itself.
 */
class DeleteAccountViewModel(application: Application) : MBBaseViewModel(application) {
    /**
     * No request here fills this; the activity sets it from its injected extra.
     */
    val accountInfo = ObservableField<AccountInfoBean>()
    /**
     * It is null when the server sends no body, and the activity then clears its list.
     */
    val checkingResult = MutableLiveData<DeleteCheckingBean?>()

    /** The phone check's answer, whose code and unique code the deletion sends. */
    val checkResult = MutableLiveData<DeleteCheckResultBeen?>()
    /**
     * It is a SingleLiveEvent, so each deletion outcome reaches an observer once instead of being
     * replayed.
     */
    val deleteResult = SingleLiveEvent<DeleteAccountResult>()

    fun loadChecking() {
        launchRequest({ ApiRepository.getDeleteChecking() }, success = { checking: DeleteCheckingBean? ->
            checkingResult.value = checking
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    /**
     * Success only shows a toast; nothing here starts a countdown.
     */
    fun sendCode(phone: String) {
        launchRequest({ ApiRepository.accountReadyBindPhone(phone) }, success = { ToastUtils.f("验证码已发送") },
            error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    fun checkPhone(phone: String, code: String) {
        // Only success replaces checkResult. On error the last value stays and observers get no
        // new emission.
        launchRequest({ ApiRepository.confirmDeleteAccount(phone, code) }, success = { result: DeleteCheckResultBeen? ->
            checkResult.value = result
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    /** A deleted account also ends the session here. */
    fun deleteAccount(phone: String, code: String, uniqueCode: String) {
        // Only an explicit true counts as deleted. true logs out, then emits (true, null), while
        // null or false emits (false, "注销失败"). logout runs before deleteResult is set, so
        // observers see the session already ended.
        launchRequest({ ApiRepository.checkPhoneCode(phone, code, uniqueCode) }, success = { deleted: Boolean? ->
            if (deleted == true) AccountManager.logout()
            deleteResult.value = DeleteAccountResult(deleted == true, if (deleted == true) null else "注销失败")
        }, error = {
            deleteResult.value = DeleteAccountResult(false, it.message)
        }, showLoading = true)
    }
}
