/*
 * Fetches the logistics of one after-sales order and posts it to expressInfo, which the activity
 * observes.
 */
package com.zalrotia.mysterytiantianbox.ui.address

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.bean.ExpressInfoBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/** 物流信息 of an after-sales order's return. */
class ExpressInfoViewModel(application: Application) : MBBaseViewModel(application) {
    val expressInfo = MutableLiveData<ExpressInfoBean>()

    fun load(afterSaleOrderNo: String) {
        // A null body posts nothing, so the page keeps what it showed before. A failure only
        // toasts the error's message.
        launchRequest({ ApiRepository.getLogisticsInfo(afterSaleOrderNo) }, success = {
            it?.let { info -> expressInfo.value = info }
        }, error = { ToastUtils.f(it.message) })
    }
}
