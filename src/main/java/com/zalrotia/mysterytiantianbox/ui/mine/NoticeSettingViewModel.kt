package com.zalrotia.mysterytiantianbox.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * The user's push message switch as the server keeps it.
 */
class NoticeSettingViewModel(application: Application) : MBBaseViewModel(application) {

    /** "1" while the user takes push messages. */
    val noticeStatus = MutableLiveData<String>()

    fun loadNoticeStatus() {
        launchRequest({ ApiRepository.requestString() }, success = { status: String? ->
            noticeStatus.value = status
        }, error = { ToastUtils.f(it.message) })
    }

    /** A failed change shows its message and hands the previous state on again, so the switch goes back. */
    fun updateNoticeStatus(isOn: Boolean) {
        val flag = if (isOn) 1 else 0
        launchRequest({ ApiRepository.setPushMsgFlag(flag) }, success = { _: Any? ->
            noticeStatus.value = flag.toString()
        }, error = {
            ToastUtils.f(it.message)
            noticeStatus.value = noticeStatus.value
        }, showLoading = true)
    }
}
