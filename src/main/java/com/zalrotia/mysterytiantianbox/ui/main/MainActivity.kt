/*
 * Hosts the main screen: a tab strip (RecyclerView) drives a non-swipeable ViewPager2 of pages,
 * and both are built from the same tab list that ConfigManager2 supplies. initView loads data only
 * when the network is available. Otherwise it shows an offline panel whose retry button repeats
 * the load. initData builds the tabs, applies any tab or url requested by the launching intent,
 * checks for updates and starts helper services, and onNewIntent reapplies a tab request later.
 * The shared tabs list must be filled by setupTabs before handleTabIntent can match anything.
 * Leaving the app takes two back presses.
 */
package com.zalrotia.mysterytiantianbox.ui.main

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.MyApplication
import com.zalrotia.mysterytiantianbox.bean.AppUpdateBean
import com.zalrotia.mysterytiantianbox.bean.TabBean
import com.zalrotia.mysterytiantianbox.databinding.MainBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.main.adapter.TabListAdapter
import com.mivifen.morebox.R
import com.xy.common.ext.networkAvailable
import com.xy.common.lifecycle.ActivityManager
import com.xy.network.NetworkManager
import com.xy.network.watch.NetworkType
import com.xy.xframetiantianwork.base.XBaseApplication
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.action.UpdateAction
import app.analytics.StatisticsTracker
import app.api.AppPrefs
import app.api.ConfigManager2
import app.api.RouterManager
import app.api.SwitchConfig
import app.api.AccountManager
import app.api.buildUrl
import app.event.EventNames
import app.prophet.ProphetPopupState
import app.client.main.sdk.SdkInitializer
import app.support.CustomerServiceHelper
import ui.barrage.BarrageManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/app/MainActivity")
class MainActivity : MBBaseActivity<MainBinding, MainViewModel>() {

    override fun isSwipeBackClose(): Boolean {
        return true
    }

    /**
     * Time in milliseconds of the last press that showed the exit hint; starting at 0 makes the
     * first press always show the hint rather than exit.
     */
    var lastBackPressTime = 0L

    /**
     * Shared by the strip adapter, the pager adapter, the page callback and handleTabIntent; stays
     * empty until setupTabs fills it and is not refilled afterwards.
     */
    private val tabs = mutableListOf<TabBean>()
    /**
     * Assigned only in setupTabs when the config yields at least one tab, so reading it earlier
     * throws.
     */
    lateinit var viewPagerAdapter: MainViewPagerAdapter

    private var tabAdapter: TabListAdapter? = null

    /**
     * Held so onDestroy can unregister the same instance that setupTabs registered.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Holds the tabName query parameter of the selected tab's link; it becomes null if a selected
     * tab's link lacks that parameter.
     */
    var tabName: String? = "boxHome"

    override fun initView() {
        super.initView()
        // With no network, content binding.b is hidden and the offline panel binding.c.b is shown
        // instead, and no data is loaded.
        if (networkAvailable()) {
            binding.c.b.visibility = View.GONE
            binding.b.visibility = View.VISIBLE
            initData()
        } else {
            binding.b.visibility = View.GONE
            binding.c.b.visibility = View.VISIBLE
        }
        // Retry does nothing while still offline; a successful retry reruns initData, and
        // setupTabs keeps that from rebuilding existing tabs.
        binding.c.c.setSingleClick {
            if (networkAvailable()) {
                binding.c.b.visibility = View.GONE
                binding.b.visibility = View.VISIBLE
                initData()
            }
        }

    }

