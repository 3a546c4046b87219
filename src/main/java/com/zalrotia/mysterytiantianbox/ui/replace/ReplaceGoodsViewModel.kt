package com.zalrotia.mysterytiantianbox.ui.replace

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.ReplaceGoodsListBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * 置换商品 — the goods the given warehouse orders can be replaced with, page by page.
 */
class ReplaceGoodsViewModel(application: Application) : MBBaseViewModel(application) {
    private val listData = MutableLiveData<ReplaceGoodsListBean>()
    private var page = 1
    private var hasMore = false

    fun getListData(): MutableLiveData<ReplaceGoodsListBean> = listData

    /** The page last requested, or the one before it once a later page has failed. */
    fun getPage(): Int = page

    /** True while the last page came back full. */
    fun hasMore(): Boolean = hasMore

    /**
     * A failed first page posts an empty list, so the screen shows its empty view with retry; a
     * failed later page posts no list and keeps what is shown.
     */
    fun requestList(orderNos: String, page: Int) {
        this.page = page
        launchRequest({ ApiRepository.getReplaceGoodsList(orderNos, null, page, PAGE_SIZE) }, success = {
            val bean = it ?: ReplaceGoodsListBean(emptyList())
            hasMore = (bean.list?.size ?: 0) >= PAGE_SIZE
            listData.value = bean
        }, error = {
            listData.value = ReplaceGoodsListBean(if (page <= 1) emptyList() else null)
            if (page > 1 && this.page == page) this.page = page - 1
        })
    }

    fun loadMore(orderNos: String) = requestList(orderNos, page + 1)

    companion object {
        const val PAGE_SIZE = 20
    }
}
