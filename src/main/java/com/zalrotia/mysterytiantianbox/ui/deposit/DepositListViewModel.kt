/*
 * Fetches the deposit detail once per load call and posts it to detail; a null body posts nothing,
 * so observers keep the last value, and an error only shows a toast.
 */
package com.zalrotia.mysterytiantianbox.ui.deposit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.bean.DepositDetailBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/** 存入明细 — the stones in the user's koi pool. */
class DepositListViewModel(application: Application) : MBBaseViewModel(application) {
    val detail = MutableLiveData<DepositDetailBean>()

    fun load() {
        launchRequest({ ApiRepository.getDepositDetail() }, success = {
            it?.let { bean -> detail.value = bean }
        }, error = { ToastUtils.f(it.message) })
    }
}
