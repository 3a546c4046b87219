/*
 * Shows the orders for one status in a paged list with pull-to-refresh. When a page comes back
 * short, it also shows a recommendation grid. The status comes from the arguments Bundle that
 * newInstance writes. Loads go through OrderViewModel: page 1 on the first resume or on pull-down,
 * and page + 1 on load-more. Results arrive through its orders and recommendList LiveData. For
 * status 1, a main-thread Handler prunes expired orders every second. Its messages are cleared
 * when the list is empty, when the status differs, or when the fragment is destroyed.
 */
package com.zalrotia.mysterytiantianbox.ui.order.myOrder.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.api.AppConfig
import com.zalrotia.mysterytiantianbox.databinding.FragmentGoodsOrderDetailBinding
import com.zalrotia.mysterytiantianbox.manager.bindAnalysisScroll
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.zalrotia.mysterytiantianbox.ui.home.binder.BlindBoxListAdapter
import com.zalrotia.mysterytiantianbox.ui.main.MainActivity
import com.zalrotia.mysterytiantianbox.ui.order.OrderStatus
import com.zalrotia.mysterytiantianbox.ui.order.OrderViewModel
import com.zalrotia.mysterytiantianbox.ui.order.myOrder.adapter.CompletedAdapter
import com.zalrotia.mysterytiantianbox.view.EmptyView
import com.mivifen.morebox.R

class OrderCompletedFragment : MBBaseFragment<FragmentGoodsOrderDetailBinding, OrderViewModel>() {

    companion object Factory {
        /**
         * Stores the status int under "status", the key initView reads back; a fragment built
         * without arguments keeps status 0.
         */
        fun newInstance(orderStatus: OrderStatus): OrderCompletedFragment {
            val fragment = OrderCompletedFragment()
            val bundle = Bundle()
            bundle.putInt("status", orderStatus.status)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var completedAdapter: CompletedAdapter
    var blindBoxAdapter: BlindBoxListAdapter? = null

    // Drops expired orders from the list once per second while there are any
    val handler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    // The isInitialized check covers a tick that arrives before initView has built
                    // the adapter. The next tick is scheduled only if the list was non-empty when
                    // this one started. So after the last order expires, one more tick runs, finds
                    // the list empty and ends the loop.
                    1 -> {
                        if (this@OrderCompletedFragment::completedAdapter.isInitialized) {
                            if (completedAdapter.data.isNotEmpty()) {
                                val iterator = completedAdapter.data.iterator()
                                while (iterator.hasNext()) {
                                    if (iterator.next().expireTime < System.currentTimeMillis()) {
                                        iterator.remove()
                                    }
                                }
                                completedAdapter.notifyDataSetChanged()
                                sendEmptyMessageDelayed(1, 1000)
                            }
                        }
                    }
                }
            }
        }
    /**
     * Starts true so that the first onResume loads page 1; that load clears it.
     */
    var needsLoad = true
    var status = 0
    /**
     * Load-more requests page + 1 without changing this value. It only changes when the orders
     * observer copies viewModel.currentPage.
     */
    var page = 1

    override fun getLayoutId(): Int = R.layout.fragment_goods_order_detail

    override fun initView() {
        arguments?.let {
            status = it.getInt("status")
        }
        binding.rvOrders.layoutManager = LinearLayoutManager(requireActivity())
        completedAdapter = createCompletedAdapter()
        binding.rvOrders.adapter = completedAdapter
        binding.refreshLayout.setOnRefreshListener {
            reloadFirstPage()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadOrders(status, page + 1)
        }
        binding.rvGuessYouLike.bindAnalysisScroll()
    }

    override fun initViewObservable() {
        viewModel.orders.observe(this) { list ->
            page = viewModel.currentPage
            // Page 1 replaces the adapter data, as on a refresh; any later page is appended.
            if (page == 1) {
                completedAdapter.setList(list)
            } else {
                completedAdapter.addData(list)
            }
            // Only status 1 runs the expiry tick; any other status clears pending messages.
            if (status == 1) {
                if (completedAdapter.data.isNotEmpty()) {
                    handler.sendEmptyMessageDelayed(1, 1000)
                } else {
                    handler.removeCallbacksAndMessages(null)
                }
            } else {
                handler.removeCallbacksAndMessages(null)
            }
            binding.run {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                // A result of 20 items counts as a full page: load-more is enabled and the empty
                // layout is hidden. A result of 7 items disables load-more and takes the
                // recommendation path.
                refreshLayout.setEnableLoadMore(list.size == 20)
                if (list.size == 20) {
                    emptyLayout.visibility = View.GONE
                } else {
                    // Recommendations are requested, keyed by the host activity's class name, only
                    // while the grid adapter has no data. Otherwise the empty layout is shown
                    // again.
                    if (blindBoxAdapter?.data.isNullOrEmpty()) {
                        activity?.run {
                            val className = javaClass.simpleName
                            viewModel.loadRecommend(className)
                        }
                    } else {
                        emptyLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
        viewModel.recommendList.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                binding.emptyLayout.visibility = View.GONE
                completedAdapter.setFooterView(
                    layoutInflater.inflate(R.layout.view_goods_foot, null, false)
                )
            } else {
                completedAdapter.removeAllFooterView()
                binding.emptyLayout.visibility = View.VISIBLE
                // Each non-empty result builds a new grid manager, using viewModel.spanCount
                // columns, and a new adapter. The order list's footer was removed above, so only
                // the grid carries one.
                binding.rvGuessYouLike.layoutManager =
                    StaggeredGridLayoutManager(
                        viewModel.spanCount, StaggeredGridLayoutManager.VERTICAL
                    )
                blindBoxAdapter = BlindBoxListAdapter()
                binding.rvGuessYouLike.adapter = blindBoxAdapter
                blindBoxAdapter?.setFooterView(
                    layoutInflater.inflate(R.layout.view_goods_foot, null, false)
                )
                blindBoxAdapter?.setList(list)
            }
        }
    }

    private fun createCompletedAdapter(): CompletedAdapter {
        return CompletedAdapter().apply {
            // The placeholder layout depends on AppConfig.isStoreMode(). Outside store mode it
            // gets an image. In store mode it gets a button that opens MainActivity with tabName
            // "boxHome".
            setEmptyView(
                EmptyView(
                    requireActivity(),
                    if (!AppConfig.isStoreMode()) R.layout.item_empty else R.layout.item_empty_order_tiantian,
                ).apply {
                    if (!AppConfig.isStoreMode()) {
                        setImg(R.drawable.ic_default_old)
                    } else {
                        setButton("去开盲盒") {
                            var intent = Intent(requireActivity(), MainActivity::class.java)
                            intent.putExtra("tabName", "boxHome")
                            startActivity(intent)
                        }
                    }
                    setText("这里什么都没有")
                }
            )
        }
    }

    fun reloadFirstPage() {
        // Called on the first resume and on pull-to-refresh. The observer's page == 1 branch then
        // replaces the list instead of appending to it.
        page = 1
        viewModel.loadOrders(status, page)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending expiry ticks so the main-looper handler no longer touches the adapter
        // after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun getPageName(): String = "已完成订单列表页面"

    override fun onResume() {
        super.onResume()
        // The load runs on the first resume; later resumes reload only if needsLoad is set back to
        // true.
        if (needsLoad) {
            reloadFirstPage()
            needsLoad = false
        }
    }
}
