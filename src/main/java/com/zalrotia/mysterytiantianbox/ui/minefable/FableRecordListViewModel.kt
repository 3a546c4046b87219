package com.zalrotia.mysterytiantianbox.ui.minefable

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.bean.MyGoodsProphetBean
import com.zalrotia.mysterytiantianbox.bean.ProphetCountBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * A box's prophecy unlock state and the user's prophecy records of it, by page.
 */
class FableRecordListViewModel(application: Application) : MBBaseViewModel(application) {
    val pageSize = 10
    var page = 1
    val recordsLiveData = MutableLiveData<List<MyGoodsProphetBean.Record>>()
    val countLiveData = MutableLiveData<ProphetCountBean>()
    /** Set when a page request fails, so the screen stops its refresh or load-more spinner. */
    val loadFailed = MutableLiveData<Boolean>()

    fun loadCount(boxId: Int) {
        launchRequest({ ApiRepository.getMyGoodsProphetCount(boxId) }, success = { it?.let { bean -> countLiveData.value = bean } })
    }

    fun load(boxId: Int, pageNum: Int) {
        launchRequest({ ApiRepository.getMyGoodsProphet(pageNum, pageSize, boxId) }, success = {
            page = pageNum
            recordsLiveData.value = it?.records.orEmpty()
        }, error = {
            ToastUtils.f(it.message)
            loadFailed.value = true
        }, showLoading = pageNum == 1)
    }
}