    override fun initViewObservable() {
        // When connectivity is anything other than NONE, the strip is rebound so its items redraw.
        NetworkManager.observe(this, observer = { type ->
            if (type != NetworkType.NONE) {
                tabAdapter?.notifyDataSetChanged()
            }
        })
        LiveEventBus.get<Any>(EventNames.requestSwitchResponse).observe(this) {
            viewModel.requestConfigSwitch(this)
        }
        //tab 配置没有会创建
        LiveEventBus.get(EventNames.mainTabChange, Boolean::class.java).observe(this) {
            setupTabs()
        }
        //tab 配置刷新
        LiveEventBus.get(EventNames.refreshHomeTab, Boolean::class.java).observe(this) {
            tabAdapter?.notifyDataSetChanged()
        }

        // An update dialog is queued only for a non-null payload whose checkPopupFlag is 1, with
        // 110 passed to addPriorityDialog.
        viewModel.appUpdateLiveData.observe(this) { appUpdate: AppUpdateBean? ->
            if (appUpdate != null && appUpdate.checkPopupFlag == 1) {
                addPriorityDialog(UpdateAction(appUpdate), 110)
            }
        }
        LiveEventBus.get("operation_protocol_event", String::class.java).observe(this) { protocolStr ->
            viewModel.requestOperationProtocol(protocolStr)
        }
    }

