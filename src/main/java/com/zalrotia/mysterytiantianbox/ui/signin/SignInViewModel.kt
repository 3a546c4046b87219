/*
 * Loads the daily sign-in data through four independent requests, each of which publishes to its
 * own holder. The sign list and award images go to LiveData, and the sign result and the rules
 * text go to SingleLiveEvent. Every success drops a null result, so the previous value stays in
 * place.
 */
package com.zalrotia.mysterytiantianbox.ui.signin

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.AwardImgBean
import com.zalrotia.mysterytiantianbox.bean.SignInfoListBean
import com.zalrotia.mysterytiantianbox.bean.UserSignBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.command.SingleLiveEvent

/**
 * 每日签到 — shared by the sign-in page and the home page's sign-in dialog.
 */
class SignInViewModel(application: Application) : MBBaseViewModel(application) {
    val signInfo = MutableLiveData<SignInfoListBean>()
    val signBoxList = MutableLiveData<List<AwardImgBean>>()
    val userSignInfo by lazy { SingleLiveEvent<UserSignBean>() }
    /** The sign-in rules as HTML. */
    val signTipContent by lazy { SingleLiveEvent<String>() }

    /**
     * A later call replaces signInfo, and LiveData hands the last value to observers that register
     * afterwards.
     */
    fun requestSignInfo() {
        launchRequest({ ApiRepository.getSignList() }, success = {
            it?.let { info -> signInfo.value = info }
        })
    }

    fun requestSignBoxList() {
        launchRequest({ ApiRepository.getAwardImages() }, success = {
            it?.let { list -> signBoxList.value = list }
        })
    }

    /**
     * Signs today in for the sign config id, with signDay the day of that config.
     */
    fun requestUserSign(id: String, signDay: String) {
        // Only this request shows loading and toasts its error message.
        launchRequest({ ApiRepository.getUserSignInfo(id, signDay) }, success = {
            it?.let { bean -> userSignInfo.value = bean }
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    fun requestSignTip() {
        launchRequest({ ApiRepository.fetchString() }, success = {
            it?.let { content -> signTipContent.value = content }
        })
    }
}
