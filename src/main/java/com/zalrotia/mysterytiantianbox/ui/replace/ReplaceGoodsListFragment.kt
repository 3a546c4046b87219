/*
 * Shows a two-column grid of exchangeable goods, loaded through ReplaceGoodsViewModel with the
 * order numbers and page set on the fragment before its first resume. The first resume fetches the
 * list and subscribes to a submit-change event that refetches. Pull-to-refresh and the empty-view
 * retry button also refetch. The list observer replaces or appends items and toggles load-more and
 * the end-of-list footer from viewModel.hasMore(). Tapping an item routes to a web or native
 * detail screen, passing ids taken from the host ReplaceGoodsShopActivity.
 */
package com.zalrotia.mysterytiantianbox.ui.replace

import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.api.RouterManager
import app.api.buildUrl
import app.event.EventNames
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.ReplaceGoodsListBean
import com.zalrotia.mysterytiantianbox.databinding.FragmentReplaceGoodsListBinding
import com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.zalrotia.mysterytiantianbox.ui.replace.adapter.ReplaceGoodsListAdapter
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick

class ReplaceGoodsListFragment :
    MBBaseFragment<FragmentReplaceGoodsListBinding, ReplaceGoodsViewModel>() {

    /**
     * Interpolated as "${orderNos}" in requests and routes, so a null value is sent as the text
     * "null".
     */
    private var orderNos: String? = null
    /**
     * Read only by fetchData; load-more paging is kept by the view model.
     */
    private var page: Int = 0
    private var adapter: ReplaceGoodsListAdapter? = null
    private var errorBinding: NetErrorBinding? = null
    /**
     * Makes the initial fetch and the event-bus subscription happen once per fragment instance,
     * not on every resume.
     */
    private var firstLoad = true


    override fun initView() {
        adapter = ReplaceGoodsListAdapter()
        binding.replaceGoodsRv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.replaceGoodsRv.adapter = adapter
        initListener()
        adapter?.loadMoreModule?.isEnableLoadMore = true
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            // Asks for the next page only while the view model reports more data.
            if (viewModel.hasMore()) {
                viewModel.loadMore("${orderNos}")
            }
        }
    }

    fun initListener() {
        // The casts to ReplaceGoodsShopActivity require the fragment to be hosted by that
        // activity; any other host throws ClassCastException.
        adapter?.setOnItemClickListener { _, _, position ->
            val item =
                adapter?.getItem(position) as ReplaceGoodsListBean.ListData?
            if (null != item) {
                // linkType "2" opens WebGoodsDetailActivity with linkUrl as the page address; any
                // other value, including null, opens GoodsDetailActivity.
                if (item.linkType == "2") {
                    val params = mapOf<String, String>(
                        "id" to "${item.id}",
                        "detailGoodsId" to (requireActivity() as (ReplaceGoodsShopActivity)).goodsId,
                        "detailPageFrom" to "permutePage",
                        "detailPageUrl" to "${item.linkUrl}",
                        "orderNos" to "${this.orderNos}",
                        "permutePrice" to "${item.permutePrice}"
                    )
                    val str = buildUrl("/app/WebGoodsDetailActivity", params)
                    RouterManager.instance.route(str)
                } else {
                    val params = mapOf<String, String>(
                        "id" to "${item.id}",
                        "title" to "${item.name}",
                        "permuteFlag" to "${item.permuteFlag}",
                        "orderNos" to "${this.orderNos}",
                        "permutePrice" to "${item.permutePrice}",
                        "goods_id" to (requireActivity() as (ReplaceGoodsShopActivity)).goodsId,
                        "goods_type" to (requireActivity() as (ReplaceGoodsShopActivity)).goodsType
                    )
                    val str =
                        buildUrl("/app/GoodsDetailActivity", params)
                    RouterManager.instance.route(str)
                }
            }
        }
        // The refresh spinner is stopped later by finishRefresh in the list observer, not here.
        binding.smartRefreshLayout.setOnRefreshListener {
            this.showLoading()
            fetchData()
        }
    }

    fun getOrderNos(): String? {
        return orderNos
    }

    fun setOrderNos(orderNos: String?) {
        this.orderNos = orderNos
    }

    fun setPage(page: Int) {
        this.page = page
    }


    override fun initViewObservable() {
        super.initViewObservable()
        // Every emission dismisses loading and ends the load-more and refresh animations, even
        // when bean.list is null.
        viewModel.getListData().observe(this, Observer { bean ->
            dismissLoading()
            adapter?.loadMoreModule?.loadMoreComplete()
            bean.list?.let { list ->
                if (viewModel.getPage() <= 1) {
                    adapter?.let { listAdapter ->
                        listAdapter.setList(list)
                        // Only an empty first page installs the empty view.
                        if (listAdapter.itemCount == 0) {
                            showEmptyView()
                        }
                    }
                } else {
                    adapter?.addData(list)
                }
            }
            binding.smartRefreshLayout.finishLoadMore()
            binding.smartRefreshLayout.finishRefresh()
            // With no more pages, load-more is switched off and an end-of-list footer added.
            // Otherwise the footer is removed so it does not sit above further pages.
            if (!viewModel.hasMore()) {
                adapter?.loadMoreModule?.isEnableLoadMore = false
                adapter?.setFooterView(
                    layoutInflater.inflate(
                        R.layout.view_goods_foot,
                        binding.replaceGoodsRv,
                        false
                    )
                )
            } else {
                adapter?.removeAllFooterView()
                adapter?.loadMoreModule?.isEnableLoadMore = true
            }
        })
    }

    fun showEmptyView() {
        // Inflated and attached once; the adapter keeps showing it for later empty lists.
        if (errorBinding == null) {
            errorBinding = NetErrorBinding.inflate(LayoutInflater.from(context), null, false)
            errorBinding?.apply {
                this.tvMessage.text = "未匹配到可置换商品"
                adapter?.setEmptyView(root)
                retryButton.setSingleClick {
                    showLoading()
                    fetchData()
                }
            }
        }
    }

    fun fetchData() {
        viewModel.requestList("${orderNos}", page)
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_replace_goods_list
    }

    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            fetchData()
            firstLoad = false
            // Owned by the fragment's lifecycle; only a true event refetches.
            LiveEventBus.get(EventNames.EVENT_NOTICE_SUMMIT_CHANGE, Boolean::class.java).observe(this) {
                if (it) {
                    fetchData()
                }
            }
        }
    }


}
