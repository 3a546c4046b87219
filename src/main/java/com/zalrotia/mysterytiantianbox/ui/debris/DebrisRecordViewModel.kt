/*
 * Serves both record tabs. Each load asks for one page of pageSize rows. On success it first
 * stores the page number and then posts the body, so an observer that reads page sees the number
 * of the page it received.
 */
package com.zalrotia.mysterytiantianbox.ui.debris

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.bean.DebrisExchangeRecordBean
import com.zalrotia.mysterytiantianbox.bean.DropRecordBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * The pages of the user's debris drops and debris exchanges.
 */
class DebrisRecordViewModel(application: Application) : MBBaseViewModel(application) {
    val pageSize = 10
    /**
     * Starts at 1 and moves only after a successful load, so a failure keeps the last page.
     */
    var page = 1
    val drops = MutableLiveData<DropRecordBean>()
    val exchanges = MutableLiveData<DebrisExchangeRecordBean>()

    fun loadDrops(pageNum: Int) {
        // Numbers are sent as strings, for example "2" and "10" for the second page.
        launchRequest({ ApiRepository.getDropRecord("$pageNum", "$pageSize") }, success = {
            page = pageNum
            it?.let { bean -> drops.value = bean }
        }, error = { ToastUtils.f(it.message) })
    }

    fun loadExchanges(pageNum: Int) {
        launchRequest({ ApiRepository.getDebrisExchangeRecord("$pageNum", "$pageSize") }, success = {
            page = pageNum
            it?.let { bean -> exchanges.value = bean }
        }, error = { ToastUtils.f(it.message) })
    }
}
