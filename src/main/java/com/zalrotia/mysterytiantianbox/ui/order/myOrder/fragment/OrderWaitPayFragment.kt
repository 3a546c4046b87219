/*
 * Shows a paged list of orders for one status code, loaded through OrderViewModel, with a block of
 * recommended items when a page comes back short. initView builds the order adapter and the
 * refresh hooks. initViewObservable connects the view model's LiveData and an order-cancel event
 * to handler methods. Resume, pull-to-refresh and the cancel event all go through reload, which
 * asks for page 1. onOrdersLoaded then replaces or appends rows, starts or stops the one-second
 * expiry handler, and decides whether to fetch recommendations.
 */
package com.zalrotia.mysterytiantianbox.ui.order.myOrder.fragment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.analytics.DialogHelper
import app.api.AppConfig
import app.event.EventNames
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.BlindBoxListItemBean
import com.zalrotia.mysterytiantianbox.bean.OrderBean
import com.zalrotia.mysterytiantianbox.databinding.FragmentGoodsOrderDetailBinding
import com.zalrotia.mysterytiantianbox.manager.bindAnalysisScroll
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.zalrotia.mysterytiantianbox.ui.home.binder.BlindBoxListAdapter
import com.zalrotia.mysterytiantianbox.ui.main.MainActivity
import com.zalrotia.mysterytiantianbox.ui.order.OrderStatus
import com.zalrotia.mysterytiantianbox.ui.order.OrderViewModel
import com.zalrotia.mysterytiantianbox.ui.order.myOrder.adapter.WaitPayAdapter
import com.zalrotia.mysterytiantianbox.view.EmptyView
import com.mivifen.morebox.R
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 待付款
 */
class OrderWaitPayFragment : MBBaseFragment<FragmentGoodsOrderDetailBinding, OrderViewModel>() {

/** 布局 */
    override fun getLayoutId(): Int {
        return R.layout.fragment_goods_order_detail
    }

    override fun getPageName(): String {
        return "待付款订单列表页面"
    }

    /**
     * Set in initView; the handler checks isInitialized before touching it.
     */
    private lateinit var waitPayAdapter: WaitPayAdapter
    /**
     * Stays null until the first non-empty recommendation result arrives; onOrdersLoaded treats
     * null or empty data as a reason to request recommendations.
     */
    private var blindBoxAdapter: BlindBoxListAdapter ?=null

    /**
     * Status code read from the arguments in initView, or 0 if there are none; it is passed to
     * every load and cancel call, and only the value 1 runs the expiry countdown.
     */
    private var status: Int = 0
    /**
     * Copied from viewModel.currentPage when results arrive, so load-more after page 2 asks for
     * page 3.
     */
    private var page = 1

