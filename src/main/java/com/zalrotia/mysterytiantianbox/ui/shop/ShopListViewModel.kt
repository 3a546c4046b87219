package com.zalrotia.mysterytiantianbox.ui.shop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.ShopGoodsBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * Pages through the goods of one shop category, in the chosen sort and integral range.
 */
class ShopListViewModel(application: Application) : MBBaseViewModel(application) {
    private val goodsListData by lazy { MutableLiveData<List<ShopGoodsBean>>() }

    private var categoryId: Int = 0
    private var sortType: String = "default"

    /** Pages already loaded; the next request asks for pageNum + 1. */
    private var pageNum: Int = 0
    private val pageSize: Int = 10

    /** Holds only the latest page, so observers append pages after the first themselves. */
    fun getGoodsList(): MutableLiveData<List<ShopGoodsBean>> = goodsListData

    fun getPageNum(): Int = pageNum

    fun setPageNum(pageNum: Int) {
        this.pageNum = pageNum
    }

    fun setSortType(sortType: String) {
        this.sortType = sortType
    }

    fun loadGoods(categoryId: Int, isShowLoading: Boolean, filterType: String, filterValue: String) {
        this.categoryId = categoryId
        pageNum = 0
        loadMoreGoods(filterType, filterValue, isShowLoading)
    }

    fun refreshGoods(categoryId: Int, filterType: String, filterValue: String) =
        loadGoods(categoryId, true, filterType, filterValue)

    /**
     * filterType and filterValue are the lower and upper integral limits; empty means unbounded.
     */
    fun loadMoreGoods(filterType: String, filterValue: String, isShowLoading: Boolean = false) {
        // The page asked for is what a success records, so two refreshes in flight both land as
        // page 1 instead of the second being appended.
        val page = pageNum + 1
        launchRequest(
            { ApiRepository.getShopGoods(page, pageSize, categoryId, sortType, filterType, filterValue) },
            success = { data ->
                pageNum = page
                goodsListData.value = data?.records?.onEach { it.categoryId = "$categoryId" } ?: emptyList()
            },
            showLoading = isShowLoading
        )
    }
}
