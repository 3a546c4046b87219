package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.bean.RankBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * 预言家周榜 — the week's profit ranking of one box and the user's own place in it.
 */
class RankViewModel(application: Application) : MBBaseViewModel(application) {
    val rankLiveData = MutableLiveData<RankBean>()

    fun loadRank(blindBoxId: String) {
        launchRequest({ ApiRepository.getProphetProfitWeek(blindBoxId) }, success = {
            it?.let { rank -> rankLiveData.value = rank }
        }, error = { ToastUtils.f(it.message) })
    }
}
