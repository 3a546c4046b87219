package com.zalrotia.mysterytiantianbox.ui.minefable

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.MyProphetBean
import com.zalrotia.mysterytiantianbox.bean.ProphecyHomeBoxDetail
import com.zalrotia.mysterytiantianbox.bean.ProphetCountBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * 我的预言 — the user's prophecy records, the unlock state and the recommended prophecy boxes.
 */
class MineFableListViewModel(application: Application) : MBBaseViewModel(application) {
    /** The records page to request; the page moves it for refresh and load more. */
    var page = 1
    val pageSize = 10

    val unlockStateLiveData = MutableLiveData<ProphetCountBean>()
    val recordsLiveData = MutableLiveData<MyProphetBean>()
    val boxesLiveData = MutableLiveData<MutableList<ProphecyHomeBoxDetail>?>()
    /** Set when loading the records failed; the page then shows its tap-to-retry view. */
    val loadingLiveData = MutableLiveData<Boolean>()

    fun loadInitialData() {
        launchRequest({ ApiRepository.getProphetStatistics() }, success = {
            it?.let { bean -> unlockStateLiveData.value = bean }
        })
    }

    fun loadRecords() {
        launchRequest({ ApiRepository.getMyProphet(page, pageSize) }, success = {
            it?.let { bean -> recordsLiveData.value = bean }
        }, error = { loadingLiveData.value = true })
    }

    fun loadBoxes() {
        launchRequest({ ApiRepository.getProphetBlindBoxList() }, success = {
            boxesLiveData.value = it?.toMutableList()
        })
    }
}
