package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.bean.ProphetRecordBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * 预言家挑战记录 — the current prophet of a box and the challenges against it.
 */
class RecordDialogModel(application: Application) : MBBaseViewModel(application) {
    private val record = MutableLiveData<ProphetRecordBean>()

    fun recordLiveData(): LiveData<ProphetRecordBean> = record

    /** A box id that is not a number is sent as 0. */
    fun loadRecord(blindBoxId: String) {
        launchRequest({ ApiRepository.getProphetRecord(blindBoxId.toIntOrNull() ?: 0) }, success = {
            it?.let { bean -> record.value = bean }
        }, error = { ToastUtils.f(it.message) })
    }
}
