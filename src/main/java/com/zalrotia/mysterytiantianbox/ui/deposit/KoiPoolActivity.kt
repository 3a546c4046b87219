/*
 * Drives the koi pool deposit page. On each resume it asks the view model to refresh the waiting
 * data, the page bubbles and the welcome data, and the observers in initViewObservable redraw the
 * screen from what comes back. Waiting data fills up to five receive bubbles for today right away,
 * and up to five pending bubbles for tomorrow 800 ms later. Each receive bubble carries its
 * detailIds in its view tag, so tapping it, or the main button, hands views to the view model to
 * claim. The awaitingNotify flag links the trip to notification settings with the check made on
 * return.
 */
package com.zalrotia.mysterytiantianbox.ui.deposit

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.BubbleData
import com.zalrotia.mysterytiantianbox.bean.KoiWaitGetBean
import com.zalrotia.mysterytiantianbox.bean.PageCode
import com.zalrotia.mysterytiantianbox.databinding.ActivityKoiPoolBinding
import com.zalrotia.mysterytiantianbox.manager.bindAnalysisScroll
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.home.binder.BlindBoxListAdapter
import com.zalrotia.mysterytiantianbox.ui.order.StorageCategory
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.statusBar.StatusBarUtil
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.api.AppConfig
import app.api.AppPrefs
import app.api.RouterManager
import app.api.SwitchConfig
import app.api.AccountManager
import app.api.buildUrl
import app.api.routeTo
import app.analytics.AnimUtils
import app.analytics.BubbleHelper
import app.analytics.DialogHelper
import app.analytics.EventReporter
import app.analytics.LoadingDialog
import app.event.EventNames
import app.ui.image.loadWebpDelayedDefault
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The page is reached through this route path, which other code in the file also builds with
 * buildUrl, for example "/app/MainActivity".
 */
@Route(path = "/app/KoiPoolActivity")
class KoiPoolActivity : MBBaseActivity<ActivityKoiPoolBinding, KoiPoolViewModel>() {

    /**
     * Replaced by a new adapter on every recommendList emission and null until the first one. The
     * go-to-box click reads its data to decide between routing and scrolling.
     */
    var adapter: BlindBoxListAdapter? = null
    /**
     * Set when the notice row is tapped and cleared in onResume, so the result toast after a
     * settings trip shows once.
     */
    var awaitingNotify = false
    /**
     * Holds the looping button-animation coroutine, so each new waiting emission cancels the old
     * loop before it starts another. Without this, loops would pile up, one per emission.
     */
    private var receiveAnimJob: Job? = null

    override fun getLayoutId(): Int = R.layout.activity_koi_pool

