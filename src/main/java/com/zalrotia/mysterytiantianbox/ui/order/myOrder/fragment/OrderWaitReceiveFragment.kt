/*
 * Shows a paged list of orders for the status code passed in the fragment arguments, loading pages
 * through the view model and then replacing or appending the adapter data as each page arrives.
 * The first resume requests page 1, pull-to-refresh resets to page 1, and load-more asks for the
 * page after the last one loaded. For status 1, a main-looper handler posts itself every second to
 * drop orders whose expireTime has passed. When a page returns fewer than 20 orders,
 * recommendations are requested and shown below the orders, or an end-of-list footer is added if
 * none come back.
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
import com.zalrotia.mysterytiantianbox.bean.BlindBoxListItemBean
import com.zalrotia.mysterytiantianbox.bean.OrderBean
import com.zalrotia.mysterytiantianbox.databinding.FragmentGoodsOrderDetailBinding
import com.zalrotia.mysterytiantianbox.manager.bindAnalysisScroll
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.zalrotia.mysterytiantianbox.ui.home.binder.BlindBoxListAdapter
import com.zalrotia.mysterytiantianbox.ui.main.MainActivity
import com.zalrotia.mysterytiantianbox.ui.order.OrderStatus
import com.zalrotia.mysterytiantianbox.ui.order.OrderViewModel
import com.zalrotia.mysterytiantianbox.ui.order.myOrder.adapter.WaitReceiveAdapter
import com.zalrotia.mysterytiantianbox.view.EmptyView
import app.api.AppConfig
import com.mivifen.morebox.R

class OrderWaitReceiveFragment : MBBaseFragment<FragmentGoodsOrderDetailBinding, OrderViewModel>() {
    private lateinit var waitReceiveAdapter: WaitReceiveAdapter
    private var blindBoxListAdapter: BlindBoxListAdapter? = null

    // Drops expired orders once a second while the list still has entries
    private val countdownHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                if (::waitReceiveAdapter.isInitialized) {
                    // The list is checked before removal, so a tick that empties it still
                    // schedules one more tick. That next tick finds the list empty and does not
                    // re-post, which ends the loop.
                    if (waitReceiveAdapter.data.size > 0) {
                        // expireTime is compared with System.currentTimeMillis(), so it is read as
                        // epoch milliseconds.
                        waitReceiveAdapter.data.removeIf { order ->
                            order.expireTime < System.currentTimeMillis()
                        }
                        waitReceiveAdapter.notifyDataSetChanged()
                        sendEmptyMessageDelayed(1, 1000)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The status is stored as its int code under "status", and initView reads it back. With no
         * arguments, status stays 0.
         */
        fun newInstance(status: OrderStatus): OrderWaitReceiveFragment {
            val fragment = OrderWaitReceiveFragment()
            val bundle = Bundle()
            bundle.putInt("status", status.status)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Only status 1 starts the expiry countdown in onOrderListLoaded.
     */
    private var status: Int = 0
    /**
     * The page number starts at 1. After each load it is overwritten with viewModel.currentPage.
     */
    private var page = 1

    override fun getLayoutId() = R.layout.fragment_goods_order_detail

    override fun getPageName(): String {
        return "待收货订单列表页面"
    }

    private fun createAdapter(): WaitReceiveAdapter {
        val adapter = WaitReceiveAdapter()
        val emptyView = EmptyView(
            requireActivity(), if (AppConfig.isStoreMode()) {
                R.layout.item_empty_order_tiantian
            } else {
                R.layout.item_empty
            }
        )
        if (AppConfig.isStoreMode()) {
            emptyView.setButton("去开盲盒") {
                val intent = Intent(requireActivity(), MainActivity::class.java)
                intent.putExtra("tabName", "boxHome")
                startActivity(intent)
            }
        } else {
            emptyView.setImg(R.drawable.ic_default_old)
        }


        emptyView.setText("这里什么都没有")
        adapter.setEmptyView(emptyView)
        return adapter
    }

    private fun refresh() {
        page = 1
        viewModel.loadOrders(status, page)
    }

    private fun onRefresh() {
        refresh()
    }

    private fun onLoadMore() {
        // page is not advanced here. It only changes when results arrive, so two load-more
        // triggers before a response both ask for the same page.
        viewModel.loadOrders(status, page + 1)
    }

    /**
     * A page of 1 replaces the list and any other page appends to it. For example, a first page of
     * 20 orders followed by 7 more gives a 27-row list, and load-more is then turned off.
     */
    private fun onOrderListLoaded(list: MutableList<OrderBean.Order>) {
        page = viewModel.currentPage
        if (page == 1) {
            waitReceiveAdapter.setList(list)
        } else {
            waitReceiveAdapter.addData(list)
        }
        if (status == 1) {
            if (waitReceiveAdapter.data.size > 0) {
                countdownHandler.sendEmptyMessageDelayed(1, 1000)
            } else {
                countdownHandler.removeCallbacksAndMessages(null)
            }
        } else {
            countdownHandler.removeCallbacksAndMessages(null)
        }
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // A full page of 20 means more may follow
        binding.refreshLayout.setEnableLoadMore(list.size == 20)
        if (list.size == 20) {
            binding.emptyLayout.setVisibility(View.GONE)
        } else {
            // Recommendations are fetched only while no recommendation adapter exists or it holds
            // no items. The request is keyed by the activity's class name. Otherwise the block
            // that is already filled is shown again.
            if (blindBoxListAdapter == null || blindBoxListAdapter?.data?.isEmpty() == true) {
                activity?.let {
                    viewModel.loadRecommend(it.javaClass.simpleName)
                }
            } else {
                binding.emptyLayout.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun onGuessListLoaded(list: List<BlindBoxListItemBean.Record>?) {
        // With no recommendations, the block stays hidden and the order list gets the footer
        // instead.
        if (list.isNullOrEmpty()) {
            binding.emptyLayout.setVisibility(View.GONE)
            waitReceiveAdapter.setFooterView(layoutInflater.inflate(R.layout.view_goods_foot, null, false))
        } else {
            waitReceiveAdapter.removeAllFooterView()
            binding.emptyLayout.setVisibility(View.VISIBLE)
            // A fresh adapter and a staggered grid with viewModel.spanCount columns are built on
            // every non-empty result, replacing any earlier one.
            binding.rvGuessYouLike.layoutManager = StaggeredGridLayoutManager(viewModel.spanCount, StaggeredGridLayoutManager.VERTICAL)
            blindBoxListAdapter = BlindBoxListAdapter()
            binding.rvGuessYouLike.adapter = blindBoxListAdapter
            blindBoxListAdapter?.setFooterView(layoutInflater.inflate(R.layout.view_goods_foot, null, false))
            blindBoxListAdapter?.setList(list)
        }
    }

    override fun initView() {
        // If there are no arguments, status keeps its default of 0.
        arguments?.let {
            status = it.getInt("status")
        }
        binding.rvOrders.layoutManager = LinearLayoutManager(requireActivity())
        waitReceiveAdapter = createAdapter()
        binding.rvOrders.adapter = waitReceiveAdapter
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore()
        }
        binding.rvGuessYouLike.bindAnalysisScroll()
    }

    /**
     * This ensures that only the first onResume loads data, so later resumes keep the current list
     * and scroll position.
     */
    private var firstLoad = true

    override fun initViewObservable() {
        viewModel.orders.observe(this) {
            onOrderListLoaded(it)
        }
        viewModel.recommendList.observe(this) {
            onGuessListLoaded(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending ticks are cleared so the handler does not touch the adapter after the fragment
        // is destroyed.
        countdownHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        if (firstLoad) {
            refresh()
            firstLoad = false
        }
    }
}
