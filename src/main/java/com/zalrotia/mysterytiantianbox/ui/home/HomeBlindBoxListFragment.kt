/*
 * Shows the blind box list in a vertical staggered grid with paged loading. Each resume asks the
 * view model to refresh, and further pages are requested through the adapter's load-more hook. The
 * observed records either replace the list when the view model's page index is 1 or are appended
 * to it. Scroll changes post an idle/moving flag on the event bus and toggle a back-to-top button.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.analytics.AppLogger
import app.api.AppPrefs
import app.event.EventNames
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.DialogBusinessBean
import com.zalrotia.mysterytiantianbox.databinding.FragmentSingleRecycleBinding
import com.zalrotia.mysterytiantianbox.databinding.NetErrorBinding
import com.zalrotia.mysterytiantianbox.manager.bindAnalysisScroll
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.zalrotia.mysterytiantianbox.ui.home.binder.BlindBoxListAdapter
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick

class HomeBlindBoxListFragment : MBBaseFragment<FragmentSingleRecycleBinding, HomeBlindBoxListViewModel>() {
    /**
     * Inflated at most once, the first time an empty result is shown.
     */
    var netErrorBinding: NetErrorBinding? = null

    var firstLoad = true

    var category: Int = 0
    var adapter: BlindBoxListAdapter? = null

    var showLoading = true

    /**
     * Holds 1 or 2 from preferences; it serves as the grid's span count and is also passed to
     * every view model list request.
     */
    var pageNo: Int = 1

    override fun getPageName(): String {
        return "盲盒首页"
    }

    @SuppressLint("ResourceType")
    fun showEmptyView() {
        if (netErrorBinding==null){
            val view = NetErrorBinding.inflate(LayoutInflater.from(context),null,false)
            netErrorBinding = view
            view.container.setBackgroundResource(R.drawable.home_list_bg)
            view.tvMessage.text = "暂无盲盒"
            // The adapter shows this view only while its list is empty.
            adapter?.setEmptyView(view.root)
            view.retryButton.setSingleClick {
                // Retry always asks for a loading indicator, whatever the showLoading field holds.
                viewModel.refreshList(category,true,pageNo)
            }
        }

    }

    override fun initView() {
        pageTag = "boxIndexPage"
        //如果从设置中获取isMBlindBoxDoubleList这个变量为ture，spanCount=2就是双排，否则就是单排
        pageNo = if (AppPrefs.instanceLazy.mBlindBoxDoubleList) 2 else 1

        adapter = BlindBoxListAdapter()
        binding.recyclerview.layoutManager = StaggeredGridLayoutManager(pageNo, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerview.itemAnimator = null
        binding.recyclerview.adapter = adapter
        // Load-more fires when the list is within 3 items of its end, before the user reaches the
        // bottom.
        adapter?.loadMoreModule?.preLoadNumber = 3
        adapter?.loadMoreModule?.isEnableLoadMore = true
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            viewModel.loadMoreList(false,pageNo)
        }
        binding.recyclerview.bindAnalysisScroll()
        binding.recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // debug trace of the scroll state; its output is disabled
                AppLogger.logger.debug("${javaClass.simpleName} newState: $newState")
                // Subscribers get 0 when scrolling stops and 1 for dragging or settling, so they
                // can react to the list moving.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LiveEventBus.get(EventNames.homeBoxScroll, Int::class.java).post(0)
                } else {
                    LiveEventBus.get(EventNames.homeBoxScroll, Int::class.java).post(1)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The top button follows the adapter position of the first attached child. At
                // position 0 it is hidden, and once the list has scrolled past the first item it
                // shows.
                if (recyclerView.childCount > 0) {
                    val view = recyclerView.getChildAt(0)
                    //获取一个元素
                    val itemPosition = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
                    if (itemPosition > 0) {
                        binding.ivTop.visibility = View.VISIBLE
                    } else {
                        binding.ivTop.visibility = View.GONE
                    }
                }
            }
        })
        binding.ivTop.setSingleClick { binding.recyclerview.smoothScrollToPosition(0) }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.getRecordsLiveData().observe(this, {
            // Page index 1 means a fresh load, which replaces the list. Later pages are appended.
            if (viewModel.getPageIndex() == 1) {
                if (it.isEmpty()) {
                    showEmptyView()
                }
                adapter?.setList(it)
            } else {
                adapter?.addData(it)
            }
            // Fewer than 10 records is taken as the last page. For example, 7 records disables
            // load-more and adds the end footer. Ten or more re-enables load-more, drops any
            // footer and ends the load-more state.
            if (it.size < 10) {
                adapter?.loadMoreModule?.isEnableLoadMore = false
                adapter?.let { it1 ->
                    it1.setFooterView(layoutInflater.inflate(R.layout.view_goods_foot, binding.recyclerview, false))
                }
            } else {
                adapter?.loadMoreModule?.isEnableLoadMore = true
                adapter?.removeAllFooterView()
                adapter?.loadMoreModule?.loadMoreComplete()
            }
            // Scroll analysis is bound again after every data change.
            binding.recyclerview.bindAnalysisScroll()
        })
    }

    override fun onResume() {
        super.onResume()
        // Both branches refresh the list, but only the first resume may show a loading dialog.
        // Later resumes first redraw the current items.
        if (firstLoad) {
            if (showLoading) {
                showLoading()
            }
            viewModel.refreshList(category,showLoading,pageNo)
            firstLoad = false
        } else {
            adapter?.notifyDataSetChanged()
            viewModel.refreshList(category, showLoading,pageNo)
        }

        // A dialog check runs on every resume, using this page's tag, the "init" trigger, an empty
        // business bean and 95.
        viewModel.showDialog(pageTag, "init", DialogBusinessBean(), 95)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_single_recycle
    }

}
