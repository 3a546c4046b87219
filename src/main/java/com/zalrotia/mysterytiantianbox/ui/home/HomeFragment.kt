/*
 * Builds the blind-box home screen from HomeViewModel LiveData: a header list of banner, KingKong,
 * showcase and notice-banner items, a notice list, and a tab strip with a pager. initView sets up
 * the adapters and starts the first loads. initViewObservable subscribes to view-model data and
 * app-wide LiveEventBus events. onResume re-requests per-visit data and either loads content or
 * shows the network-error panel. A floating guide image slides aside on touch and returns once
 * scrolling settles, while an AppBar offset listener, attached in onResume and removed in onPause,
 * toggles pull-to-refresh and fades the toolbar.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.BannerItem
import com.zalrotia.mysterytiantianbox.bean.GuideVideoBean
import com.zalrotia.mysterytiantianbox.bean.KingKongItem
import com.zalrotia.mysterytiantianbox.bean.NoticeBannerItem
import com.zalrotia.mysterytiantianbox.bean.PageCode
import com.zalrotia.mysterytiantianbox.bean.ShowcaseItem
import com.zalrotia.mysterytiantianbox.bean.UserInfo
import com.zalrotia.mysterytiantianbox.databinding.FragmentHomeBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.zalrotia.mysterytiantianbox.ui.home.binder.HomeBlindBoxViewPageAdapter
import com.zalrotia.mysterytiantianbox.ui.home.binder.NoticeAdapter
import com.zalrotia.mysterytiantianbox.ui.home.binder.ShowcaseItemBinder
import com.zalrotia.mysterytiantianbox.ui.home.dialog.OperationDialog
import com.zalrotia.mysterytiantianbox.ui.home.dialog.ProphecyScoreDialog
import com.zalrotia.mysterytiantianbox.ui.main.MainActivity
import com.zalrotia.mysterytiantianbox.ui.mine.dialog.NoticeDialog
import com.zalrotia.mysterytiantianbox.ui.signin.dialog.SingInDialog
import com.zalrotia.mysterytiantianbox.view.NewGuideDialog
import com.mivifen.morebox.R
import com.xy.common.ext.networkAvailable
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.lifecycle.ActivityStateType
import com.xy.xframetiantianwork.extensions.dp
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ResourceUtils
import app.analytics.DynamicDialogHelper
import app.analytics.EventReporter
import com.xy.common.ext.isToday
import app.api.AccountManager
import app.api.AppConfig
import app.api.AppPrefs
import app.api.RouterManager
import app.api.SwitchConfig
import app.event.EventNames
import app.home.binder.BannerBinder
import app.home.binder.KingKongBinder
import app.home.binder.NoticeBannerBinder
import app.ui.image.loadWebpDelayed
import me.jessyan.autosize.internal.CancelAdapt
import okhttp3.internal.toHexString
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implementing CancelAdapt tells the AutoSize library not to apply its screen-density adaptation
 * to this fragment.
 */
class HomeFragment : MBBaseFragment<FragmentHomeBinding, HomeViewModel>(), CancelAdapt {
    override fun getLayoutId(): Int = R.layout.fragment_home


    private var adapter: BaseBinderAdapter? = null
    private lateinit var noticeAdapter: NoticeAdapter
    /**
     * Coordinator scrollY from the previous startScrollCheck sample; scrolling counts as settled
     * only when a later sample matches it.
     */
    private var lastScrollY = 0
    private var viewPageAdapter: HomeBlindBoxViewPageAdapter? = null
    /**
     * Stays true until a load starts with the network available, in onResume or on retry, so an
     * offline first visit is retried on the next resume.
     */
    private var isFirstLoad = true
    private var isAppBarExpanded = true         // AppBar折叠全展开状态
    /**
     * True while the guide image sits at translationX 0; hideGuide and startGuideShow check it so
     * each slide animation starts only once per change of state.
     */
    private var isGuideVisible = true
    /**
     * Tab name captured when a refresh starts, used to reselect the same tab once the rebuilt tab
     * list arrives.
     */
    private var currentTabName = ""
    private var isFirstTabSetup = true //是否首次加载TAB
    /**
     * Passed to loadOperationDialogs so only the first resume of this fragment instance sends
     * true.
     */
    private var isFirstResume = true

