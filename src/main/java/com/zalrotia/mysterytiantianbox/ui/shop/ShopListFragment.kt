/*
 * Shows goods in a two-column staggered grid with paging, an end-of-list footer, an empty view and
 * a back-to-top button. The host must be a ShopFragment, because every request passes its
 * globalMinLimit and globalMaxLimit to the ViewModel as filterType and filterValue. Loads start
 * from several places: the first onResume, load-more, sort-change events, refresh events and the
 * retry button. All of their results come back through the single getGoodsList observer, which
 * replaces the list when the page number is 1 and appends otherwise. Scroll state is also posted
 * on the event bus as 0 when idle and 1 while moving.
 */
package com.zalrotia.mysterytiantianbox.ui.shop

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.event.EventNames
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.databinding.FragmentSingleRecycleBinding
import com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding
import com.zalrotia.mysterytiantianbox.manager.bindAnalysisScroll
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.zalrotia.mysterytiantianbox.ui.shop.adapter.ShopGoodsAdapter
import com.xy.common.ext.dpToPx
import com.xy.xframetiantianwork.extensions.setSingleClick

class ShopListFragment:
    MBBaseFragment<FragmentSingleRecycleBinding, ShopListViewModel>() {
    override fun getLayoutId(): Int = com.mivifen.morebox.R.layout.fragment_single_recycle
    override fun getPageName(): String = "商城首页"

    /**
     * Passed to loadGoods and refreshGoods but never changed here; paging position is read from
     * viewModel.getPageNum() instead.
     */
    var page = 0
    private var goodsAdapter: ShopGoodsAdapter? = null
    /**
     * The load-more listener is registered before this is assigned; that works because the
     * listener only reads it when it fires. The cast throws if the parent is not a ShopFragment.
     */
    lateinit var pFragment: ShopFragment
    private var netErrorBinding: NetErrorBinding? = null
    /**
     * Makes only the first resume request data; later resumes just redraw the existing items.
     */
    private var firstLoad: Boolean = true
    //首次进入需要请求接口获取数据，其他时候从其他fragment跳转过来时只需要刷新列表即可
    var showLoading = true


    override fun initView() {
        goodsAdapter = ShopGoodsAdapter()
        context?.run {
            // 列表左右内边距各4dp
            binding.recyclerview.setPadding(4.dpToPx(this), 0, 4.dpToPx(this), 0)
        }
        binding.recyclerview.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerview.adapter = goodsAdapter
        goodsAdapter?.loadMoreModule?.apply {
            //3：提前多少个item进行预加载
            preLoadNumber = 3
            isEnableLoadMore = true
            // Reads the parent's limits at call time, so a later filter change applies to the next
            // page.
            setOnLoadMoreListener {
                viewModel.loadMoreGoods(
                    filterType = pFragment.globalMinLimit,
                    filterValue = pFragment.globalMaxLimit
                )
            }
        }
        binding.recyclerview.bindAnalysisScroll()
        pFragment = parentFragment as ShopFragment

        // Blank sort keys are ignored. Otherwise the new key is stored and the page number reset
        // to 0 before the load is requested.
        LiveEventBus.get(EventNames.EVENT_NOTICE_SORT_CHANGE, String::class.java).observe(this) {
            if (it.isNotBlank()) {
                viewModel.setSortType(it)
                viewModel.setPageNum(0)
                viewModel.loadMoreGoods(
                    filterType = pFragment.globalMinLimit,
                    filterValue = pFragment.globalMaxLimit
                )
            }
        }

        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LiveEventBus.get(EventNames.shopBoxScroll, Int::class.java).post(0)
                } else {
                    LiveEventBus.get(EventNames.shopBoxScroll, Int::class.java).post(1)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Child 0 is the topmost laid-out view. The button shows only when its adapter
                // position is above 0, so position 0 or -1 (no position) hides it.
                if (recyclerView.childCount > 0) {
                    val lp: RecyclerView.LayoutParams =
                        recyclerView.getChildAt(0).layoutParams as RecyclerView.LayoutParams
                    val position = lp.viewAdapterPosition
                    binding.ivTop.visibility =
                        if (position > 0) View.VISIBLE else View.GONE
                }
            }
        })
        binding.ivTop.setSingleClick {
            binding.recyclerview.smoothScrollToPosition(0)
        }
        updateEmptyView()

    }

    fun hasFilter(): Boolean {
        return pFragment.globalMinLimit.isNotBlank() || pFragment.globalMaxLimit.isNotBlank()
    }

    fun updateEmptyView() {


        // The first call only inflates and attaches the view with the default text and skips the
        // filter check. Later calls only switch the text and retry button.
        if (netErrorBinding == null) {
            netErrorBinding = NetErrorBinding.inflate(LayoutInflater.from(context), null, false)
            netErrorBinding?.let {
                it.tvMessage.setText("暂无商品")
                goodsAdapter?.setEmptyView(it.root)
                // Kept hidden until the first result arrives, which sets isUseEmpty to true, so an
                // empty grid does not flash this view before loading ends.
                goodsAdapter?.isUseEmpty = false
                it.retryButton.setSingleClick {
                    showLoading()
                    viewModel.refreshGoods(
                        page,
                        filterType = pFragment.globalMinLimit,
                        filterValue = pFragment.globalMaxLimit
                    )
                }
            }
        } else {
            // When either limit is non-blank, the message suggests changing filters and retry is
            // hidden, since retrying the same filter would give the same result.
            if (hasFilter()) {
                netErrorBinding?.tvMessage?.setText("抱歉，暂无您想找的商品\n换个筛选条件试试呗~")
                netErrorBinding?.retryButton?.visibility = View.GONE
            } else {
                netErrorBinding?.tvMessage?.setText("暂无商品")
                netErrorBinding?.retryButton?.visibility = View.VISIBLE
            }
        }
    }

    override fun initViewObservable() {

        viewModel.getGoodsList().observe(this) {
            goodsAdapter?.isUseEmpty = true
            if (viewModel.getPageNum() == 1) {
                goodsAdapter?.setList(it)
            } else {
                goodsAdapter?.addData(it)
            }
            // A batch under 10 items counts as the last page. For example, 7 items stop load-more
            // and add the end footer, while exactly 10 keep load-more open.
            if (it.size < 10) {
                goodsAdapter?.loadMoreModule?.isEnableLoadMore = false
                goodsAdapter?.setFooterView(layoutInflater.inflate(com.mivifen.morebox.R.layout.view_goods_foot, binding.recyclerview, false))
            } else {
                // Drops any end footer left by an earlier short page before load-more is
                // re-enabled.
                goodsAdapter?.removeAllFooterView()
                goodsAdapter?.loadMoreModule?.isEnableLoadMore = true
                goodsAdapter?.loadMoreModule?.loadMoreComplete()
            }
        }
        //刷新商城搜索列表事件监听
        LiveEventBus.get<Any>(EventNames.EVENT_REFRESH_SHOP_LIST).observe(this) {
            // The empty text is updated first so that it matches the current filters before the
            // refreshed result arrives.
            updateEmptyView()
            viewModel.refreshGoods(
                page,
                filterType = pFragment.globalMinLimit,
                filterValue = pFragment.globalMaxLimit
            )
        }

    }

    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            if (showLoading) {
                showLoading()
            }
            // showLoading is passed through as well, so the ViewModel gets the same flag that
            // decided the spinner above.
            viewModel.loadGoods(page, showLoading, pFragment.globalMinLimit, pFragment.globalMaxLimit)
            firstLoad = false
        } else {
            goodsAdapter?.notifyDataSetChanged()
        }
    }
}
