/*
 * Shows a paged list of orders for the status passed in the arguments and, below the last page,
 * either a grid of recommended boxes or a footer. Loading starts in onResume or on
 * pull-to-refresh, goes through reloadOrders to viewModel.loadOrders, and the orders observer then
 * replaces or appends rows according to viewModel.currentPage. On a short last page that observer
 * requests recommendations, and the recommendList observer builds the grid. For status 1, the
 * main-thread handler drops expired orders once per second. Both observers use mWaitSendAdapter,
 * which initView assigns, so initView has to run before either observer fires.
 */
package com.zalrotia.mysterytiantianbox.ui.order.myOrder.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zalrotia.mysterytiantianbox.bean.OrderBean
import com.zalrotia.mysterytiantianbox.databinding.FragmentGoodsOrderDetailBinding
import com.zalrotia.mysterytiantianbox.manager.bindAnalysisScroll
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.zalrotia.mysterytiantianbox.ui.home.binder.BlindBoxListAdapter
import com.zalrotia.mysterytiantianbox.ui.main.MainActivity
import com.zalrotia.mysterytiantianbox.ui.order.OrderStatus
import com.zalrotia.mysterytiantianbox.ui.order.OrderViewModel
import com.zalrotia.mysterytiantianbox.ui.order.RemindPop
import com.zalrotia.mysterytiantianbox.ui.order.myOrder.adapter.WaitSendAdapter
import com.zalrotia.mysterytiantianbox.view.EmptyView
import com.mivifen.morebox.R
import app.api.AppConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderWaitSendFragment : MBBaseFragment<FragmentGoodsOrderDetailBinding, OrderViewModel>() {
    private lateinit var mWaitSendAdapter: WaitSendAdapter
    private var blindBoxAdapter: BlindBoxListAdapter? = null
    private var orderStatus = 0
    private var page = 1
    /**
     * Each message 1 removes every order whose expireTime is earlier than
     * System.currentTimeMillis(), refreshes the list and posts itself again one second later. When
     * the list is empty it does not post again, so the loop stops.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1 && mWaitSendAdapter != null) {
                if (mWaitSendAdapter!!.data.isNotEmpty()) {
                    val iterator: MutableIterator<OrderBean.Order> =
                        mWaitSendAdapter!!.data.iterator()
                    while (iterator.hasNext()) {
                        if (iterator.next().expireTime < System.currentTimeMillis()) {
                            iterator.remove()
                        }
                    }
                    mWaitSendAdapter!!.notifyDataSetChanged()
                    sendEmptyMessageDelayed(1, 1000)
                }
            }
        }
    }

    companion object {
        /**
         * The status is stored as an int under the "status" key, and initView reads it back.
         */
        fun newInstance(orderStatus: OrderStatus): OrderWaitSendFragment {
            val fragment = OrderWaitSendFragment()
            val args = Bundle()
            args.putInt("status", orderStatus.status)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The empty view depends on AppConfig.isStoreMode(). In store mode it has a button that opens
     * MainActivity with tabName "boxHome"; otherwise it shows an image. Of the item children, only
     * btn_notice_send reacts.
     */
    fun createAdapter(): WaitSendAdapter {
        val adapter = WaitSendAdapter()
        val emptyView = if (AppConfig.isStoreMode()) EmptyView(
            requireActivity(),
            R.layout.item_empty_order_tiantian
        ) else EmptyView(
            requireActivity(),
            R.layout.item_empty
        )
        if (AppConfig.isStoreMode()) emptyView.setButton("去开盲盒") {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            intent.putExtra("tabName", "boxHome")
            startActivity(intent)
        } else emptyView.setImg(R.drawable.ic_default_old)
        emptyView.setText("这里什么都没有")
        adapter.setEmptyView(emptyView)
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            when (view.id) {
                R.id.btn_notice_send -> {
                    //提醒发货
                    showRemindDialog()
                }
            }
        }
        return adapter
    }

    /**
     * Resetting page to 1 makes the orders observer replace the list instead of appending, once
     * viewModel.currentPage comes back as 1.
     */
    fun reloadOrders() {
        page = 1
        viewModel!!.loadOrders(orderStatus, page)
    }


    /**
     * No request is made here. The loading indicator is shown for 300 ms before RemindPop opens,
     * and the whole sequence runs in lifecycleScope.
     */
    fun showRemindDialog() {
        lifecycleScope.launch {
            showLoading()
            delay(300)
            dismissLoading()
            val remindPop = RemindPop()
            remindPop.showWithOwner(requireActivity())
        }
    }

    override fun initView() {
        // Without arguments, orderStatus stays 0.
        val args = arguments
        if (args != null) {
            orderStatus = args.getInt("status")
        }
        binding.rvOrders.layoutManager = LinearLayoutManager(requireActivity())
        mWaitSendAdapter = createAdapter()
        binding.rvOrders.adapter = mWaitSendAdapter
        binding.refreshLayout.setOnRefreshListener { it ->
            reloadOrders()
        }
        // Load-more asks for page + 1, but page itself changes only when the orders observer
        // copies currentPage. If no result arrives, the next attempt asks for the same page again.
        binding.refreshLayout.setOnLoadMoreListener { it ->
            viewModel!!.loadOrders(orderStatus, page + 1)
        }
        binding.rvGuessYouLike.bindAnalysisScroll()
    }

    override fun initViewObservable() {
        viewModel!!.orders.observe(this) { data ->
            page = viewModel!!.currentPage
            if (page == 1) {
                mWaitSendAdapter.setList(data)
            } else {
                mWaitSendAdapter.addData(data)
            }
            // Only status 1 runs the expiry timer; any other status clears pending handler
            // messages.
            if (orderStatus == 1) { //定时移除已过期的订单
                if (mWaitSendAdapter.data.size > 0) {
                    handler.sendEmptyMessageDelayed(1, 1000)
                } else {
                    handler.removeCallbacksAndMessages(null)
                }
            } else {
                handler.removeCallbacksAndMessages(null)
            }
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // A page of 20 items is treated as full. With 20 rows, load-more stays enabled and the
            // recommendation area is hidden. With 7 rows, load-more is disabled and the page
            // counts as the last one.
            binding.refreshLayout.setEnableLoadMore(data.size == 20)
            if (data.size == 20) {
                binding.emptyLayout.visibility = View.GONE
            } else {
                // On the last page with no recommendations shown yet, they are requested with the
                // page name as key. Otherwise the recommendation area is made visible.
                if (blindBoxAdapter == null || blindBoxAdapter!!.data == null || blindBoxAdapter!!.data.isEmpty()) {
                    if (activity != null) viewModel!!.loadRecommend(activity!!.javaClass.simpleName)
                } else {
                    binding.emptyLayout.visibility = View.VISIBLE
                }
            }
        }
        viewModel!!.recommendList.observe(this) { data ->
            if (data == null || data.isEmpty()) {
                binding.emptyLayout.visibility = View.GONE
                val rv = layoutInflater.inflate(R.layout.view_goods_foot, null, false)
                mWaitSendAdapter.setFooterView(rv)
            } else {
                // When recommendations exist, the footer moves from the order list to the
                // recommendation grid, using viewModel.spanCount columns.
                mWaitSendAdapter.removeAllFooterView()
                binding.emptyLayout.visibility = View.VISIBLE
                binding.rvGuessYouLike.layoutManager =
                    StaggeredGridLayoutManager(viewModel!!.spanCount, RecyclerView.VERTICAL)
                // A new adapter is created for every non-empty result. After that, blindBoxAdapter
                // holds data, so later short pages only show the area and do not request
                // recommendations again.
                blindBoxAdapter = BlindBoxListAdapter()
                binding.rvGuessYouLike.adapter = blindBoxAdapter
                if (blindBoxAdapter != null) {
                    val rv = layoutInflater.inflate(R.layout.view_goods_foot, null, false)
                    blindBoxAdapter!!.setFooterView(rv)
                }
                if (blindBoxAdapter != null) blindBoxAdapter!!.setList(data)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_goods_order_detail
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing pending messages stops the expiry loop from touching the adapter after the
        // fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from page 1, which drops any pages that load-more had added.
        reloadOrders()
    }

    override fun getPageName(): String {
        return "待发货订单列表页面"
    }
}
