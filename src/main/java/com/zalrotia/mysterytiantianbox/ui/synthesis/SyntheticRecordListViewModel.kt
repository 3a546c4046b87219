/*
 * Fetches one page at a time: load(n) asks for page n of pageSize records, and on success records
 * holds only that page and page becomes n; a failure shows a toast and changes neither.
 */
package com.zalrotia.mysterytiantianbox.ui.synthesis

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.bean.MyComposeListBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * The user's synthesis records, by page.
 */
class SyntheticRecordListViewModel(application: Application) : MBBaseViewModel(application) {
    val pageSize = 10
    var page = 1
    val records = MutableLiveData<List<MyComposeListBean.Record>>()

    fun load(pageNum: Int) {
        // Only the first page shows the loading indicator.
        launchRequest({ ApiRepository.getMyCompose(pageNum, pageSize) }, success = {
            page = pageNum
            records.value = it?.records.orEmpty()
        }, error = { ToastUtils.f(it.message) }, showLoading = pageNum == 1)
    }
}
