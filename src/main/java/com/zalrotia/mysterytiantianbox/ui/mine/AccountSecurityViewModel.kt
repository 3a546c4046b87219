/*
 * Holds the account info for the security screen. loadAccountInfo fetches it through ApiRepository
 * inside launchRequest with a loading indicator, then publishes it to accountInfo and derives
 * recommend from it.
 */
package com.zalrotia.mysterytiantianbox.ui.mine

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.AccountInfoBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils

class AccountSecurityViewModel(application: Application) : MBBaseViewModel(application) {

    val accountInfo = ObservableField<AccountInfoBean>()
    val recommend = MutableLiveData<Boolean>()

    fun loadAccountInfo() {
        // recommend is true only when isRecommend is exactly "1", and a null result gives false.
        // On error a toast is shown and the earlier values stay.
        launchRequest(block = {
            ApiRepository.getAccountInfo()
        }, success = {
            recommend.value = it?.isRecommend == "1"
            accountInfo.set(it)
        }, error = {
            ToastUtils.show(it.message)
        }, showLoading = true)
    }
}