    override fun initView() {
        setPageTag("boxIndexPage")
        adapter = BaseBinderAdapter().apply {
            addItemBinder(BannerItem::class.java, BannerBinder(this@HomeFragment))
            addItemBinder(
                KingKongItem::class.java,
                KingKongBinder(this@HomeFragment)
            )
            addItemBinder(
                ShowcaseItem::class.java,
                ShowcaseItemBinder(this@HomeFragment)
            )
            addItemBinder(NoticeBannerItem::class.java, NoticeBannerBinder())
        }
        binding.headList.adapter = adapter

        noticeAdapter = NoticeAdapter()
        binding.noticeList.adapter = noticeAdapter

        // Module and sign-remind loads start once per view creation; onResume adds the loads that
        // repeat on every visit.
        viewModel.loadHomeModules()
        viewModel.loadSignRemind()

        initListener()

        // 回到前台且当前为盲盒首页时刷新
        ActivityManager.observe(viewLifecycleOwner) {
            // Reloads the guide video only when the app returns to the foreground while
            // MainActivity is showing its "boxHome" tab; other activities or tabs are ignored.
            if (it == ActivityStateType.FOREGROUND) {
                val activity = ActivityManager.getCurrentActivity()
                if (activity is MainActivity) {
                    if (activity.tabName == "boxHome") {
                        viewModel.loadGuideVideo()
                    }
                }
            }
        }

        // Login types are requested only for users without a successful login.
        if (!AppPrefs.instance.userLoginSuccessful) {
            viewModel.loadLoginTypes()
        }
    }