    companion object {
        /**
         * Stores the status's int code under "status", which initView reads back.
         */
        fun newInstance(status: OrderStatus): OrderWaitPayFragment {
            val args = Bundle()
            args.putInt("status", status.status)
            val fragment = OrderWaitPayFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Drops expired orders from the list once per second while any remain
    val handler: Handler = object :Handler(Looper.getMainLooper()){
            override fun handleMessage(msg: Message) {
                if (msg.what == 1 && this@OrderWaitPayFragment::waitPayAdapter.isInitialized) {
                    // If the list is empty, no new tick is scheduled, so the loop ends once every
                    // order has expired.
                    if (waitPayAdapter.data.size > 0) {
                        // Removing through the iterator avoids the ConcurrentModificationException
                        // that a for-each removal would throw.
                        val mR = waitPayAdapter.data.iterator()
                        while (mR.hasNext()) {
                            val m = mR.next()
                            if (m.expireTime <System.currentTimeMillis()) {
                                mR.remove()
                            }
                        }

                        waitPayAdapter.notifyDataSetChanged()
                        sendEmptyMessageDelayed(1, 1000)
                    }

                }
            }
        }

    override fun initView() {
        arguments?.let { status = it.getInt("status") }

        binding.rvOrders.layoutManager = LinearLayoutManager(requireActivity())
        waitPayAdapter = createAdapter()
        binding.rvOrders.adapter = waitPayAdapter

        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        val recyBanner = binding.rvGuessYouLike
        recyBanner.bindAnalysisScroll()
    }

    override fun initViewObservable() {
        viewModel.orders.observe(this, Observer { onOrdersLoaded(it) })
        viewModel.recommendList.observe(this, Observer { onListUpdated(it) })
        // Any cancel notice, whatever its int value, reloads the list from page 1.
        LiveEventBus.get<Int>(EventNames.EVENT_NOTICE_ORDER_CANCEL).observe(this, Observer { onEventReceived(it) })
    }

    private fun onRefresh(it: RefreshLayout) {
        reload()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // The page field is not advanced here; it changes only when onOrdersLoaded reads
        // currentPage.
        viewModel.loadOrders(status, page + 1)
    }

    private fun onOrdersLoaded(it: List<OrderBean.Order>) {
        page = viewModel.currentPage

        // Page 1 replaces the whole list, as after a refresh; any later page is appended.
        if (page == 1) waitPayAdapter.setList(it)
        else waitPayAdapter.addData(it)

        // Only status 1 schedules expiry ticks; every other status clears pending messages.
        if(status == 1){
            if(waitPayAdapter.data.size > 0){
                handler.sendEmptyMessageDelayed(1,1000)
            }else{
                handler.removeCallbacksAndMessages(null)
            }
        }else{
            handler.removeCallbacksAndMessages(null)
        }

        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // A full page of 20 means more may exist; a page of 7, for example, disables load-more.
        binding.refreshLayout.setEnableLoadMore(it.size == 20)

        if(it.size == 20){
            binding.emptyLayout.visibility = View.GONE
        }else{
            // If no recommendations have been loaded yet, they are requested, keyed by the host
            // activity's simple class name; otherwise the existing block is shown again.
            if (null == blindBoxAdapter?.data || blindBoxAdapter?.data?.isEmpty() == true){
                activity?.let { it1 -> viewModel.loadRecommend(it1.javaClass.simpleName) }
            }else{
                binding.emptyLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, posit: Int) {
        // The cast assumes the adapter holds OrderBean.Order rows; only the cancel button is
        // handled.
        val orders = adapter.data[posit] as OrderBean.Order
        if (view.id == R.id.btn_cancel) {
            cancelOrder(orders.id)
        }
    }

    private fun onListUpdated(it: List<BlindBoxListItemBean.Record>?) {
        // With no recommendations, the block is hidden and the footer goes under the order list
        // instead.
        if (null==it || it.isEmpty()){
            binding.emptyLayout.visibility = View.GONE
            val foot = layoutInflater.inflate(R.layout.view_goods_foot, null, false)
            waitPayAdapter.setFooterView(foot)

        }else{
            // The footer moves from the order list to the recommendation grid, so only one footer
            // is shown at a time.
            waitPayAdapter.removeAllFooterView()
            binding.emptyLayout.visibility = View.VISIBLE

            // The column count comes from viewModel.spanCount, and a fresh adapter is built on
            // each update.
            binding.rvGuessYouLike.layoutManager = StaggeredGridLayoutManager(viewModel.spanCount, StaggeredGridLayoutManager.VERTICAL)
            blindBoxAdapter = BlindBoxListAdapter()
            binding.rvGuessYouLike.adapter = blindBoxAdapter

            blindBoxAdapter?.let {adapter->
                val foot = layoutInflater.inflate(R.layout.view_goods_foot, null, false)
                adapter.setFooterView(foot)
            }
            blindBoxAdapter?.setList(it)
        }

    }

    private fun onEventReceived(it: Int?) {
        reload()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears pending ticks so the handler stops posting work after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fresh when the user returns to the page.
        reload()
    }

    /**
    取消订单
     */
    fun cancelOrder(id: String) {
        // The cancel call runs only on confirm; the second listener is null, so dismissing the
        // dialog does nothing.
        DialogHelper.showConfirmDialog(
            activity, "确定取消订单？", "取消", "确定",
            object : DialogHelper.ConfirmListener {
                override fun onConfirm(dialog: AlertDialog?, view: View?) {
                    viewModel.cancelOrder(id, status)
                }
            }, null
        )
    }


    fun createAdapter(): WaitPayAdapter {
        val adapter = WaitPayAdapter()
        // Store mode picks its own empty layout plus a button that opens MainActivity on the
        // "boxHome" tab; otherwise a default image is used.
        val emptyView = EmptyView(requireActivity(), if (AppConfig.isStoreMode()) R.layout.item_empty_order_tiantian else R.layout.item_empty)
        if (AppConfig.isStoreMode()) {
            emptyView.setButton("去开盲盒"){
                val intent = Intent(requireActivity(), MainActivity::class.java)
                intent.putExtra("tabName", "boxHome")
                startActivity(intent)
            }
        } else emptyView.setImg(R.drawable.ic_default_old)
        emptyView.setText("这里什么都没有")
        adapter.setEmptyView(emptyView)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }
        return adapter
    }

     fun reload() {
        // This value is overwritten from viewModel.currentPage once the results arrive.
        page = 1
        viewModel.loadOrders(status, page)
    }
}
