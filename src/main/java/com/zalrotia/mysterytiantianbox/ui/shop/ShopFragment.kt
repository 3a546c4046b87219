/*
 * Builds the shop home screen. It has a header list of banner, icon-grid, showcase and notice
 * items, a tab strip over a ViewPager2 of tab pages, a price sort toggle and a points-range
 * filter. Loading starts from onResume through loadShopData, and the view model answers on
 * shopDataEvent, whose observer fills the header adapter and rebuilds the tabs and pager. Sort and
 * filter choices are not applied here: they are posted on LiveEventBus channels, and the chosen
 * range is kept in globalMinLimit and globalMaxLimit. The AppBarLayout offset listener runs only
 * between onResume and onPause; it fades the top toolbar in as the header collapses and allows
 * pull-to-refresh only while the header is fully expanded.
 */
package com.zalrotia.mysterytiantianbox.ui.shop

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.api.AppConfig
import app.api.AccountManager
import app.api.RouterManager
import app.api.SwitchConfig
import app.api.buildUrl
import app.support.CustomerServiceHelper
import app.event.EventNames
import app.home.binder.BannerBinder
import app.home.binder.KingKongBinder
import app.home.binder.NoticeBannerBinder
import app.ui.image.formatPrice
import app.ui.image.setHtmlText
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.BannerItem
import com.zalrotia.mysterytiantianbox.bean.DialogBusinessBean
import com.zalrotia.mysterytiantianbox.bean.IntegralRangeBean
import com.zalrotia.mysterytiantianbox.bean.KingKongItem
import com.zalrotia.mysterytiantianbox.bean.NoticeBannerItem
import com.zalrotia.mysterytiantianbox.bean.PageCode
import com.zalrotia.mysterytiantianbox.bean.ShowcaseItem
import com.zalrotia.mysterytiantianbox.bean.UserInfo
import com.zalrotia.mysterytiantianbox.databinding.FragmentShopBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.zalrotia.mysterytiantianbox.ui.home.binder.ShowcaseItemBinder
import com.zalrotia.mysterytiantianbox.ui.home.dialog.OperationDialog
import com.zalrotia.mysterytiantianbox.ui.shop.adapter.ShopViewPagerAdapter
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.statusBar.StatusBarUtil
import com.xy.common.ext.networkAvailable
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ResourceUtils
import okhttp3.internal.toHexString

class ShopFragment: MBBaseFragment<FragmentShopBinding, ShopViewModel>(){

    /**
     * Header list adapter; it stays null until initView, so every use goes through a safe call.
     */
    private var adapter: BaseBinderAdapter? = null

    private var viewPagerAdapter: ShopViewPagerAdapter? = null
    /**
     * Kept so the previous callback can be unregistered when shopDataEvent rebuilds the pager;
     * without this, each reload would add one more callback.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var isMoreBox = false

    // 积分区间列表
    var selectedRangeIndex: Int = 0
    /**
     * Filled only by the integralRangeEvent observer; the filter button checks isInitialized and
     * does nothing before that.
     */
    lateinit var integralRangeList: List<IntegralRangeBean>

    /**
     * Stays true until a load actually starts in onResume, so a resume with no network and no
     * header data retries on the next resume.
     */
    private var isFirstLoad = true  // 标记是否第一次从网络加载数据
    /**
     * The ll_sort click cycles it from default to priceAsc to priceDesc and back to default, and
     * the new value is posted on EVENT_NOTICE_SORT_CHANGE after each step.
     */
    private var sortOrder = "default" // default(默认）、priceAsc（价格升序）、priceDesc（价格降序）
    // 标志位，用于标记AppBarLayout展开状态
    var isAppBarExpanded = true

    /**
     * Captured when a load starts, so that after the reload the tab strip can reselect the tab
     * with the same title.
     */
    private var currentTabName = ""
    // 记录是否为第一次加载tab
    private var isFirstTab = true

    private var isFirstResume = true

    // 积分区间筛选的最小值和最大值
    var globalMinLimit = ""
    /**
     * An empty string means no bound on that side; a null limit in the selected range is stored as
     * empty.
     */
    var globalMaxLimit = ""

    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        // 判断AppBarLayout展开或折叠
        val isExpanded = verticalOffset >= 0
        // Refresh is toggled only when the state flips, not on every offset callback;
        // verticalOffset is 0 when fully expanded and negative while collapsing.
        if (isAppBarExpanded != isExpanded) {
            isAppBarExpanded = isExpanded
            binding.swipeLayout.setEnableRefresh(isAppBarExpanded)
        }