    override fun initViewObservable() {
        viewModel.apply {
            moduleTabEvent.observe(this@HomeFragment) {
                // The new module list replaces the header content, and the refresh spinner is
                // stopped even when the list is empty.
                adapter?.setList(it.moduleList)
                binding.swipeLayout.finishRefresh()
                binding.backgroundImage.visibility =
                    if (it.moduleList.size > 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                it.tabList?.run {
                    val tabNames = map {
                        it.name ?: ""
                    }.toMutableList()
                    // 除最后一个外，标记各tab是否为首次加载
                    for (i in 0 until size - 1) {
                        get(i).isFirst = isFirstTabSetup
                    }

                    isFirstTabSetup = false
                    // Only a match above 0 is used: if the saved name is at position 2, tab 2 is
                    // reselected; a name not found (-1) or at 0 falls back to 0.
                    val index = if (tabNames.indexOf(currentTabName) > 0) {
                        tabNames.indexOf(currentTabName)
                    } else {
                        0
                    }
                    binding.tabLayout.currentTab = index
                    // A new pager adapter is built on every emission; the page limit covers every
                    // tab, and coerceAtLeast(1) keeps an empty tab list from setting the limit to
                    // 0.
                    viewPageAdapter = HomeBlindBoxViewPageAdapter(this@HomeFragment, this)
                    binding.tabViewPager.adapter = viewPageAdapter
                    binding.tabViewPager.offscreenPageLimit = size.coerceAtLeast(1)
                    binding.tabLayout.q(binding.tabViewPager, tabNames)
                }
            }
            guideVideoData.observe(this@HomeFragment) {
                showGuide(it)
            }
        }
        LiveEventBus.get(EventNames.boxHomeTabChange, Int::class.java)
            .observe(this@HomeFragment) { tabIndex ->
                val adapterCount = binding.tabViewPager.adapter?.itemCount ?: 0
                // Out-of-range indexes are dropped, e.g. index 5 with 3 pages leaves the selection
                // unchanged.
                if (tabIndex >= 0 && tabIndex < adapterCount) {
                    binding.tabLayout.currentTab = tabIndex
                }
            }

        // 登录成功
        LiveEventBus.get(EventNames.userInfo, UserInfo::class.java)
            .observe(this@HomeFragment) {
                binding.topView.refreshUserInfo()
            }

        LiveEventBus.get(EventNames.luckyDraw, Int::class.java)
            .observe(this@HomeFragment) {
                // Goes through refreshCurrentTab so the selected tab name is saved before the
                // reload rebuilds the tabs.
                refreshCurrentTab()
            }

        LiveEventBus.get(EventNames.storeTabChange, Boolean::class.java)
            .observe(this@HomeFragment) {
                adapter?.notifyDataSetChanged()
            }


        LiveEventBus.get(EventNames.propsChange, Int::class.java).observe(this@HomeFragment) {
            // A value of 0 shows the float views and schedules the guide's return; any other value
            // hides both.
            if (it == 0) {
                floatViews.forEach { it.show() }
                startGuideShow()
            } else {
                floatViews.forEach { it.hide() }

                hideGuide()
            }
        }

        // Sticky observation delivers the latest unread state even if it was posted before this
        // subscription.
        LiveEventBus.get<Boolean>("EVENT_UNREAD_MSG_KEY").observeSticky(this) {
            binding.topView.setRedDotVisible(it)
        }

        viewModel.signRemindData.observe(this@HomeFragment) {
            // The sign-in dialog needs the signActivity01 switch at 1, a logged-in user,
            // propUnlock equal to 1 and a signRemindTime not from today; the time is stamped
            // before the dialog is queued, which limits it to one showing per day.
            if (SwitchConfig.Instance.getSwitchValue("signActivity01") == 1
                &&
                AccountManager.isLoggedIn()
            ) {
                val propUnlock = it.propUnlock
                if (propUnlock != null && propUnlock == 1) {
                    val appConfig = AppConfig.Instance
                    if (!appConfig.signRemindTime!!.isToday()) {
                        appConfig.signRemindTime = System.currentTimeMillis()
                        addDialog(SingInDialog(), 60)
                    }
                }
            }
        }
        viewModel.noticesData.observe(this@HomeFragment, Observer { list ->
            for (item in list) {
                // Only template type 3 notices become dialogs; cachedShowedNoticeId keeps a
                // comma-separated list of ids already shown.
                if (item.templateType == 3) {
                    val id2 = AppPrefs.instance.cachedShowedNoticeId

                    // With nothing stored, the item's id becomes the whole list, or an empty
                    // string if the id is null.
                    if (id2.isEmpty()) {
                        AppPrefs.instance.cachedShowedNoticeId = item.id ?: ""

                        addDialog(
                            NoticeDialog.newInstance(item),
                            100
                        )
                    } else {
                        // Example: stored "7,9" and item id 12 gives "7,9,12" and a dialog; item
                        // id 9 is found in the split list and skipped.
                        val list = id2.split(",")
                        val contains = list.contains(item.id)
                        if (!contains) {
                            AppPrefs.instance.cachedShowedNoticeId = id2 + "," + item.id
                            "new==>" + AppPrefs.instance.cachedShowedNoticeId
                            addDialog(
                                NoticeDialog.newInstance(item),
                                100
                            )
                        }
                    }

                }
            }
        })

    viewModel.operationDialogsData.observe(this@HomeFragment, Observer {
            // Operation dialogs are queued at priority 90 only when the list is non-empty.
            if (it != null && it.isNotEmpty()) {
                addDialog(OperationDialog.newInstance(it), 90)
            }
    })
    viewModel.prophetDialogsData.observe(this@HomeFragment, Observer {
            // The prophecy score dialog also requires the prophetBox17 switch to equal 1, and is
            // queued without an explicit priority.
            if (it != null && it.isNotEmpty() && (SwitchConfig.Instance.getSwitchValue(
                    "prophetBox17"
                )==1)){
                addDialog(ProphecyScoreDialog(it.toMutableList()))
            }
        })

    LiveEventBus.get<Any>(EventNames.configSwitchResponse).observe(this@HomeFragment){
        // A fresh switch configuration re-runs loadSignRemind so the signActivity01 check is made
        // against the new values.
        viewModel.loadSignRemind()
    }

    }


    private fun initListener() {
        binding.swipeLayout.setOnRefreshListener {
            viewModel.refresh()
            // The tab name is saved so the tab list delivered by this refresh reopens the same
            // tab.
            currentTabName = binding.tabLayout.currentTabName
        }
        binding.netError.retryButton.setSingleClick {
            // Retry does nothing while offline, leaving the error panel visible.
            if (requireContext().networkAvailable()) {
                refreshCurrentTab()
                if (isFirstLoad) {
                    isFirstLoad = false
                    // The guide video is requested only on the first successful load, as onResume
                    // does.
                    viewModel.loadGuideVideo()
                }
                LiveEventBus.get(EventNames.refreshHomeTab, Boolean::class.java).post(true)
                binding.netError.container.visibility = View.GONE
                binding.swipeLayout.visibility = View.VISIBLE
            }
        }
        // Each touch is forwarded to the float views and hides the guide; returning false leaves
        // the event to the coordinator, so scrolling still works.
        binding.coordinator.setOnTouchListener { v, event ->
            floatViews.forEach { it.onTouch(v, event) }
            hideGuide()
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                // Releasing or cancelling a touch starts the settle check that later brings the
                // guide back.
                startScrollCheck()
            }
            return@setOnTouchListener false
        }
    }

