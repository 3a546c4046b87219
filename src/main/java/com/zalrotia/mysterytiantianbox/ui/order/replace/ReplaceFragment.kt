/*
 * Shows the warehouse replacement orders in pages of 20, with an unpaid-order hint, a closable
 * banner and, once the orders run out, a grid of blind box recommendations. Each onResume reloads
 * page 1 through reloadFirstPage, and load-more calls loadData for the current page.
 * ReplaceViewModel answers through LiveData observed in initViewObservable, and the order observer
 * both renders a page and advances page. The banner's closed state is kept in AppPrefs under key
 * "12" and checked on every banner emission and on resume.
 */
package com.zalrotia.mysterytiantianbox.ui.order.replace

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.api.AppConfig
import app.api.AppPrefs
import app.api.RouterManager
import app.api.SwitchConfig
import app.api.buildUrl
import app.home.binder.BannerBinder
import app.ui.storage.OrderListContract
import com.chad.library.adapter.base.BaseBinderAdapter
import com.zalrotia.mysterytiantianbox.bean.BannerItem
import com.zalrotia.mysterytiantianbox.databinding.FragmentReplaceBinding
import com.zalrotia.mysterytiantianbox.manager.bindAnalysisScroll
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.zalrotia.mysterytiantianbox.ui.home.binder.BlindBoxListAdapter
import com.zalrotia.mysterytiantianbox.ui.main.MainActivity
import com.zalrotia.mysterytiantianbox.ui.order.BoxOrderFragment
import com.zalrotia.mysterytiantianbox.view.EmptyView
import com.mivifen.morebox.R
import com.xy.common.ext.networkAvailable
import com.xy.xframetiantianwork.extensions.setSingleClick

class ReplaceFragment : MBBaseFragment<FragmentReplaceBinding, ReplaceViewModel>(), OrderListContract {
    /**
     * Next page to request: reset to 1 by reloadFirstPage and raised by one each time the order
     * observer gets a list, so loadData asks for the page after the last one shown.
     */
    var page = 1
    private var goodsType = 1
    /**
     * True only until the first onResume has passed it to loadOrders; later reloads pass false.
     */
    private var firstLoad = true
    lateinit var replaceAdapter: ReplaceAdapter
    private var blindBoxAdapter: BlindBoxListAdapter? = null
    //仓库替换页 banner 适配器
    private var bannerAdapter: BaseBinderAdapter? = null
    private var bannerRecycler :RecyclerView? = null
    private var closeBannerView: ImageView? = null

    override fun getLayoutId(): Int = R.layout.fragment_replace

    override fun isLazyLoad(): Boolean = false

    override fun initView() {
        replaceAdapter = ReplaceAdapter()

        binding.yellowRecyclerView.adapter = replaceAdapter
        //空页面，商城模式下可显示“去开盲盒”按钮
        val emptyLayoutId = if (AppConfig.Instance.isStoreMode()) R.layout.item_empty_store_tiantian else R.layout.item_empty
        // The store-mode empty layout gets the open-box button only when the shieldOpenBox switch
        // equals 1.
        replaceAdapter.setEmptyView(EmptyView(requireActivity(), emptyLayoutId).apply {
            if (AppConfig.Instance.isStoreMode() && SwitchConfig.getSwitch("shieldOpenBox") == 1) {
                addEmptyButton(this, "去开盲盒")
            }
        })
        binding.yellowRecyclerView.isNestedScrollingEnabled = false
        binding.goldRowRecyclerView.isNestedScrollingEnabled = false
        //仓库替换页 banner 适配器初始化
        bannerAdapter = BaseBinderAdapter().apply {
            // 初始化绑定BannerBinder
            addItemBinder(BannerItem::class.java, BannerBinder(this@ReplaceFragment))
        }
        //仓库替换页 banner
        bannerRecycler = binding.root.findViewById(R.id.rv_store_banner)
        bannerRecycler?.adapter = bannerAdapter
        //仓库替换页 关闭版块
        closeBannerView = binding.root.findViewById(R.id.img_close_banner)
        bannerRecycler?.adapter = bannerAdapter
        //仓库替换页 关闭版块 监听
        closeBannerView?.setSingleClick {
            // Storing true under "12" keeps the banner hidden later as well, because the banner
            // observer and onResume both check this key before showing it.
            AppPrefs.instance.mResourceAdValue["12"] = true
            bannerRecycler?.visibility = View.GONE
            closeBannerView?.visibility = View.GONE
        }

        initListener()
    }