        // 计算AppBarLayout折叠百分比
        val totalScrollRange = Math.abs(binding.appBarLayout.totalScrollRange)
        // Fraction collapsed, from 0 when expanded to 1 when fully collapsed.
        val percentage = Math.abs(verticalOffset).toFloat() / totalScrollRange.toFloat()

        // 计算透明度变化
        val alpha = (255 * (2 * percentage).coerceAtMost(1f)).toInt()
        var alphaHexString = if (alpha < 255) {
            // Pads to two hex digits so the colour string keeps eight digits: a percentage of 0.02
            // gives alpha 10, hex "a", padded to "0a".
            if (alpha < 16) "0" + alpha.toHexString() else alpha.toHexString()
        } else {
            alpha.toHexString()
        }
        // True only when the adapter exists and holds no items; a null adapter compares null with
        // 0 and gives false.
        val isEmpty = adapter?.data?.size == 0
        if (isEmpty) {
            binding.tabLayout.setBackgroundColor(
                ResourceUtils.getColorResource(R.color.white)
            )
            binding.topToolBar.setBackgroundColor(
                ResourceUtils.getColorResource(R.color.white)
            )
        } else {
            if (binding.tabLayout.y) {
                // When fully collapsed, the tab strip and the sort bar both get a solid white
                // background.
                if (percentage == 1f) {
                    binding.tabLayout.setBackgroundColor(
                        ResourceUtils.getColorResource(R.color.white)
                    )
                    binding.clSort.setBackgroundColor(
                        ResourceUtils.getColorResource(R.color.white)
                    )
                } else {
                    // While not fully collapsed, light or transparent-head styles use bg_tab for
                    // both bars; other styles set only the tab strip to white and leave the sort
                    // bar as it is.
                    if (AppConfig.Instance.isLightStyle() || AppConfig.Instance.isTransparentHead()) {
                        binding.tabLayout.setBackgroundColor(
                            ResourceUtils.getColorResource(R.color.bg_tab)
                        )
                        binding.clSort.setBackgroundColor(
                            ResourceUtils.getColorResource(R.color.bg_tab)
                        )
                    } else {
                        binding.tabLayout.setBackgroundColor(
                            ResourceUtils.getColorResource(R.color.white)
                        )
                    }

                }
            }

            // The alpha hex is prefixed to a fixed RGB value, so the toolbar goes from transparent
            // to opaque in that colour: alpha 7f in MoreBox mode gives "#7f272E34".
            if (isMoreBox) {
                binding.topToolBar.setBackgroundColor(
                    Color.parseColor("#$alphaHexString" + "272E34")
                )
            } else {
                binding.topToolBar.setBackgroundColor(
                    Color.parseColor("#$alphaHexString" + "FFFFFF")
                )
            }

        }


    }

    override fun getViewKey(): String = PageCode.SHOP_PAGE.code
    override fun getPageName(): String = "商城首页"
    override fun getLayoutId(): Int = R.layout.fragment_shop

    override fun initView() {
        setPageTag("mallDetailPage")
        // Requested early so that integralRangeList is usually set before the user opens the
        // filter popup.
        viewModel.loadIntegralRanges()
        isMoreBox = "morebox" == "morebox"

        // Each item class is mapped to its own binder, so setList on shopDataEvent can hold a mix
        // of banner, icon-grid, showcase and notice items.
        adapter = BaseBinderAdapter().apply {
            addItemBinder(BannerItem::class.java, BannerBinder(this@ShopFragment), null)
            addItemBinder(KingKongItem::class.java, KingKongBinder(this@ShopFragment), null)
            addItemBinder(ShowcaseItem::class.java, ShowcaseItemBinder(this@ShopFragment), null)
            addItemBinder(NoticeBannerItem::class.java, NoticeBannerBinder(), null)
        }
        binding.rvHead.adapter = adapter
        binding.tvTopTips.setHtmlText(
            AppConfig.Instance.getConfig().shop_page_top_left_text
        )
        // The sort bar is shown only when the switch value equals 1, and any other value hides it;
        // the same check runs again when configSwitchResponse arrives.
        binding.clSort.visibility =
            if (SwitchConfig.Instance.getSwitch("integralExchangeSwitch") == 1) View.VISIBLE else View.GONE
        if (!AppConfig.Instance.isStatusBarTransparent()) {
            val layoutParams =
                binding.topToolBar.layoutParams as FrameLayout.LayoutParams
            // Without a transparent status bar, the top toolbar is resized to the status bar
            // height.
            layoutParams.height = StatusBarUtil.getStatusBarHeight(activity)
        }
        initListener()

        AccountManager.refreshUserInfo()
    }


    /**
     * Shows the loading state and asks the view model for modules; the result comes back on
     * shopDataEvent.
     */
    private fun loadShopData(){
        showLoading()
        viewModel.loadModules()
        currentTabName = binding.tabLayout.currentTabName
    }


    fun initListener(){
        val imgSort = binding.root.findViewById<ImageView>(R.id.img_sort)
        // Pull-to-refresh reloads without the loading state; in MoreBox mode it also resets the
        // sort icon and order to default and posts the new order on the sort channel.
        binding.swipeLayout.setOnRefreshListener {
            viewModel.loadModules()
            currentTabName = binding.tabLayout.currentTabName
            if (isMoreBox) {
                imgSort.setImageResource(R.drawable.ic_price_normal)
                sortOrder = "default"
                LiveEventBus.get(EventNames.EVENT_NOTICE_SORT_CHANGE, String::class.java).post(sortOrder)
            }
            // Same dialog request as onResume, so a refresh asks for the page dialogs again.
            viewModel.showDialog("mallDetailPage", "init", DialogBusinessBean(), 95)
        }
        binding.root.findViewById<ImageView>(R.id.img_shop_kf)?.setSingleClick {
            CustomerServiceHelper.open()
        }
        binding.root.findViewById<ImageView>(R.id.img_shop_ck)?.setSingleClick {
            // Logged-in users go to HomeStoreActivity; everyone else is routed to LoginActivity.
            if (AccountManager.isLoggedIn()){
                RouterManager.route("/app/HomeStoreActivity".buildUrl())
            }else{
                RouterManager.route("/app/LoginActivity".buildUrl())
            }
        }

        binding.root.findViewById<LinearLayout>(R.id.ll_sort)?.let {
            it.setOnClickListener {
                // A sortOrder value other than the three listed matches no branch and is posted
                // unchanged.
                when (sortOrder) {
                    "default" -> {
                        sortOrder = "priceAsc"
                        imgSort.setImageResource(R.drawable.ic_price_up)
                    }

                    "priceAsc" -> {
                        sortOrder = "priceDesc"
                        imgSort.setImageResource(R.drawable.ic_price_down)
                    }

                    "priceDesc" -> {
                        sortOrder = "default"
                        imgSort.setImageResource(R.drawable.ic_price_normal)
                    }
                }
                LiveEventBus.get(EventNames.EVENT_NOTICE_SORT_CHANGE, String::class.java).post(sortOrder)
            }
        }

        // 积分区间筛选
        binding.tvSort.setSingleClick {
            // The view model has not yet delivered the range list, so no popup is shown.
            if (!::integralRangeList.isInitialized) return@setSingleClick
            val window = SortPopWindow(activity, integralRangeList, selectedRangeIndex).apply {
                // 响应选择事件
                setOnSelectListener { range, index ->
                    // 更新当前选择的最小值和最大值
                    globalMinLimit = range.minLimit ?: ""
                    globalMaxLimit = range.maxLimit ?: ""
                    selectedRangeIndex = index

                    // 更新UI显示
                    binding.tvSort.text = when {
                        range.minLimit.isNullOrEmpty() && range.maxLimit.isNullOrEmpty() -> "全部"
                        range.maxLimit.isNullOrEmpty() -> "${range.minLimit?.formatPrice()}以上"
                        else -> "${range.minLimit?.formatPrice()}-${range.maxLimit?.formatPrice()}"
                    }

                    // Only a refresh signal is posted here; the chosen range itself is held in
                    // globalMinLimit and globalMaxLimit.
                    LiveEventBus.get<Unit>(EventNames.EVENT_REFRESH_SHOP_LIST)
                        .post(Unit)
                }
            }.also {
                // 以排序栏为锚点显示弹窗
                it.showPopupWindow(binding.clSort)
            }
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each emission replaces the whole list; selectedRangeIndex is not reset here.
        viewModel.integralRangeEvent.observe(this){
            integralRangeList = it
        }

        LiveEventBus.get(EventNames.userInfo, UserInfo::class.java).observe(this){
            viewModel.userInfo.set(it)
        }

        viewModel.operationDialogsData.observe(this){operationList ->
            if (operationList?.isNotEmpty() == true){
                addDialog(OperationDialog.newInstance(operationList),90,true)
            }
        }

        viewModel.shopDataEvent.observe(this){shopSuccess ->
            adapter?.setList(shopSuccess.moduleList)
            binding.swipeLayout.finishRefresh()

            if (isMoreBox){
                binding.ivBgTop.visibility = View.VISIBLE
            }else{
                // Outside MoreBox mode, the top background is shown only when there are header
                // modules.
                binding.ivBgTop.visibility = if (shopSuccess.moduleList.size > 0) View.VISIBLE else View.GONE
            }

            shopSuccess.tabList?.let { tabList ->
                val titles = tabList.map { it.name ?: "" }
                // 更新是否是第一个
                tabList.forEachIndexed { index, it ->
                    if (titles.size - 1 > 0 && index < titles.size - 1) {
                        it.isFirst = isFirstTab
                    }
                }
                isFirstTab = false
                // 获取titles中的索引
                val toCurrentIndex = titles.indexOf(currentTabName)
                // indexOf returns -1 for a title that is no longer present, so that case falls
                // back to the first tab; index 0 also maps to 0.
                binding.tabLayout.currentTab = if (toCurrentIndex > 0) toCurrentIndex else 0
                // A fresh adapter is set on every emission, built from the new tab list.
                viewPagerAdapter = ShopViewPagerAdapter(this, tabList)
                binding.tabViewpager.adapter = viewPagerAdapter
                // Sets the off-screen limit to the tab count so every tab page can stay attached;
                // an empty list uses the default limit.
                binding.tabViewpager.offscreenPageLimit =
                    if (tabList.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else tabList.size
                binding.tabLayout.q(binding.tabViewpager, titles)
                pageChangeCallback?.let { binding.tabViewpager.unregisterOnPageChangeCallback(it) }
                pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // In MoreBox mode only, the current order is reposted on each page change.
                        if (isMoreBox) {
                            LiveEventBus.get(EventNames.EVENT_NOTICE_SORT_CHANGE, String::class.java).post(sortOrder)
                        }
                    }
                }.also { binding.tabViewpager.registerOnPageChangeCallback(it) }
            }

        }

        LiveEventBus.get(EventNames.headRefresh, Boolean::class.java).observe(this){
            adapter?.notifyDataSetChanged()
        }


        LiveEventBus.get(EventNames.shopBoxScroll, Int::class.java).observe(this) {
            // A null or non-zero scroll value hides every floating view; only 0 shows them again.
            if (it == null || it != 0) {
                for (activityFloatView in floatViews) {
                    activityFloatView.hide()
                }
            } else {
                for (activityFloatView in floatViews) {
                    activityFloatView.show()
                }
            }
        }
        binding.netError.retryButton.setSingleClick {
            // Retry reloads the shop and also posts a refresh request for the home tab.
            loadShopData()
            LiveEventBus.get(EventNames.refreshHomeTab, Boolean::class.java).post(true)
        }

        LiveEventBus.get<Any>(EventNames.configSwitchResponse).observe(this) {
            binding.clSort.visibility =
                if (SwitchConfig.Instance.getSwitch("integralExchangeSwitch") == 1) View.VISIBLE else View.GONE
        }

        binding.coordinator.setOnTouchListener { v, event ->
            for (item in floatViews) {
                item.onTouch(v, event)
            }
            // Returns false so the touch is only observed, and the coordinator and its children
            // still receive it.
            false
        }
    }


    override fun onPause() {
        super.onPause()
        // Paired with the add at the end of onResume, so the offset listener is attached only
        // while the fragment is resumed.
        binding.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadFloatList(getViewKey())
        viewModel.showDialog("mallDetailPage", "init", DialogBusinessBean(), 95)
        if (!AppConfig.Instance.isStatusBarTransparent()) {
            activity?.let { StatusBarUtil.setStatusBarDarkTheme(it, true) }
        }
        viewModel.loadOperationDialogs(isFirstResume)
        // loadOperationDialogs receives true on the first resume only.
        isFirstResume = false
        // 加载商城数据
        if (isFirstLoad){
            // With no network, loading still goes ahead if the header already has data, and the
            // error view is hidden. With no data, the error view is shown and isFirstLoad stays
            // true for the next resume.
            if (!requireContext().networkAvailable()){
                if (adapter?.data?.isNotEmpty() == true){
                    binding.netError.container.visibility = View.GONE
                    loadShopData()
                    isFirstLoad = false
                }else{
                    binding.netError.container.visibility = View.VISIBLE
                }
            }else{
                binding.netError.container.visibility = View.GONE
                loadShopData()
                isFirstLoad = false
            }
        }
        binding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
    }

}
