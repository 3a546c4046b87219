package com.zalrotia.mysterytiantianbox.ui.mine

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.bean.BannerItem
import com.zalrotia.mysterytiantianbox.bean.CornerMarkBean
import com.zalrotia.mysterytiantianbox.bean.DialogBusinessBean
import com.zalrotia.mysterytiantianbox.bean.PageCode
import com.zalrotia.mysterytiantianbox.bean.UserInfo
import com.zalrotia.mysterytiantianbox.databinding.FragmentMineBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.zalrotia.mysterytiantianbox.ui.home.dialog.OperationDialog
import com.zalrotia.mysterytiantianbox.ui.mine.adapter.CommonGridAdapter
import com.zalrotia.mysterytiantianbox.ui.mine.dialog.OrderExceptionTipsDialog
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.analytics.EventReporter
import app.api.AccountManager
import app.api.AppConfig
import app.api.AppPrefs
import app.api.RouterManager
import app.api.SwitchConfig
import app.api.buildUrl
import app.event.EventNames
import app.home.binder.BannerBinder

class MineFragment :
    MBBaseFragment<FragmentMineBinding, MineViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_mine

    private var gridAdapter: CommonGridAdapter? = null

    // 是否有通知消息
    private var isHasMsg = false
    override fun getViewKey(): String {
        return PageCode.MINE_PAGE.code
    }

    private var bannerAdapter: BaseBinderAdapter? = null
    private var bannerView: RecyclerView? = null
    private var closeBannerImg: ImageView? = null
    private var helpPopupTitle = "累计抽3次解锁预言功能"
    private var helpPopupContent = "成为预言家可获得<font color=\"#FF7926\">500</font>元气石"
    private var helpPopupHeight = "最高"
    private var firstResume = true
    override fun initView() {
        setPageTag("userCenterPage")
        gridAdapter = CommonGridAdapter()
        // 创建适配器
        bannerAdapter = BaseBinderAdapter().apply {
            addItemBinder(BannerItem::class.java, BannerBinder(this@MineFragment), null)
        }
        bannerView = binding.root.findViewById(R.id.rv_mine_banner)
        bannerView?.adapter = bannerAdapter
        // 查找关闭按钮
        closeBannerImg = binding.root.findViewById(R.id.img_close_banner)
        closeBannerImg?.setSingleClick {
            // The flag stored under "100" is what the banner observer and onResume check, so
            // closing the banner keeps it hidden across later visits and restarts.
            AppPrefs.instanceLazy.mResourceAdValue.put("100", true)
            bannerView?.visibility = View.GONE
            closeBannerImg?.visibility = View.GONE
        }
        // 设置工具网格适配器
        binding.rvToolsGrid.adapter = gridAdapter
        // Index 0 opens the full order list. The four status rows below use indexes 1 to 4.
        binding.llOrderAll.setSingleClick {
            RouterManager.route("/app/GoodsOrder".buildUrl(mapOf("index" to "0")))
        }
        binding.tvOrderAllMore.setSingleClick {
            RouterManager.route("/app/GoodsOrder".buildUrl(mapOf("index" to "0")))
        }
        binding.llOrderStatusFirst.setSingleClick {
            RouterManager.route("/app/GoodsOrder".buildUrl(mapOf("index" to "1")))
        }
        binding.llOrderStatusSecond.setSingleClick {
            RouterManager.route("/app/GoodsOrder".buildUrl(mapOf("index" to "2")))
        }
        binding.llOrderStatusThird.setSingleClick {
            RouterManager.route("/app/GoodsOrder".buildUrl(mapOf("index" to "3")))
        }
        binding.llOrderStatusFourth.setSingleClick {
            RouterManager.route("/app/GoodsOrder".buildUrl(mapOf("index" to "4")))
        }
        binding.llEnergyStone.setSingleClick {
            // With boxPaySwitch at 0, the charge page opens only after the login check passes. Any
            // other value opens the detail web page instead.
            if(SwitchConfig.getSwitch("boxPaySwitch")==0){
                if (AccountManager.checkLoggedIn()) {
                    RouterManager.route(
                        "/app/ChargeActivity".buildUrl(
                            with(HashMap<String, String>()) {
                                put("sources", "1")
                                this
                            },
                        ),
                    )
                }
            }else{
                RouterManager.route(
                    "/app/WebActivity".buildUrl(
                        mapOf("url" to (AppConfig.getConfig("energy_detail_url") ?: ""), "title" to getString (
                            R.string.energy_stone)),
                    ),
                )
            }

        }

        binding.llIntegral.setSingleClick {
            RouterManager.route("/app/WebActivity".buildUrl(mapOf("url" to  (AppConfig.getConfig("integral_detail_url") ?: ""), "title" to getString (
                R.string.integral))))
        }

        binding.ivSetting.setSingleClick {
            RouterManager.route("/app/SettingActivity".buildUrl())
        }
        initListener()
    }

    // 初始化监听
    fun initListener() {
        gridAdapter?.setOnItemClickListener { adapter, view, position ->
            gridAdapter?.data?.get(position)?.let { item ->
                when (item.keyword) {
                    "customerService" -> {
                        EventReporter.reportContactService(
                            getPageName(),
                            MineFragment::class.java.simpleName,
                            "52",
                        )
                    }
                    "fragment" -> {
                        EventReporter.reportBoxFunction("1", "")
                    }

                    else -> {}
                }
                item.kkCornerResourceVo?.let {
                    val cacheValue = item.keyword?.let {
                        AppPrefs.instanceLazy.cacheStore.readString(it)
                    } ?: ""
                    // Only a mark with permanent "0" whose id is not yet stored under the item
                    // keyword goes here. After its id is written, cacheValue equals it.id, so this
                    // runs once per mark id.
                    if (it.permanent == "0" && cacheValue != it.id) {
                        it.id?.let { id ->
                            item.keyword?.let { key ->
                                AppPrefs.instanceLazy.cacheStore.write(key, id)
                            }
                        }
                        // Redraws the tapped item after the mark id has been stored.
                        gridAdapter?.notifyItemChanged(position)
                    }
                }
                item.linkUrl?.let {
                    RouterManager.route(it)
                }
            }
        }
        view?.findViewById<NestedScrollView>(R.id.scrollView)
            ?.setOnTouchListener { view, event ->
                floatViews.forEach {
                    it.onTouch(view, event)
                }

                // Returning false lets the scroll view still scroll. The float listeners only
                // observe the touch.
                return@setOnTouchListener false
            }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        viewModel.run {

            dialogListItems.observe(this@MineFragment) {
                // A null or empty list adds no dialog.
                if (it.isNullOrEmpty()) {
                    return@observe
                }
                addDialog(OperationDialog.newInstance(it), 90)
            }
            /**
             * 用户信息赋值
             */
            LiveEventBus.get(EventNames.userInfo, UserInfo::class.java).observe(this@MineFragment) {
                this@MineFragment.viewModel.userInfo.set(it)
                // The notice only scrolls when there is at least one line. Each line stays for
                // 3000 ms.
                if (it.overdueRollingNotice.isNullOrEmpty().not()) {
                    binding.tvRollingNotice.setTextList(it.overdueRollingNotice)
                    // 设置文本滚动停留时间
                    binding.tvRollingNotice.setTextStillTime(3000)
                    // 开始轮播
                    binding.tvRollingNotice.startAutoScroll()
                }
            }

            prophetStatus.observe(this@MineFragment) {
                // Replaces the default help popup texts only when the status carries a tip.
                it?.helpPopupTip?.apply {
                    helpPopupTitle = title.toString()
                    helpPopupContent = content.toString()
                    helpPopupHeight = heightTip.toString()
                }
            }


            gridItems.observe(this@MineFragment) { items ->
                items?.forEach { item ->
                    if (item.keyword == "customerService") {
                        // A mark from the item data is kept as is. The unread flag only fills in a
                        // mark when none exists: "1" with unread messages, "0" without.
                        if (null == item.kkCornerResourceVo) {
                            item.kkCornerResourceVo = CornerMarkBean()
                            item.kkCornerResourceVo?.type =
                                if (isHasMsg) {
                                    "1"
                                } else {
                                    "0"
                                }
                        }
                    } else if (item.keyword == "fragment") {
                        EventReporter.reportFunction(
                            getPageName(),
                            simpleName,
                            itemId = "1",
                        )
                    }
                }
                gridAdapter?.setNewInstance(items?.toMutableList())
                // The tools section is hidden when the list is null or empty.
                if (!items.isNullOrEmpty()) {
                    binding.llToolsGrid.visibility = View.VISIBLE
                } else {
                    binding.llToolsGrid.visibility = View.GONE
                }

            }

            orderList.observe(this@MineFragment) {
                if (!it.isNullOrEmpty()) {
                    addDialog(OrderExceptionTipsDialog.newInstance(it), 80)
                }
            }

            // 未读消息通知
            LiveEventBus.get<Boolean>("EVENT_UNREAD_MSG_KEY").observeSticky(
                this@MineFragment,
            ) { msFlag: Boolean ->
                // 标记位是否有未读新消息
                isHasMsg = msFlag
                // isHasMsg is kept so grid items that arrive later get the same mark.
                // observeSticky also delivers a value posted before this observer was added.
                gridAdapter?.data?.forEachIndexed { index, item ->
                    if (item.keyword == "customerService") {
                        // As in the grid observer, an existing mark is never replaced here, only
                        // created when it is absent.
                        if (null == item.kkCornerResourceVo) {
                            item.kkCornerResourceVo = CornerMarkBean()
                            item.kkCornerResourceVo?.type =
                                if (isHasMsg) {
                                    "1"
                                } else {
                                    "0"
                                }
                        }
                        gridAdapter?.notifyItemChanged(index)
                        // This ends only the current item's lambda. Later items are still visited.
                        return@forEachIndexed
                    }
                }
            }

            bannerData.observe(this@MineFragment) { items ->
                if (items == null || items.isEmpty()) {
                    bannerView?.visibility = View.GONE
                    closeBannerImg?.visibility = View.GONE
                } else {
                    bannerAdapter?.setList(items)
                    // The user's close choice overrides fresh banner data, but the list is still
                    // handed to the adapter.
                    if (AppPrefs.instanceLazy.mResourceAdValue["100"] == true) {
                        bannerView?.visibility = View.GONE
                        closeBannerImg?.visibility = View.GONE
                    } else {
                        // The close button shows only when warehouse_page_banner_switch is
                        // nonzero. A null value counts as 0.
                        if ((AppConfig.getConfig().warehouse_page_banner_switch ?: 0) == 0) {
                            closeBannerImg?.visibility = View.GONE
                        } else {
                            closeBannerImg?.visibility = View.VISIBLE
                        }
                        bannerView?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the cached list, if it is mutable, so the check in onResume finds no banners and
        // loads them again.
        viewModel.bannerData.value?.let { if (it is MutableList<*>) it.clear() }
    }

    override fun getPageName(): String = "我的页面"

    override fun onPause() {
        super.onPause()
        // Scrolling stops while paused and restarts in onResume.
        binding.tvRollingNotice.stopAutoScroll()
    }

    override fun onResume() {
        super.onResume()
        // 浮窗
        viewModel.loadFloatList(getViewKey())
        viewModel.showDialog(
            pageKey = "userCenterPage",
            sceneKey = "init",
            dialogBusinessBean = DialogBusinessBean(),
            dialogType = 95,
        )
        // Only the first resume of this fragment passes true.
        viewModel.loadDialogList(firstResume)
        firstResume = false
        // 刷新用户信息
        AccountManager.refreshUserInfo()
        // Prophet status, grid items and orders load only for a logged-in user, so a logged-out
        // user keeps whatever was shown before.
        if (AccountManager.isLoggedIn()) {
            viewModel.loadProphetStatus()
            // 加载工具列表
            viewModel.loadGridItems()
            viewModel.loadOrders(AccountManager.getUserInfo().id)
        }
        binding.tvRollingNotice.startAutoScroll()
        // Banners are fetched only when none are cached. The list is emptied in onDestroy.
        if (viewModel.bannerData.value.isNullOrEmpty()) {
            viewModel.loadBanner("userCenterPage")
        }
        // This reapplies the closed state on every resume, in case the banner was closed while the
        // view stayed alive.
        if (AppPrefs.instanceLazy.mResourceAdValue["100"] == true) {
            bannerView?.visibility = View.GONE
            closeBannerImg?.visibility = View.GONE
        }
    }
}