    /**
     * 初始化 tab只执行一次
     */
    private fun setupTabs() {
        // Runs only while tabs is empty, so repeated mainTabChange events do nothing; if the
        // config returns no tabs, a later call tries again.
        if (tabs.isEmpty()) {
            tabs.addAll(ConfigManager2.getTabConfig())
            if (tabs.size > 0) {
                // 配置 TabRecyclerView
                binding.a.layoutManager =
                    GridLayoutManager(this, tabs.size)
                tabAdapter = TabListAdapter(tabs)
                binding.a.adapter = tabAdapter

                // 配置 ViewPager2
                viewPagerAdapter = MainViewPagerAdapter(this, tabs)
                binding.e.adapter = viewPagerAdapter
                // Swiping is off, so pages change only through setCurrentItem calls.
                binding.e.isUserInputEnabled = false
                // 设置预加载的页面数量
                binding.e.offscreenPageLimit = 4
                // 注册页面滑动监听（关键）
                pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        // A link such as "x?tabName=storeHome" sets tabName to "storeHome"; a null
                        // link leaves the previous value.
                        val url = tabs[position].linkUrl
                        url?.let {
                            tabName = Uri.parse(url).getQueryParameter("tabName")
                        }
                        "name = $tabName"
                    }
                }
                pageChangeCallback?.let {
                    binding.e.registerOnPageChangeCallback(it)
                }
                // 默认显示第一个Tab
                binding.e.setCurrentItem(0, false)
            }
        }
    }

    /**
     * 外部调用tab 改变tab
     */
    private fun handleTabIntent(intent: Intent?) {
        // Any exception while applying the intent is printed and swallowed.
        try {
            val tabName = intent?.getStringExtra("tabName")
            // Selecting storeHome or myHome without a login routes to the login page and leaves
            // the current tab unchanged.
            tabName?.let { targetName ->
                // 如果要切换到箱店首页或我的首页，需要检查登录状态
                if (!AccountManager.isLoggedIn() &&
                    (targetName == "storeHome" || targetName == "myHome")
                ) {
                    // 用户未登录，跳转到登录页面
                    RouterManager.route("/app/LoginActivity".buildUrl())
                    return
                }
                // 在当前的tab列表中查找要跳转的tab索引
                var targetTabIndex = -1
                // The first tab whose link contains the requested name as a substring wins, so a
                // name contained in several links selects the earliest.
                for ((index, tab) in tabs.withIndex()) {
                    val url = tab.linkUrl
                    if (url != null && url.contains(targetName)) {
                        targetTabIndex = index
                        break
                    }
                }
                // With no match, the code falls through to selecting the first tab; an intent
                // without a tabName extra changes nothing.
                if (targetTabIndex >= 0) {
                    // 切换到指定的tab
                    binding.e.setCurrentItem(targetTabIndex, false)
                    // The strip's selection is set separately from the pager, then the strip is
                    // rebound to show it.
                    tabAdapter?.setSelectedPosition(targetTabIndex)
                    tabAdapter?.notifyDataSetChanged()

                    // 设置箱店Tab的状态
                    val storeTabStatus = intent.getStringExtra("storeTabStatus")
                    storeTabStatus?.let {
                        try {
                            // A non-numeric status falls back to 1, e.g. "2" posts 2 and "abc"
                            // posts 1.
                            LiveEventBus.get(EventNames.storeTabChange, Int::class.java)
                                .post(it.toIntOrNull() ?: 1)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // 设置箱首页Tab的位置
                    val boxHomeTabPosition = intent.getStringExtra("boxHomeTabPosition")
                    boxHomeTabPosition?.let {
                        try {
                            // A non-numeric position falls back to 0.
                            LiveEventBus.get(EventNames.boxHomeTabChange, Int::class.java)
                                .post(it.toIntOrNull() ?: 0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Returning here skips the first-tab fallback below.
                    return
                }
                // 如果没有找到对应的tab，默认显示第一个tab
                binding.e.setCurrentItem(0, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onBackPressed() {
        // Presses more than 2000 ms apart only show the hint and record the time. A second press
        // within 2000 ms exits, e.g. presses at 10000 and 11500 exit, while presses at 10000 and
        // 12500 show the hint again.
        val currentTime = System.currentTimeMillis()
        // 判断两次点击的时间间隔
        if ((currentTime - lastBackPressTime) > 2000) {
            // 如果间隔大于2秒，则提示再按一次退出
            Toast.makeText(
                XBaseApplication.application, "再按一次退出程序", Toast.LENGTH_SHORT
            ).show()
            lastBackPressTime = System.currentTimeMillis() // 更新上次点击的时间
        } else {
            // Exiting finishes every tracked activity and clears mResourceAdValue, then calls
            // exitApp after 500 ms.
            ActivityManager.finishAllActivity()
            AppPrefs.instanceLazy.mResourceAdValue.clear()
            lifecycleScope.launch {
                delay(500)
                ActivityManager.exitApp()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pageChangeCallback?.let {
            binding.e.unregisterOnPageChangeCallback(it)
        }

    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Tab requests delivered to the running instance are applied here; the url extra is
        // handled only during initData.
        handleTabIntent(intent)
        showPriorityDialog(1000L)
    }

    override fun onResume() {
        super.onResume()
        showPriorityDialog(1000L)
        //手动上报
        StatisticsTracker.getInstance().report()
        // ProphetPopupState is cleared on every resume, after the priority dialogs are scheduled
        // and statistics are reported.
        ProphetPopupState.INSTANCE.clear()
    }

    override fun getLayoutId(): Int = R.layout.main

    override fun fitsSystemWindows(): Boolean = false

    override fun showTitleBar(): Boolean = false

    override fun getPageName(): String = "主页面"

    private fun handleUrlIntent() {
        // Routes the url extra only when it is present and non-empty.
        val url = intent.getStringExtra("url")
        url?.let {
            if (url.isNotEmpty()) {
                RouterManager.route(url)
            }
        }
    }

    private fun initData() {
        MyApplication.instance.analysisRequest(this)
        // setupTabs must precede handleTabIntent, which searches the filled tabs list.
        setupTabs()
        handleTabIntent(intent)
        viewModel.checkAppUpdate()
        SdkInitializer.openRecallJump()
        CustomerServiceHelper.initialize()

        // Barrage monitoring starts 3000 ms later, in the view model's scope, only when
        // globalBarrageSwitch equals 1.
        if (SwitchConfig.Instance.getSwitch("globalBarrageSwitch") == 1) {
            viewModel.viewModelScope.launch {
                delay(3000)
                BarrageManager().startMonitoring()
            }
        }
        //处理外部跳转逻辑
        handleUrlIntent()

        CustomerServiceHelper.refreshService()
    }
}