    override fun initView() {
        super.initView()
        // The page shows no title bar and reports fitsSystemWindows as false, so both spacer views
        // are sized to the status bar height by hand.
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        val lp1 = binding.statusBarView.layoutParams as ConstraintLayout.LayoutParams
        lp1.height = statusBarHeight
        val lp2 = binding.titleStatusBarView.layoutParams as ConstraintLayout.LayoutParams
        lp2.height = statusBarHeight
        binding.statusBarView.layoutParams = lp1
        binding.titleStatusBarView.layoutParams = lp2

        binding.ivBack.setOnClickListener { finish() }
        setPendingBubbleClicks(
            binding.llPendingBub1, binding.llPendingBub2, binding.llPendingBub3,
            binding.llPendingBub4, binding.llPendingBub5
        )
        setReceiveBubbleClicks(
            binding.llReceiveBub1, binding.llReceiveBub2,
            binding.llReceiveBub3, binding.llReceiveBub4, binding.llReceiveBub5
        )
        // For logged-out users the bubble animation starts visible. Once waiting data arrives, its
        // observer decides this view's visibility instead.
        if (!AccountManager.isLoggedIn()) {
            binding.ivBubbleAnim.visibility = View.VISIBLE
        }
        binding.ivBubbleAnim.loadWebpDelayedDefault(AppConfig.getConfig().koi_bubble, -1, true)
        binding.ivFishAnim.loadWebpDelayedDefault(AppConfig.getConfig().koi_fish, -1, true)
        // Each optional widget shows only when its switch value is exactly 1. Any other value
        // hides it.
        binding.clStone.visibility = if (SwitchConfig.getSwitchValue("depositAmount07") == 1) View.VISIBLE else View.GONE
        binding.ivCk.visibility = if (SwitchConfig.getSwitchValue("depositAmount08") == 1) View.VISIBLE else View.GONE
        val waitGetContent = AppConfig.getConfig().deposit_wait_get_content
        // When there is no config text, the tips view is hidden. The scroll listener then keeps it
        // hidden, because it also checks for empty text.
        if (waitGetContent.isNullOrEmpty()) {
            binding.tvTips.visibility = View.GONE
        } else {
            // The config value is parsed as a JSON array, and each element is followed by two
            // spaces. For example, ["a","b"] becomes "a  b  ".
            val arrayData =
                JSON.parseArray(waitGetContent)
            val builder = StringBuilder()
            arrayData.forEach {
                builder.append(it).append("  ")
            }
            binding.tvTips.text = builder
            binding.tvTips.visibility =
                if (SwitchConfig.getSwitchValue("depositAmount10") == 1) View.VISIBLE else View.GONE
        }
        binding.ivMx.visibility =
            if (SwitchConfig.getSwitchValue("depositAmount11") == 1) View.VISIBLE else View.GONE
        // fade in the title bar while scrolling down
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val alpha = min(1.0f, scrollY / 300f)
            // Alpha grows from 0 at the top to 1 at 300 px. At scrollY 150 it is 0.5, which keeps
            // the light style because the test is strictly greater. At 151 the page switches to
            // dark icons and hides the tips.
            binding.viewTitleBg.alpha = alpha
            if (alpha > 0.5f) {
                binding.ivBack.setImageResource(R.drawable.ic_back_black)
                binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
                binding.tvTips.visibility = View.GONE
            } else {
                binding.ivBack.setImageResource(R.drawable.ic_back_white)
                binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
                // Brings the tips back under the same rule initView used: the tips need both
                // non-empty text and switch depositAmount10 equal to 1.
                binding.tvTips.visibility = if (binding.tvTips.text.isNullOrEmpty() || SwitchConfig.getSwitchValue("depositAmount10") != 1) View.GONE else View.VISIBLE
            }
        })
        setupClickListeners()
        setupRecyclerView()
    }

    fun setupClickListeners() {
        // The handlers are the shared objects declared below. They route to login when the user is
        // logged out.
        binding.ivMx.setSingleClick(onClick = DepositListClick)
        binding.ivCk.setSingleClick(onClick = HomeStoreClick)
        binding.llNotice.setSingleClick {
            EventReporter.reportOpenPush("1")
            // The flag is set after the settings launch is attempted, so the next onResume
            // compares the notification state and reports the result.
            openNotificationSettings()
            awaitingNotify = true
        }
        binding.btnGoBox.setSingleClick {
            // without goods on this page, jump to the box home tab instead
            val noGoods = adapter?.data?.isEmpty() == true
            // The check is true only when an adapter exists and its list is empty. With no adapter
            // yet, the expression is false and the click scrolls instead.
            if (noGoods) {
                val url = "/app/MainActivity"
                val bundle = LinkedHashMap<String, String>().apply {
                    put("tabName", "boxHome")
                }
                buildUrl(url, bundle).routeTo()
            } else {
                // Subtracting the title bar height places the top of the goods list just below the
                // overlaid title bar instead of behind it.
                binding.scrollView.scrollTo(0, binding.rvGoods.top - binding.clTitle.height)
            }
        }
        binding.ivBtn.setSingleClick {
            // The main button passes the literal "1" with all five receive bubbles. A single
            // bubble tap passes "2" with only the tapped view.
            viewModel.receiveBubbles(
                "1", binding.llReceiveBub1, binding.llReceiveBub2, binding.llReceiveBub3,
                binding.llReceiveBub4, binding.llReceiveBub5
            )
        }
        binding.clStone.setSingleClick {
            // Routing happens only when checkLoggedIn returns true. A missing energy_detail_url is
            // sent as an empty string.
            if (AccountManager.checkLoggedIn()) {
                val url = "/app/WebActivity"
                val bundle = LinkedHashMap<String, String>().apply {
                    put("url", AppConfig.getConfig("energy_detail_url") ?: "")
                    put("title", this@KoiPoolActivity.getString(R.string.energy_stone))
                }
                RouterManager.route(buildUrl(url, bundle))
            }
        }
    }

    /**
     * Does nothing when notifications are already enabled. Otherwise it opens the app's
     * notification settings, and if launching throws, it falls back to the app details screen.
     */
    fun openNotificationSettings() {
        val isOpened: Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()
        if (!isOpened) {
            val intent = Intent()
            try {
                // From Android O the package goes in EXTRA_APP_PACKAGE. Below O it goes in an
                // "app_package" extra. Both branches also put "app_uid".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                } else { // < 8.0
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra("app_package", packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                }
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                // The fallback reuses the same intent and overwrites its action. It also adds a
                // package URI, which the details screen uses to pick the app.
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", packageName, null)
                intent.putExtra("package", packageName)
                startActivity(intent)
            }
        }
    }

    fun setupRecyclerView() {
        // With no item animator, replacing the whole list draws without change animations.
        binding.rvGoods.itemAnimator = null
        // The recommendations are keyed by the class's simple name, "KoiPoolActivity".
        viewModel.loadRecommend(KoiPoolActivity::class.java.simpleName)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //浮层
        viewModel.welcomeLiveData.observe(this) {
            // The welcome dialog shows at most once while the stored flag stays true, and only
            // when switch depositAmount04 is 1. The flag is written before the dialog opens.
            if (SwitchConfig.getSwitchValue("depositAmount04") == 1) {
                if (!AppPrefs.instance.welcomeKoiDialog) {
                    AppPrefs.instance.welcomeKoiDialog = true
                    DialogHelper.showWelcomeDialog(this, it.title, it.prompt)
                    EventReporter.reportFunctionPop("", "11")
                }
            }
        }
        //待领取的气泡
        viewModel.waitGetLiveData.observe(this) { koiWaitGetBean: KoiWaitGetBean ->
            if (koiWaitGetBean.isWait == 1) {
                // replay the receive button animation every 3 seconds
                receiveAnimJob?.cancel()
                receiveAnimJob = lifecycleScope.launch {
                    var count = 0
                    // At 3 s per pass, the counter would need about 200 years to reach its limit,
                    // so the loop in effect runs until the job is cancelled or lifecycleScope
                    // ends.
                    while (count < Int.MAX_VALUE) {
                        binding.ivBtn.loadWebpDelayedDefault(AppConfig.getConfig().koi_receive1, loop = true)
                        delay(3 * 1000)
                        count++
                    }
                }
                binding.ivBtn.visibility = View.VISIBLE
                binding.btnGoBox.visibility = View.INVISIBLE
            } else {
                receiveAnimJob?.cancel()
                binding.ivBtn.visibility = View.GONE
                binding.btnGoBox.visibility = View.VISIBLE
            }
            // A null amount shows "0". This text is also the start value for the claim animation.
            binding.tvScrollingDigital.text = koiWaitGetBean.amount ?: "0"
            // The totals choose which groups appear. Today's bubbles need a todayTotal above 0.
            // Tomorrow's total matters to today's method only when today's total is not positive.
            val todayStone = koiWaitGetBean.todayTotal?.toDouble()
            val tomorrowStone = koiWaitGetBean.tomorrowTotal?.toDouble()
            showTodayBubbles(
                todayStone,
                koiWaitGetBean,
                tomorrowStone
            )
            // The pending row starts 800 ms after the receive row, so the two groups animate in
            // one after the other.
            lifecycleScope.launch {
                delay(800)
                showTomorrowBubbles(tomorrowStone, koiWaitGetBean)
            }
            // the bubble animation only shows while there are no bubbles at all
            binding.ivBubbleAnim.visibility =
                if (koiWaitGetBean.todayBubbleList.isNullOrEmpty() && koiWaitGetBean.tomorrowBubbleList.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.recommendList.observe(this) {
            // Every emission builds a fresh layout manager and adapter, and the span count is read
            // from the view model each time.
            binding.rvGoods.layoutManager =
                StaggeredGridLayoutManager(viewModel.spanCount, StaggeredGridLayoutManager.VERTICAL)
            adapter = BlindBoxListAdapter()
            binding.rvGoods.adapter = adapter
            adapter?.setList(it)
            if (it.isEmpty()) {
                binding.rvGoods.visibility = View.GONE
            } else {
                binding.rvGoods.visibility = View.VISIBLE
            }
            binding.rvGoods.bindAnalysisScroll()
            // A newly created adapter has no footers, so this adds exactly one footer view per
            // emission. The footer shows even when the list itself is hidden.
            if (adapter?.footerLayoutCount == 0) {
                adapter?.addFooterView(
                    layoutInflater.inflate(
                        R.layout.view_goods_foot,
                        null,
                        false
                    )
                )
            }
        }
        viewModel.getStoneLiveData.observe(this) {
            // The dismiss runs first, then the balance animates from the current text to the
            // returned amount. When depositPopup or amount is null, the number is left unchanged.
            LoadingDialog.dismiss(this)
            it.depositPopup?.amount?.let { amount ->
                binding.tvScrollingDigital.animateNumber(binding.tvScrollingDigital.text.toString(), amount)
            }
            ToastUtils.f("领取成功")
            // The claim button gives way to btnGoBox only after all five receive bubbles have a
            // null tag.
            if (binding.llReceiveBub1.tag == null && binding.llReceiveBub2.tag == null && binding.llReceiveBub3.tag == null && binding.llReceiveBub4.tag == null && binding.llReceiveBub5.tag == null) {
                binding.ivBtn.visibility = View.GONE
                binding.btnGoBox.visibility = View.VISIBLE
            }
        }

        viewModel.bubbleListLiveData.observe(this) { list: List<BubbleData> ->
            binding.tvCkTip.visibility = View.GONE
            list.forEach {
                if (it.positionKey == "depositPageWarehoutIcon") {
                    BubbleHelper.showBubble(binding.tvCkTip, it.bubbleData, lifecycleScope)
                    EventReporter.reportBubble(
                        page = getPageName(), pageCode = getPageCode(),
                        bubbleContent = it.bubbleData?.content
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the waiting data and page bubbles and then the welcome data, so
        // returning from any screen redraws the bubbles.
        viewModel.refreshData()
        viewModel.loadBubbles(PageCode.KOI_PAGE.code)
        if (awaitingNotify) {
            val isOpened: Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()
            if (isOpened) {
                ToastUtils.f("已成功开启通知提醒")
                EventReporter.reportOpenPushSuccess("1")
            } else {
                ToastUtils.f("开启提醒失败，可能错过奖励哦~")
            }
            // The notification setting is read again, and the row hides once notifications are on.
            binding.llNotice.visibility = if (NotificationManagerCompat.from(this).areNotificationsEnabled()) View.GONE else View.VISIBLE
            awaitingNotify = false
        }
        viewModel.loadWelcomePage()
    }

    /**
     * Click handlers are singleton function objects. They capture no activity reference, so each
     * one can be attached to several views. This one only shows a toast, because tomorrow's
     * bubbles cannot be claimed yet.
     */
    object TomorrowReceiveClick : (View) -> Unit {
        override fun invoke(view: View) {
            ToastUtils.f("明日才能领取哦~")
        }
    }

    object HomeStoreClick : (View) -> Unit {
        override fun invoke(view: View) {
            if (AccountManager.isLoggedIn()) {
                val url = "/app/HomeStoreActivity"
                // The WAIT_REQUEST status is posted on storeTabChange before the route call. A
                // logged-out user goes to login and nothing is posted.
                LiveEventBus.get(EventNames.storeTabChange, Int::class.java)
                    .post(StorageCategory.WAIT_REQUEST.status)
                RouterManager.route(buildUrl(url))
            } else {
                RouterManager.route(buildUrl("/app/LoginActivity"))
            }
        }
    }

    object DepositListClick : (View) -> Unit {
        override fun invoke(view: View) {
            if (AccountManager.isLoggedIn()) {
                val url = "/app/DepositListActivity"
                RouterManager.route(buildUrl(url))
            } else {
                RouterManager.route(buildUrl("/app/LoginActivity"))
            }
        }
    }

    /**
     * For counts 1 to 5, fills the first n receive bubbles with each entry's total and tags each
     * with its detailIds. For example, 3 entries show Bub1 to Bub3 and leave Bub4 and Bub5
     * untouched. A count of 0 or above 5 shows nothing. When today's total is not positive but
     * tomorrow's is, the notice row shows only if notifications are off and switch depositAmount09
     * is 1.
     */
    fun showTodayBubbles(
        todayStone: Double?,
        koiWaitGetBean: KoiWaitGetBean,
        tomorrowStone: Double?
    ) {
        if (todayStone != null && todayStone > 0) {
            val count: Int = koiWaitGetBean.todayBubbleList?.size ?: 0
            when (count) {
                1 -> {
                    showBubbleViews(binding.llReceiveBub1)
                    binding.tvReceiveBub1.text = koiWaitGetBean.todayBubbleList!![0].total
                    binding.llReceiveBub1.tag = koiWaitGetBean.todayBubbleList!![0].detailIds
                }
                2 -> {
                    showBubbleViews(binding.llReceiveBub1, binding.llReceiveBub2)
                    binding.tvReceiveBub1.text = koiWaitGetBean.todayBubbleList!![0].total
                    binding.tvReceiveBub2.text = koiWaitGetBean.todayBubbleList!![1].total
                    binding.llReceiveBub1.tag = koiWaitGetBean.todayBubbleList!![0].detailIds
                    binding.llReceiveBub2.tag = koiWaitGetBean.todayBubbleList!![1].detailIds
                }
                3 -> {
                    showBubbleViews(binding.llReceiveBub1, binding.llReceiveBub2, binding.llReceiveBub3)
                    binding.tvReceiveBub1.text = koiWaitGetBean.todayBubbleList!![0].total
                    binding.tvReceiveBub2.text = koiWaitGetBean.todayBubbleList!![1].total
                    binding.tvReceiveBub3.text = koiWaitGetBean.todayBubbleList!![2].total
                    binding.llReceiveBub1.tag = koiWaitGetBean.todayBubbleList!![0].detailIds
                    binding.llReceiveBub2.tag = koiWaitGetBean.todayBubbleList!![1].detailIds
                    binding.llReceiveBub3.tag = koiWaitGetBean.todayBubbleList!![2].detailIds
                }
                4 -> {
                    showBubbleViews(binding.llReceiveBub1, binding.llReceiveBub2, binding.llReceiveBub3, binding.llReceiveBub4)
                    binding.tvReceiveBub1.text = koiWaitGetBean.todayBubbleList!![0].total
                    binding.tvReceiveBub2.text = koiWaitGetBean.todayBubbleList!![1].total
                    binding.tvReceiveBub3.text = koiWaitGetBean.todayBubbleList!![2].total
                    binding.tvReceiveBub4.text = koiWaitGetBean.todayBubbleList!![3].total
                    binding.llReceiveBub1.tag = koiWaitGetBean.todayBubbleList!![0].detailIds
                    binding.llReceiveBub2.tag = koiWaitGetBean.todayBubbleList!![1].detailIds
                    binding.llReceiveBub3.tag = koiWaitGetBean.todayBubbleList!![2].detailIds
                    binding.llReceiveBub4.tag = koiWaitGetBean.todayBubbleList!![3].detailIds
                }
                5 -> {
                    showBubbleViews(binding.llReceiveBub1, binding.llReceiveBub2, binding.llReceiveBub3, binding.llReceiveBub4, binding.llReceiveBub5)
                    binding.tvReceiveBub1.text = koiWaitGetBean.todayBubbleList!![0].total
                    binding.tvReceiveBub2.text = koiWaitGetBean.todayBubbleList!![1].total
                    binding.tvReceiveBub3.text = koiWaitGetBean.todayBubbleList!![2].total
                    binding.tvReceiveBub4.text = koiWaitGetBean.todayBubbleList!![3].total
                    binding.tvReceiveBub5.text = koiWaitGetBean.todayBubbleList!![4].total
                    binding.llReceiveBub1.tag = koiWaitGetBean.todayBubbleList!![0].detailIds
                    binding.llReceiveBub2.tag = koiWaitGetBean.todayBubbleList!![1].detailIds
                    binding.llReceiveBub3.tag = koiWaitGetBean.todayBubbleList!![2].detailIds
                    binding.llReceiveBub4.tag = koiWaitGetBean.todayBubbleList!![3].detailIds
                    binding.llReceiveBub5.tag = koiWaitGetBean.todayBubbleList!![4].detailIds
                }
            }
        } else if (tomorrowStone != null && tomorrowStone > 0) {
            binding.llNotice.visibility = if (NotificationManagerCompat.from(this).areNotificationsEnabled()
                    || SwitchConfig.getSwitchValue("depositAmount09") != 1
                ) View.GONE else View.VISIBLE
        }
    }

    /**
     * Mirrors the receive bubbles with tomorrow's list but sets only text, never a tag. Their
     * click stays the toast handler set in initView, and counts outside 1 to 5 show nothing.
     */
    fun showTomorrowBubbles(
        tomorrowStone: Double?,
        koiWaitGetBean: KoiWaitGetBean
    ) {
        //明日气泡
        if (tomorrowStone != null && tomorrowStone > 0) {
            val count: Int = koiWaitGetBean.tomorrowBubbleList?.size ?: 0
            when (count) {
                1 -> {
                    showBubbleViews(binding.llPendingBub1)
                    binding.tvPendingBub1.text = koiWaitGetBean.tomorrowBubbleList!![0].total
                }
                2 -> {
                    showBubbleViews(binding.llPendingBub1, binding.llPendingBub2)
                    binding.tvPendingBub1.text = koiWaitGetBean.tomorrowBubbleList!![0].total
                    binding.tvPendingBub2.text = koiWaitGetBean.tomorrowBubbleList!![1].total
                }
                3 -> {
                    showBubbleViews(binding.llPendingBub1, binding.llPendingBub2, binding.llPendingBub3)
                    binding.tvPendingBub1.text = koiWaitGetBean.tomorrowBubbleList!![0].total
                    binding.tvPendingBub2.text = koiWaitGetBean.tomorrowBubbleList!![1].total
                    binding.tvPendingBub3.text = koiWaitGetBean.tomorrowBubbleList!![2].total
                }
                4 -> {
                    showBubbleViews(binding.llPendingBub1, binding.llPendingBub2, binding.llPendingBub3, binding.llPendingBub4)
                    binding.tvPendingBub1.text = koiWaitGetBean.tomorrowBubbleList!![0].total
                    binding.tvPendingBub2.text = koiWaitGetBean.tomorrowBubbleList!![1].total
                    binding.tvPendingBub3.text = koiWaitGetBean.tomorrowBubbleList!![2].total
                    binding.tvPendingBub4.text = koiWaitGetBean.tomorrowBubbleList!![3].total
                }
                5 -> {
                    showBubbleViews(binding.llPendingBub1, binding.llPendingBub2, binding.llPendingBub3, binding.llPendingBub4, binding.llPendingBub5)
                    binding.tvPendingBub1.text = koiWaitGetBean.tomorrowBubbleList!![0].total
                    binding.tvPendingBub2.text = koiWaitGetBean.tomorrowBubbleList!![1].total
                    binding.tvPendingBub3.text = koiWaitGetBean.tomorrowBubbleList!![2].total
                    binding.tvPendingBub4.text = koiWaitGetBean.tomorrowBubbleList!![3].total
                    binding.tvPendingBub5.text = koiWaitGetBean.tomorrowBubbleList!![4].total
                }
            }
        }
    }

    /**
     * Each view becomes visible and starts a 1600 ms animation. Views are never hidden here.
     */
    fun showBubbleViews(vararg view: View) {
        for (item in view) {
            item.visibility = View.VISIBLE
            AnimUtils.playAnim(item, 1600L)
        }
    }

    fun setPendingBubbleClicks(vararg view: LinearLayout) {
        for (item in view) {
            item.setSingleClick(onClick = TomorrowReceiveClick)
        }
    }

    /**
     * A tap claims only when the bubble has a tag, meaning showTodayBubbles gave it detailIds.
     * Untagged bubbles ignore the click.
     */
    fun setReceiveBubbleClicks(vararg view: LinearLayout) {
        for (item in view) {
            item.setSingleClick {
                if (it.tag != null) viewModel.receiveBubbles("2", it)
            }
        }
    }

    /**
     * This name is passed to the bubble report along with the page code.
     */
    override fun getPageName(): String {
        return "锦鲤送钱"
    }

    /**
     * The page draws its own title bar, which fades in while scrolling, in place of the base class
     * title bar.
     */
    override fun showTitleBar(): Boolean = false

    /**
     * The content is drawn under the status bar, which is why the two spacer views are sized in
     * initView.
     */
    override fun fitsSystemWindows(): Boolean = false

}