    override fun initViewObservable() {
        viewModel.unpaidTipsLiveData.observe(this) {
            // The hint bar shows only when isWaitPay is true; null counts as not waiting.
            if (it.isWaitPay == true) {
                binding.linearLayout.visibility = View.VISIBLE
                binding.textView2.text = it.waitPayHint
            } else {
                binding.linearLayout.visibility = View.GONE
            }
        }

        viewModel.orderListLiveData.observe(this) {
            binding.swipeRefreshLayout.finishRefresh()
            // Page 1 replaces the list, so a refresh drops earlier pages; later pages are
            // appended.
            if (page == 1) {
                replaceAdapter.setList(it)
            } else {
                replaceAdapter.addData(it)
            }
            page++
            if (it.size < 20) {
                viewModel.loadBlindBoxData(ReplaceFragment::class.java.simpleName)
                binding.swipeRefreshLayout.setEnableLoadMore(false)
            } else {
                binding.swipeRefreshLayout.setEnableLoadMore(true)
            }
        }

        viewModel.blindBoxRecords.observe(this) {
            // With no recommendations, the order list gets the plain footer. Otherwise the
            // recommendation section appears in a staggered grid with viewModel.showType spans,
            // and each emission builds a fresh adapter.
            if (it.isNullOrEmpty()) {
                val footView = layoutInflater.inflate(R.layout.view_goods_foot, null, false)
                replaceAdapter.setFooterView(footView)
            } else {
                binding.rootLayout.visibility = View.VISIBLE
                binding.goldRowRecyclerView.layoutManager = StaggeredGridLayoutManager(viewModel.showType, StaggeredGridLayoutManager.VERTICAL)
                blindBoxAdapter = BlindBoxListAdapter()
                binding.goldRowRecyclerView.adapter = blindBoxAdapter
                binding.goldRowRecyclerView.bindAnalysisScroll()

                blindBoxAdapter?.apply {
                    setList(it)
                    setFooterView(layoutInflater.inflate(R.layout.view_goods_foot, null, false))
                }
            }
        }
        //仓库替换页 订阅banner数据
        viewModel.bannerData.observe(this) { banner ->
            if(banner.isNullOrEmpty()){
                bannerRecycler?.visibility = View.GONE
                closeBannerView?.visibility = View.GONE
            }else{
                bannerAdapter?.setList(banner)
                // A missing entry counts as not closed.
                val closeStoreCurPageBanner = AppPrefs.instance.mResourceAdValue["12"]?: false
                if(closeStoreCurPageBanner){
                    bannerRecycler?.visibility = View.GONE
                    closeBannerView?.visibility =View.GONE
                } else {
                    // A null or 0 switch hides only the close button; the banner itself is still
                    // shown.
                    val isOpenGood = AppConfig.config.warehouse_page_banner_switch ?: 0
                    closeBannerView?.visibility = if (isOpenGood == 0) View.GONE else View.VISIBLE
                    bannerRecycler?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.bannerData.value?.clear()
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads page 1 and the unpaid hint; the banner is requested only when none
        // is held yet.
        reloadFirstPage()
        firstLoad = false
        if (viewModel.bannerData.value.isNullOrEmpty()){
            viewModel.loadBanner("warehouseSubstitutionPage")
        }

        // Applies the closed state again in case the banner is already visible from an earlier
        // emission.
        val closeStoreCurPageBanner = AppPrefs.instance.mResourceAdValue["12"]?: false
        if(closeStoreCurPageBanner){
            bannerRecycler?.visibility = View.GONE
            closeBannerView?.visibility = View.GONE
        }
        
    }

    fun reloadFirstPage() {
        page = 1
        viewModel.loadOrders(page, goodsType, firstLoad)
        viewModel.loadUnpaidTips()
    }

    fun loadData() {
        // Without a network, the error panel is shown and no request is made; its retry button
        // starts again from page 1.
        if (requireContext().networkAvailable()) {
            binding.netErrorBinding.container.visibility = View.GONE
            viewModel.loadOrders(page, goodsType)
        } else {
           binding.netErrorBinding.container.visibility = View.VISIBLE
        }
    }

    fun initListener() {
        binding.linearLayout.setSingleClick {
            RouterManager.route("/app/GoodsOrder".buildUrl())
        }

        binding.netErrorBinding.retryButton.setOnClickListener {
            reloadFirstPage()
        }
        binding.swipeRefreshLayout.apply {
            setOnRefreshListener { reloadFirstPage() }
            setOnLoadMoreListener { loadData() }
        }

        (binding.root.findViewById<NestedScrollView>(com.mivifen.morebox.R.id.scrollView))?.let { scrollView ->
            scrollView.setOnTouchListener { v, event ->
                ((parentFragment?.parentFragment) as? BoxOrderFragment)?.let {
                    // Every touch on the scroll view is passed to the float views of the
                    // grandparent fragment, when that fragment is a BoxOrderFragment.
                    it.floatViews.forEach { view ->
                        view.onTouch(v, event)
                    }
                }
                // Returning false leaves the event unconsumed, so the scroll view still handles
                // it.
                return@setOnTouchListener false
            }
        }
    }

    fun addEmptyButton(emptyView: EmptyView, btnTitle: String){
        emptyView.setButton(btnTitle) {
            val intent = Intent(requireActivity(), MainActivity::class.java)
            intent.putExtra("tabName", "boxHome")
            startActivity(intent)
        }
    }
}
