/*
 * Fetches exchange details for the given order numbers and submits an integral exchange, reporting
 * each success through a single-fire live event. Both requests run through launchRequest with a
 * loading indicator, and any failure is shown as a toast of its message.
 */
package com.zalrotia.mysterytiantianbox.ui.exchange

import android.app.Application
import androidx.databinding.ObservableField
import app.api.AccountManager
import app.api.ApiRepository
import app.api.AppPrefs
import com.zalrotia.mysterytiantianbox.bean.ExchangeData
import com.zalrotia.mysterytiantianbox.bean.IntegralExchangeBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.command.SingleLiveEvent

class ExchangeSureViewModel(application: Application) : MBBaseViewModel(application) {

    var selectedFlag = ObservableField(false)

    val exchangeDataEvent by lazy { SingleLiveEvent<ExchangeData>() }

    /**
     * selectedFlag is set before the event is posted, so observers read the new value: "1"
     * restores the stored preference, "2" clears it, "3" sets it, and null or any other type keeps
     * the previous state.
     */
    fun exchangeOrders(orderNos: String?, showType: String?) {
        launchRequest(block = { ApiRepository.getExchangeData(orderNos, showType) }, success = {
            when (it?.selectType) {
                "1" -> selectedFlag.set(AppPrefs.instanceLazy.isSelectUserProtocolStoreExchangeSure)
                "2" -> selectedFlag.set(false)
                "3" -> selectedFlag.set(true)
            }
            exchangeDataEvent.value = it
        }, error = { ToastUtils.show(it.msg) }, showLoading = true)
    }

    val integralExchangeEvent by lazy { SingleLiveEvent<IntegralExchangeBean>() }

    fun exchangeWithIntegral(orderNos: String?, integral: String?, showType: String?) {
        // Account info is refreshed only after a successful exchange, once the event has been
        // posted.
        launchRequest(block = { ApiRepository.exchangePropsToWallet(orderNos, integral, showType) }, success = {
            integralExchangeEvent.value = it
            AccountManager.refreshUserInfo()
        }, error = { ToastUtils.show(it.msg) }, showLoading = true)
    }

}