    /**
     * 隐藏新手引导
     */
    private fun hideGuide() {
        // Slides the guide 50dp along the x axis over 500 ms; later calls do nothing until
        // startGuideShow resets the flag.
        if (isGuideVisible) {
            isGuideVisible = false
            val ofFloat: ObjectAnimator =
                ObjectAnimator.ofFloat(binding.newGuideImage, "translationX", 50.dp())
            ofFloat.duration = 500
            ofFloat.start()
        }
    }

    /**
     * 显示新手引导
     */
    private fun showGuide(guideVideoBean: GuideVideoBean) {
        // Only isOpen equal to 1 shows the guide; any other value hides it.
        if (guideVideoBean.isOpen == 1) {
            binding.newGuideImage.visibility = View.VISIBLE
            binding.newGuideImage.setSingleClick {
                guideVideoBean.run {
                    // urlType 1 plays videoUrl in NewGuideDialog; any other type routes to
                    // videoUrl, and a null videoUrl does nothing.
                    if (urlType == 1) {
                        NewGuideDialog.newInstance(guideVideoBean.videoUrl)
                            .show(parentFragmentManager, "newGuide")
                    } else {
                        // 直接跳转
                        videoUrl?.run { RouterManager.route(this) }
                    }
                }
                EventReporter.reportBoxTeach(getPageName(), javaClass.simpleName)
            }
            val icon = guideVideoBean.icon
            // A null or empty icon falls back to a bundled default webp.
            if (icon.isNullOrEmpty()) {
                binding.newGuideImage.loadWebpDelayed("http://static.example/mall/pro/webp_kxmj2.webp", -1)
            } else {
                binding.newGuideImage.loadWebpDelayed(icon, -1)
            }
        } else {
            binding.newGuideImage.visibility = View.GONE
        }
    }


    /**
     * 启动延时检测
     *
     * 页面滑动，时间重制
     */
    private fun startScrollCheck() {
        // Samples scrollY once a second: if it moved (e.g. 0 then 300), the sample is stored and
        // another check is scheduled; if it held still for a full second, the guide return is
        // scheduled. Each touch release starts its own chain, and the isGuideVisible check keeps
        // overlapping chains from replaying the animation.
        lifecycleScope.launch {
            delay(1000)
            if (lastScrollY != binding.coordinator.scrollY) {
                lastScrollY = binding.coordinator.scrollY
                startScrollCheck()
            } else {
                startGuideShow()
            }
        }
    }

    private fun startGuideShow() {
        lifecycleScope.launch {
            // The guide returns 1.5 s after scrolling settles, so about 2.5 s after the last
            // movement, sliding back to translationX 0 over 500 ms.
            delay(1500)

            if (!isGuideVisible) {
                isGuideVisible = true
                val ofFloat: ObjectAnimator =
                    ObjectAnimator.ofFloat(binding.newGuideImage, "translationX", 0f)
                ofFloat.duration = 500
                ofFloat.start()

            }
        }
    }

    private fun refreshCurrentTab(){
        // In onResume this runs before isFirstLoad is cleared, so the first load passes true.
        viewModel.refresh(isFirstLoad)
        currentTabName = binding.tabLayout.currentTabName
    }

    /**
     * AppBar滚动监听实现
     *
     */
    private val offsetChangedListener =
        AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 全展开状态判断（偏移量>=0时为展开）
            val currentlyExpanded = verticalOffset >= 0

