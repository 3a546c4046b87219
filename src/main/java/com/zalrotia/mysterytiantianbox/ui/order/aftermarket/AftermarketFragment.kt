/*
 * Shows a paged list of after-sale orders above a recommendation grid, inside a pull-to-refresh
 * layout. Refresh and load-more both call viewModel.loadPage, and isRefreshing records which was
 * requested so the orderList observer knows whether to replace or append. Only the first onResume
 * triggers the initial load. A page shorter than 20 items ends paging and reports completion to
 * the view model. Touches on the scroll view are forwarded to the float views of a
 * BoxOrderFragment grandparent.
 */
package com.zalrotia.mysterytiantianbox.ui.order.aftermarket

import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.widget.FloatController
import com.zalrotia.mysterytiantianbox.bean.AftermarketOrderBean
import com.zalrotia.mysterytiantianbox.bean.Record
import com.zalrotia.mysterytiantianbox.databinding.FragmentAftermarketBinding
import com.zalrotia.mysterytiantianbox.manager.bindAnalysisScroll
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.zalrotia.mysterytiantianbox.ui.home.binder.BlindBoxListAdapter
import com.zalrotia.mysterytiantianbox.ui.order.BoxOrderFragment
import com.mivifen.morebox.R
import com.scwang.smart.refresh.layout.api.RefreshLayout

class AftermarketFragment : MBBaseFragment<FragmentAftermarketBinding, AftermarketViewModel>() {

    private val orderAdapter = AftermarketAdapter()
    private var recommendAdapter: BlindBoxListAdapter? = null
    /**
     * Written before every loadPage call and read when orderList emits, so it must describe the
     * most recent request.
     */
    private var isRefreshing = true

    override fun getLayoutId(): Int = R.layout.fragment_aftermarket

    override fun initView() {
        binding.orderRecycler.layoutManager = LinearLayoutManager(requireActivity())
        binding.orderRecycler.adapter = orderAdapter

        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.refreshLayout.setEnableLoadMore(true)
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }

        // With nested scrolling off on both lists, the enclosing NestedScrollView does all the
        // scrolling and the lists lay out in full.
        binding.orderRecycler.isNestedScrollingEnabled = false
        binding.rvRecommend.isNestedScrollingEnabled = false

        val scrollView = binding.root.findViewById<NestedScrollView>(com.mivifen.morebox.R.id.scrollView)
        // The safe call skips the listener when the layout has no view with this id.
        scrollView?.setOnTouchListener { view, motionEvent ->
            onTouchDispatch(view, motionEvent)
        }
    }

    private fun onRefresh(refreshEvent: RefreshLayout) {
        isRefreshing = true
        viewModel.loadPage(isRefreshing, false)
    }

    private fun onLoadMore(refreshEvent: RefreshLayout) {
        isRefreshing = false
        viewModel.loadPage(isRefreshing, false)
    }

    private fun onTouchDispatch(view: View, event: MotionEvent): Boolean {
        val dad = parentFragment?.parentFragment as? BoxOrderFragment
        dad?.let { fragment ->
            fragment.floatViews.forEach { it.onTouch(view, event) }
        }
        // Returning false leaves the event unconsumed, so the scroll view still scrolls normally.
        return false
    }


    override fun initViewObservable() {
        viewModel.orderList.observe(this) {
            onOrderListLoaded(it)
        }
        viewModel.recommendList.observe(this) {
            onRecommendListLoaded(it)
        }
    }

    private fun onOrderListLoaded(list: List<AftermarketOrderBean.OrderDetail>?) {
        if (isRefreshing) {
            orderAdapter.setList(list)
            binding.refreshLayout.finishRefresh()
            // Re-enabled because a previous short page may have switched paging to its
            // no-more-data state.
            binding.refreshLayout.setEnableLoadMore(true)
            // A null list counts as 0. For example, a refresh returning 12 items replaces the list
            // and stops further paging.
            if ((list?.size ?: 0) < 20){
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                activity?.javaClass?.let { viewModel.onLoadFinished(it.simpleName) }
            }
        } else {
            if ((list?.size ?: 0) < 20){
                // Appends only a non-empty short page; an empty or null one just closes paging.
                if (list!=null && list.size > 0) orderAdapter.addData(list)
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
                activity?.javaClass?.let { viewModel.onLoadFinished(it.simpleName) }
            }else{
                // Reached only when size is at least 20, which implies the list is non-null.
                orderAdapter.addData(list!!)
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    private fun onRecommendListLoaded(list: List<Record>?) {
        // With no recommendations, the grid is hidden and the footer goes under the order list
        // instead.
        if (list == null || list.isEmpty()) {
            binding.recommendTitleLayout.isVisible = false
            binding.rvRecommend.isVisible = false
            val footView = layoutInflater.inflate(R.layout.view_goods_foot, null, false)
            orderAdapter.setFooterView(footView)
        } else {
            binding.recommendTitleLayout.isVisible = true
            binding.rvRecommend.isVisible = true
            binding.rvRecommend.layoutManager =
                StaggeredGridLayoutManager(viewModel.spanCount, LinearLayoutManager.VERTICAL)
            // A fresh adapter and layout manager are created on every non-empty emission,
            // replacing any previous ones.
            recommendAdapter = BlindBoxListAdapter()
            binding.rvRecommend.adapter = recommendAdapter
            binding.rvRecommend.bindAnalysisScroll()
            recommendAdapter?.setFooterView(
                layoutInflater.inflate(
                    R.layout.view_goods_foot,
                    null,
                    false
                )
            )
            recommendAdapter?.setList(list)
        }
    }

    var isFirstResume = true
    override fun onResume() {
        super.onResume()
        // The guard keeps later resumes from reloading. It also clears any stale no-more-data
        // state and passes true as the second argument, unlike refresh and load-more.
        if (isFirstResume) {
            isFirstResume = false
            isRefreshing = true
            binding.refreshLayout.setNoMoreData(false)
            viewModel.loadPage(isRefreshing, true)
        }

    }

}
