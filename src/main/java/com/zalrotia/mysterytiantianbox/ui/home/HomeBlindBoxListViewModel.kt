/*
 * Pages through the blind box list for one box type and publishes each page through a LiveData.
 * refreshList cancels any running load, sets the type and resets the page counter to zero.
 * loadMoreList then asks for the page after the counter and advances the counter only when a page
 * is collected.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zalrotia.mysterytiantianbox.bean.BlindBoxListItemBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import app.api.ApiRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

class HomeBlindBoxListViewModel(application: Application) : MBBaseViewModel(application) {
    private val liveData by lazy { MutableLiveData<List<BlindBoxListItemBean.Record>>() }

    private var blindBoxType:Int = 0

    private var pageIndex: Int = 0
    private val pageSize: Int = 10

    private var loadJob: Job? = null

    /**
     * Requests page pageIndex + 1 with pageSize records. For example, after a refresh the counter
     * is 0, so page 1 with 10 records is fetched. The job is kept in loadJob so refreshList can
     * cancel it.
     */
    fun loadMoreList(isShowLoading: Boolean, requestShowType: Int): Job =
        launchCoroutine {
            requestFlow {
                ApiRepository.getBlindBoxPage(
                    getPageIndex() + 1,
                    getPageSize(),
                    getBlindBoxType(),
                    null,
                    requestShowType,
                    1
                )
            }.map { result ->
                //为每个数据添加展示位置
                result.data?.records?.onEach {
                    it.showType = requestShowType
                    // The category id is the box type as text, so type 3 gives "3".
                    it.categoryId = "${getBlindBoxType()}"
                    //位置写死为 191
                    it.itemId = "191"
                } ?: mutableListOf()
            }.showLoad(isShowLoading).collect {
                // Each page replaces the LiveData value instead of being appended, and null data
                // or records arrive as an empty list.
                setPageIndex(getPageIndex() + 1)
                getRecordsLiveData().value = it
            }
        }.also { loadJob = it }

    fun refreshList(type: Int, isShowLoading: Boolean, requestShowType: Int) {
        loadJob?.cancel()
        blindBoxType = type
        pageIndex = 0
        loadMoreList(isShowLoading, requestShowType)
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    fun getRecordsLiveData(): MutableLiveData<List<BlindBoxListItemBean.Record>> = liveData
    fun getBlindBoxType(): Int {
        return blindBoxType
    }

    fun getPageIndex(): Int {
        return pageIndex
    }

    fun getPageSize(): Int {
        return pageSize
    }
}