            // 状态变化时更新SwipeLayout
            if (isAppBarExpanded != currentlyExpanded) {
                isAppBarExpanded = currentlyExpanded
                // Pull-to-refresh is enabled only at full expansion, so a downward drag on a
                // partly collapsed bar expands it instead of refreshing.
                binding.swipeLayout.setEnableRefresh(isAppBarExpanded)
            }
            // Example: totalScrollRange 200 and offset -50 give 0.25, alpha 0.5 and alphaInt 127;
            // offset -100 or beyond gives alpha 1 and alphaInt 255.
            val percentage = Math.abs(verticalOffset)
                .toFloat() / Math.abs(binding.appBarLayout.totalScrollRange)
            val alpha = (percentage * 2).coerceAtMost(1f)

            // 计算动态透明度
            val alphaInt = (alpha * 255).toInt()


            // 计算透明度
            val alphaStr = if (alphaInt < 255) {
                // Values below 16 are zero-padded to two hex digits, e.g. 10 becomes "0a", so the
                // colour string stays in #AARRGGBB form.
                if (alphaInt < 16) {
                    "0" + alphaInt.toHexString()
                } else {
                    alphaInt.toHexString()
                }
            } else {
                255.toHexString()
            }
            if (binding.tabLayout.y) {
                // The tab background turns white only when fully collapsed (percentage exactly 1)
                // and is transparent otherwise.
                if (percentage == 1.0f) {
                    binding.tabLayout.setBackgroundColor(ResourceUtils.getColorResource(R.color.white))
                } else {
                    binding.tabLayout.setBackgroundColor(
                        ResourceUtils.getColorResource(
                            R.color.transparent
                        )
                    )
                }
            }
            if ("morebox" == "morebox") {

                // alphaStr is prepended as the alpha byte to six RGB digits, so the toolbar fades
                // in as the bar collapses.
                binding.topToolBar.setBackgroundColor(Color.parseColor("#${alphaStr}272E34"))
            } else {
                binding.topToolBar.setBackgroundColor(Color.parseColor("#${alphaStr}FFFFFF"))
            }
        }

    override fun onResume() {
        super.onResume()

        // Float list, operation dialogs and sign remind are reloaded on every resume.
        viewModel.loadFloatList(getViewKey())
        viewModel.loadOperationDialogs(isFirstResume)
        viewModel.loadSignRemind()
        // Cleared after loadOperationDialogs, so only the first resume passes true.
        isFirstResume = false

        //  第一次页面加载，或者无网络
        if (isFirstLoad) {
            // Online: show content, load the current tab and the guide video, and clear
            // isFirstLoad. Offline: show the error panel and keep isFirstLoad true, so the next
            // resume or retry tries again.
            if (requireContext().networkAvailable()) {
                binding.netError.container.visibility = View.GONE
                binding.swipeLayout.visibility = View.VISIBLE
                refreshCurrentTab()
                isFirstLoad = false
                viewModel.loadGuideVideo()
            } else {
                binding.swipeLayout.visibility = View.GONE
                binding.netError.container.visibility = View.VISIBLE
            }
        } else {
            if (requireContext().networkAvailable()) {
                // Later resumes only fetch prophecy dialogs, and only when online.
                viewModel.loadProphetDialogs()
            }
        }
        val am = AccountManager
        if (am.isLoggedIn()) {
            // Notices reload on every logged-in resume; the stored id list keeps the same notice
            // from popping up twice.
            am.refreshUserInfo()
            viewModel.loadNotices()
        }
        // Added on every resume and removed in onPause, so the listener is never registered twice.
        binding.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
        forwardActivityTime(1000)

        // 盲盒 Tab 的弹窗
        with(DynamicDialogHelper) { (requireActivity() as MBBaseActivity<*, *>).show(PageCode.HOME_PAGE.code, priority = 1000L) }
    }

    override fun onPause() {
        super.onPause()
        binding.appBarLayout.removeOnOffsetChangedListener(offsetChangedListener)
    }

    override fun getViewKey(): String {
        // The same page code keys the float list load in onResume and the dynamic dialogs.
        return PageCode.HOME_PAGE.code
    }

    override fun getPageName(): String {
        return "盲盒首页"
    }

}
