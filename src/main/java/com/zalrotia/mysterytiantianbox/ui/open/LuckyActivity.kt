/*
 * Shows the result of opening a blind box and the actions that follow it. A press on the open area
 * starts an animation, or calls openBox directly. The view model's lucky result then fills orders
 * and drawNum, and when the open animation ends, showResult builds one or two pager pages of
 * LuckyResultFragment. processResultOrders gathers the drawn goods ids, queues priority and
 * dynamic dialogs, and may turn the pager to page two. From the result the user can recycle,
 * exchange, replay with a card, share or draw again, and box-detail replies lead through
 * submitPayOrder to handlePrePay. Fields such as orders, orderNos, drawNum, requestParams and
 * shareFrom carry state between these asynchronous steps, so each must be set before the request
 * whose reply reads it.
 */
package com.zalrotia.mysterytiantianbox.ui.open

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import coil.load

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.AMBoxPay
import com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean
import com.zalrotia.mysterytiantianbox.bean.BubbleData
import com.zalrotia.mysterytiantianbox.bean.CalculateResult
import com.zalrotia.mysterytiantianbox.bean.DialogBusinessBean
import com.zalrotia.mysterytiantianbox.bean.DynamicBean
import com.zalrotia.mysterytiantianbox.bean.ExchangeData
import com.zalrotia.mysterytiantianbox.bean.LuckyBean
import com.zalrotia.mysterytiantianbox.bean.OrderBean
import com.zalrotia.mysterytiantianbox.bean.OrderExchangeBean
import com.zalrotia.mysterytiantianbox.bean.PrePay
import com.zalrotia.mysterytiantianbox.bean.ProNum
import com.zalrotia.mysterytiantianbox.bean.PropsBean
import com.zalrotia.mysterytiantianbox.bean.RecoverRequestBeen
import com.zalrotia.mysterytiantianbox.bean.ShareBean
import com.zalrotia.mysterytiantianbox.bean.UserInfo
import com.zalrotia.mysterytiantianbox.databinding.ActivityOpenBinding
import com.zalrotia.mysterytiantianbox.dialog.ExchangeDialog
import com.zalrotia.mysterytiantianbox.dialog.IxdeBexBecomeDialog
import com.zalrotia.mysterytiantianbox.dialog.IxdeBexUnLockTipsDialog
import com.zalrotia.mysterytiantianbox.dialog.IxdebexChooseHalfDialog
import com.zalrotia.mysterytiantianbox.dialog.UseReplayCardTipsDialog
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.detail.dialog.DrawDialog
import com.zalrotia.mysterytiantianbox.ui.exchange.ExchangeSpecialGoodsTipsDialog
import com.zalrotia.mysterytiantianbox.ui.exchange.ExchangeSureDialog
import com.zalrotia.mysterytiantianbox.ui.open.adapter.SimpleViewPagerAdapter
import com.zalrotia.mysterytiantianbox.ui.order.RecyclePop
import com.zalrotia.mysterytiantianbox.ui.order.RecycleSpecialGoodsTipsDialog
import com.zalrotia.mysterytiantianbox.ui.order.StorageCategory
import com.zalrotia.mysterytiantianbox.view.GoodLuckDialog
import com.zalrotia.mysterytiantianbox.view.ShareDialog
import com.zalrotia.mysterytiantianbox.view.ShareProphetDialog
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.idp
import com.xy.xframetiantianwork.extensions.setSingleClick

import app.action.DelayedLaunchAction
import app.action.GiftListAction
import app.action.LuckyAction
import app.popup.BubbleManager
import app.popup.PopupViewHolder
import app.popup.state.PopupTextState
import app.event.EventNames
import app.api.AppConfig
import app.api.AppPrefs
import app.api.RouterManager
import app.api.SwitchConfig
import app.api.AccountManager
import app.api.buildUrl
import app.prophet.ProphetPopupState
import app.support.CustomerServiceHelper
import app.analytics.AnimUtils
import app.analytics.BubbleHelper
import app.analytics.DynamicDialogHelper
import app.analytics.EventReporter
import app.analytics.StatisticsTracker
import app.analytics.LoadingDialog

import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 盲盒开箱结果页
 * 包含开箱动画、抽中物品展示、回收/兑换/重抽等操作
 */
@Route(path = "/app/LuckyActivity")
class LuckyActivity : MBBaseActivity<ActivityOpenBinding, LuckyViewModel>() {

    /**
     * The page name and the pageCode set in initView go into nearly every analytics report and
     * into the bubble extras built below.
     */
    override fun getPageName(): String = "开箱页"
    override fun fitsSystemWindows() = false
    override fun getLayoutId() = R.layout.activity_open
    override fun showTitleBar() = false

    // ========== Fields ==========
    var isDrawing = false
    /**
     * Lets onOpenTouch act only on the first press; no code in this class sets it back to false.
     */
    var isOpenClicked = false
    /**
     * Replaced on each lucky result; btnReplay does nothing while it is null, and
     * showProphetBecomeDialog reads prophetFlag from it.
     */
    var pageData: LuckyBean.PageData? = null
    /**
     * Dynamic entries from the latest result; processResultOrders turns them into a gift list or
     * separate priority dialogs.
     */
    var dynamicList: List<DynamicBean>? = null
    /**
     * Set on the first onPause and never cleared here, so every resume after that re-runs bubble
     * tracking, which its 2 s throttle still limits.
     */
    private var paused = false
    /**
     * Time of the last accepted trackBubbleExposure call; starting at 0 lets the first call
     * through.
     */
    private var lastClickTime = 0L
    /**
     * Lets onResume skip the prop refetch on the resume that follows creation.
     */
    private var firstResume = true

    /**
     * Runs the tap-to-open and open animations; initView registers it as a lifecycle observer and
     * gives it the openBox callback.
     */
    val animationModel = LuckAnimationModel()

    // Route parameters (populated by ARouter DI)
    @JvmField @Autowired var boxId: String = ""
    /**
     * Overwritten by startDraw and by a DrawDialog selection; sent as item_id in the draw-success
     * report and appended to LuckyActivity pay links.
     */
    @JvmField @Autowired var itemId: String? = ""
    @JvmField @Autowired var predictStatus: String = ""
    @JvmField @Autowired var discountAmount: String = ""
    @JvmField @Autowired var couponAmount: String = ""
    /**
     * Non-empty only when the page shows real orders; when empty, showResult shows llTry, and
     * props, pay reports and most dialogs are skipped.
     */
    @JvmField @Autowired var orderNos: String = ""
    /**
     * When empty, the real price in the draw report falls back to boxPrice(drawNum).
     */
    @JvmField @Autowired var realPriceText: String = ""
    @JvmField @Autowired var rechargeWay: String = ""
    /**
     * The value "1" selects the cash path: submitPayOrder routes to the cash order page, and
     * showLuckyResult also sends a pay-success report. Any other value goes through submitPrePay.
     */
    @JvmField @Autowired var currencyType: String = "2"

    /**
     * Box count of the current or next draw: set to the result list size (1 when the list is
     * null), or to the chosen button's drawNum in startDraw. boxPrice and pucNum are computed from
     * it.
     */
    internal var drawNum = 1
    /**
     * Share entry code: "101" share button, "102" good-luck dialog, "103" prophet dialog. The
     * share observers read it when the reply arrives, so each entry sets it before fetching.
     */
    private var shareFrom: String = "101"
    /**
     * Filled by submitPayOrder and kept afterwards, because handlePrePay copies reId, price,
     * boxType and pucNum into the pay link and onOrderStatusChanged resubmits the same map.
     */
    private val requestParams = HashMap<String, String>()
    /**
     * Orders of the latest result; showLuckyResult replaces the list object, and the recycle,
     * exchange and result-page code reads whatever list is current.
     */
    var orders: MutableList<LuckyBean.LuckyOrder> = ArrayList()
    /**
     * One fragment for up to five orders, or two when there are more; rebuilt on each showResult.
     */
    private val resultFragments: MutableList<LuckyResultFragment> = ArrayList()
    /**
     * Set true by showResult; for results of more than five orders, processResultOrders uses it to
     * ignore its first call.
     */
    private var firstShowPending = true
    /**
     * Reused for every recover calculation and cleared before it is refilled.
     */
    private val recoverRequest = RecoverRequestBeen()
    /**
     * Captured on the exchange click so handleExchangeData can open the confirm dialog with the
     * same values after the asynchronous check returns.
     */
    var exchangeOrderNos = ""
    var exchangeGoodsIds = ""
    /**
     * Comma-joined goods ids of the drawn items, with the lucky-draw item standing in where one
     * was won; built in processResultOrders and used for sharing.
     */
    var drawGoodsIds = ""
        private set
    /**
     * Draw goods id of the last order flagged prophetGoods in processResultOrders; the prophet
     * share fetch uses it.
     */
    var prophetGoodsId = ""
    private var pagerAdapter: SimpleViewPagerAdapter? = null
    /**
     * Coroutine that may turn the pager to page two; the arrow clicks cancel it so a manual move
     * is not undone.
     */
    var autoScrollJob: Job? = null
        private set
    /**
     * Holds the recycle popup opened most recently; showRecyclePopup replaces it each time.
     */
    private var recyclePop: RecyclePop? = null
    /**
     * Set from blindBoxLiveData; until that arrives, the price and type fields in reports are
     * null, or the string "null" where toString is used.
     */
    var boxDetail: BlindBoxDetailBean? = null
    /**
     * Set by processResultOrders when any item is a lucky draw or has drawGroupType above 0;
     * showGoodLuckDialog uses it at most once per setting.
     */
    var goodLuckPending = false

    // ========== Init ==========

    override fun initView() {
        super.initView()
        // Used as the page key in reports, bubble extras and trackBubbleExposure.
        pageCode = "boxResultPage"

        // In immersive style only, the navigation bar takes the open-page colour.
        if (AppConfig.isImmersiveStyle()) {
            ImmersionBar.with(this).navigationBarColor(R.color.navigation_bar_color_open).init()
        }

        // Copied into the view model before prepare and loadBlindBoxDetail below, so the requests
        // they start carry this order and box.
        viewModel.pendingOrderNo = orderNos
        viewModel.boxId = boxId
        // Restores the buff bar value cached for this user and box.
        binding.buffAnimaBar.loadCachedValue(AccountManager.getUserInfo().id, boxId)

        // Lets animationModel follow this activity's lifecycle.
        lifecycle.addObserver(animationModel)
        // The energy stone entry is hidden only when payMoney02 equals 1.
        binding.blindLuckyTitleLayout.layoutStone.visibility =
            if (SwitchConfig.getValue("payMoney02") != 1) View.VISIBLE else View.GONE

        // The callback is the same openBox request that onOpenTouch sends directly when animation
        // is off.
        animationModel.prepare(this, binding) { viewModel.openBox() }

        // A non-numeric boxId is passed as null.
        viewModel.loadBlindBoxDetail(boxId.toIntOrNull())
        AnimUtils.playAnim(binding.tvRecycleBubble, 1000L)
        AnimUtils.playAnim(binding.tvAgainBubble, 1000L)
        // Clicks are bound last, after the binding and view model have been set up above.
        bindClicks()
    }

    /**
     * Links each view-model stream and bus event to one handler. The main chains are luckyLiveData
     * to showLuckyResult, blindBoxDetailLiveData to submitPayOrder and then prePayEvent to
     * handlePrePay, and calculateLiveData or exchangeEvent to the second-check dialogs.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.shareLiveData.observe(this) { showShareDialog(it) }
        viewModel.goodsShareLiveData.observe(this) { showProphetShare(it) }
        viewModel.propsLiveData.observe(this) { updateReplayCard(it) }
        viewModel.countLiveData.observe(this) { updateStoreNumber(it) }
        viewModel.luckyLiveData.observe(this) { showLuckyResult(it) }
        viewModel.blindBoxLiveData.observe(this) { updateBoxDetail(it) }
        viewModel.blindBoxDetailLiveData.observe(this) { submitPayOrder(it) }
        viewModel.orderExchangeLiveData.observe(this) { showExchangeDialog(it) }
        viewModel.idListLiveData.observe(this) { onExchangeResult(it) }
        viewModel.prePayEvent.observe(this) { handlePrePay(it) }
        viewModel.bubbleDataList.observe(this) { showBubbles(it) }
        // A charge-success value of "2" resubmits the prepay with the saved requestParams.
        LiveEventBus.get(EventNames.chargeSuccess, String::class.java)
            .observe(this) { onOrderStatusChanged(it) }
        LiveEventBus.get(EventNames.ixdebexSuccessTips, String::class.java)
            .observe(this) { setProphetIcon(it) }
        LiveEventBus.get(EventNames.userInfo, UserInfo::class.java)
            .observe(this) { updateEnergy(it) }
        // Observed sticky, so an unread flag posted before this page subscribed still sets the red
        // dot.
        LiveEventBus.get<Boolean>("EVENT_UNREAD_MSG_KEY")
            .observeSticky(this) { updateRedDot(it) }
        viewModel.calculateLiveData.observe(this) { handleCalculateResult(it) }
        viewModel.exchangeEvent.observe(this) { handleExchangeData(it) }
    }

    // ========== Click Binding ==========

    @SuppressLint("ClickableViewAccessibility")
    fun bindClicks() {
        binding.btnShare.setSingleClick {
            // shareFrom is set before the fetch because showShareDialog reads it when the reply
            // comes back.
            shareFrom = "101"
            EventReporter.reportShareEntrance(
                pageName, pageCode, shareFrom, boxId, drawGoodsIds,
                boxDetail?.boxType.toString(),
                boxDetail?.boxPrice(drawNum, line = true),
                boxDetail?.boxPrice(drawNum),
                boxDetail?.currencyType.toString()
            )
            // A non-numeric boxId is sent as 0.
            viewModel.fetchShareByIds(drawGoodsIds, boxId.toIntOrNull() ?: 0)
        }
        binding.ivBack.setSingleClick { onBackPressed() }
        // Shows the tap hint again; onOpenTouch hides it on the first press.
        findViewById<View>(R.id.view_please_click)?.visibility = View.VISIBLE
        // A raw touch listener rather than a click, so the open starts on ACTION_DOWN.
        binding.viewOpen.setOnTouchListener { view, event -> onOpenTouch(view, event) }
        // Item code "13" marks the draw-again entry in the draw reports.
        binding.luckAgainText.setSingleClick { startDraw("13") }
        binding.toBoxOrder.setSingleClick {
            // The tab-change event is posted before routing so the store page opens on the
            // wait-request tab; this page then finishes.
            LiveEventBus.get(EventNames.storeTabChange, Int::class.java)
                .post(StorageCategory.WAIT_REQUEST.status)
            RouterManager.route(buildUrl("/app/HomeStoreActivity"))
            finish()
        }
        // Recycles every order of the result.
        binding.secondText.setSingleClick {
            val recycleText = binding.tvRecycleBubble.text.toString()
            EventReporter.reportLuckyEvent("lucky_box_recover", orders, boxId, boxDetail, recycleText)
            val orderList = orders
            // With both the remote switch and the local config on, the server first checks the
            // orders, and the reply reaches handleCalculateResult; otherwise the popup opens at
            // once.
            if (SwitchConfig.getValue("recoveryGoodsSwitch") == 1 && AppConfig.isRecoverEnabled()) {
                recoverRequest.clear()
                for (order in orderList) {
                    // Orders without an order number are left out of the request.
                    order.orderNo?.let { recoverRequest.addItem(it) }
                }
                viewModel.calculateRecover(recoverRequest)
            } else {
                showRecyclePopup(orderList)
            }
        }
        binding.extraText.setSingleClick {
            // A null order number becomes an empty part, so orders "A", null and "C" give "A,,C".
            exchangeOrderNos = orders.joinToString(",") { it.orderNo.orEmpty() }
            exchangeGoodsIds = orders.joinToString(",") { it.drawGoodsId }
            EventReporter.reportMagicBeanExchange("1", exchangeOrderNos, exchangeGoodsIds, "")
            // The reply arrives through exchangeEvent, and handleExchangeData reads the two fields
            // set above.
            if (SwitchConfig.getValue("exchangeIntegralSwitch") == 1 && AppConfig.isExchangeEnabled()) {
                viewModel.exchangeOrders(exchangeOrderNos, AppConfig.getConfig().integral_calculation_type)
            } else {
                showExchangeSureDialog(exchangeOrderNos, exchangeGoodsIds)
            }
        }
        // Opens the store page only after a login check.
        binding.blindLuckyTitleLayout.layoutLocker.setSingleClick {
            if (AccountManager.checkLoggedIn()) {
                LiveEventBus.get(EventNames.storeTabChange, Int::class.java)
                    .post(StorageCategory.WAIT_REQUEST.status)
                RouterManager.route(buildUrl("/app/HomeStoreActivity"))
                finish()
            }
        }
        binding.blindLuckyTitleLayout.layoutStone.setSingleClick {
            // With boxPaySwitch 0 the user goes to charging after a login check; otherwise a web
            // page opens with energy_detail_url, or an empty url when the config has none.
            if (SwitchConfig.getValue("boxPaySwitch") == 0) {
                if (AccountManager.checkLoggedIn()) {
                    RouterManager.route(buildUrl("/app/ChargeActivity", hashMapOf("sources" to "6")))
                }
            } else {
                RouterManager.route(
                    buildUrl(
                        "/app/WebActivity",
                        linkedMapOf(
                            "url" to (AppConfig.getConfig("energy_detail_url") ?: ""),
                            "title" to getString(R.string.energy_stone)
                        )
                    )
                )
            }
        }
        binding.blindLuckyTitleLayout.layoutHelp.setSingleClick {
            CustomerServiceHelper.open()
            // The contact report carries the current box price for drawNum boxes and the page's
            // orderNos.
            EventReporter.reportContactServiceOrder(
                pageName, this::class.java.simpleName, boxId,
                boxDetail?.boxPrice(drawNum),
                boxDetail?.boxType.toString(), orderNos
            )
        }
        binding.tvBuyerTip.setSingleClick { }
        binding.firstText.setSingleClick { finish() }
        binding.btnReplay.setSingleClick {
            pageData?.let { page ->
                if (page.replayPopupPage == null) {
                    ToastUtils.show("远程服务异常请联系客服")
                    return@let
                }
                // The report says whether the replay bubble was showing and carries its text.
                EventReporter.reportBoxFunction(
                    "168", boxId, "",
                    (if (binding.tvReplayBubble.visibility == View.VISIBLE) "1" else "0"),
                    binding.tvReplayBubble.text.toString()
                )
                val dialog = UseReplayCardTipsDialog()
                dialog.arguments = Bundle().apply {
                    putParcelable("replayPopupPage", page.replayPopupPage)
                    // "1" only when the card count in tvReplayNum is at least drawNum: "5" with
                    // drawNum 5 gives "1", "2" with drawNum 5 gives "0", and empty or non-numeric
                    // text counts as 0.
                    putString("canReplay",
                        if (binding.tvReplayNum.text.isNullOrEmpty() ||
                            (binding.tvReplayNum.text.toString().toIntOrNull() ?: 0) < drawNum
                        ) "0" else "1"
                    )
                }
                // Confirming in the dialog starts a new draw under item code "13".
                dialog.resultCallback = { startDraw("13") }
                dialog.show(supportFragmentManager, "UseReplayCardTipsDialog")
            }
        }
        binding.ivArrowRight.setSingleClick {
            // Cancels any automatic page turn so it can't override the user's choice.
            autoScrollJob?.cancel()
            // Wraps around: with two pages, moving right from page 1 gives (1+1)%2 = page 0.
            val nextIndex = (binding.viewPager.currentItem + 1) % resultFragments.size
            binding.viewPager.currentItem = nextIndex
        }
        binding.ivArrowLeft.setSingleClick {
            autoScrollJob?.cancel()
            val prevIndex = binding.viewPager.currentItem - 1
            // Moving left from page 0 wraps to the last page, for example page 1 of two.
            binding.viewPager.currentItem = if (prevIndex < 0) resultFragments.size - 1 else prevIndex
        }
    }

    /**
     * Returns true for every event so the view keeps the whole gesture, but only ACTION_DOWN does
     * anything: it reports the tap, hides the hints and opens the box once.
     */
    private fun onOpenTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            EventReporter.reportFingerCall(
                pageName, pageCode, boxDetail?.id.toString(),
                boxDetail?.boxPrice(drawNum, line = true),
                boxDetail?.boxType.toString(),
                boxDetail?.boxPrice(drawNum),
                boxDetail?.currencyType.toString()
            )
            findViewById<View>(R.id.view_please_click)?.visibility = View.GONE
            // The lottie tap hint is removed only when lottie is disabled.
            if (!AppConfig.isLottieEnabled()) {
                binding.lottieClick.visibility = View.GONE
            }
            if (!isOpenClicked) {
                isDrawing = false
                // With animation on, the open request is made by the prepare callback from
                // initView; otherwise it is sent here.
                if (AppConfig.isAnimationOpen()) {
                    animationModel.startAnimation()
                } else {
                    viewModel.openBox()
                }
                isOpenClicked = true
            }
        }
        return true
    }

    // ========== Observers ==========

    private fun showShareDialog(bean: ShareBean) {
        // The share request carries no box or goods context, so it is filled in from this page
        // before the dialog gets it.
        bean.blindBoxId = boxId
        bean.goodsIds = drawGoodsIds
        ShareDialog().apply {
            arguments = Bundle().apply {
                putParcelable("shareBean", bean)
                putString("shareFrom", shareFrom)
            }
        }.show(supportFragmentManager, "share")
    }

    private fun showProphetShare(bean: ShareBean) {
        bean.blindBoxId = boxId
        // Prophet sharing uses the prophet goods id instead of the full drawGoodsIds list.
        bean.goodsIds = prophetGoodsId
        ShareProphetDialog().apply {
            arguments = Bundle().apply {
                putParcelable("shareBean", bean)
                putString("shareFrom", shareFrom)
            }
        }.showInActivity(this)
    }

    private fun updateReplayCard(bean: PropsBean) {
        // The replay card shows only when replayProp03 is positive, the user holds at least one
        // card and the view model's drawType is 0. For example, a count of 3 with drawType 1 still
        // hides it.
        if (SwitchConfig.getValue("replayProp03") > 0) {
            binding.clReplay.visibility =
                if ((bean.repayCount ?: 0) > 0 && viewModel.drawType == 0) View.VISIBLE else View.GONE
            binding.tvReplayNum.text = (bean.repayCount ?: 0).toString()
            if (binding.clReplay.visibility == View.VISIBLE) {
                // Exposure of function 168 is reported only when the card is actually visible.
                trackReplayItem(168)
            }
        } else {
            binding.clReplay.visibility = View.GONE
        }
        // The ixdebex button needs a real order as well as the prophet status and switch.
        if (bean.boxProphetStatus == 1 && SwitchConfig.getValue("prophetBox20") == 1
            && orderNos.isNotEmpty()) {
            trackReplayItem(164)
            binding.btnIxdebex.visibility = View.VISIBLE
        } else {
            binding.btnIxdebex.visibility = View.GONE
        }
    }

    private fun updateStoreNumber(integer: Int) {
        // The locker count is shown only outside immersive style and replay mode, and is hidden
        // when it is 0.
        if (!AppConfig.isImmersiveStyle() && !AppConfig.isReplayMode()) {
            binding.blindLuckyTitleLayout.tvStoreNumber.visibility =
                if (integer > 0) View.VISIBLE else View.GONE
            binding.blindLuckyTitleLayout.tvStoreNumber.text = integer.toString()
        }
    }

    /**
     * Handles a fresh draw result. It puts the page back into its opening state, stores the
     * result, sends the draw reports and plays the open animation, which ends in showResult.
     */
    private fun showLuckyResult(bean: LuckyBean) {
        // Requests the page's popup configuration for this box and order.
        viewModel.getPageDialogConfig("boxResultPage", boxId, orderNos)
        // Hides every result control while the open animation plays; showResult shows them again.
        binding.lottieClick.visibility = if (AppConfig.isLottieEnabled()) View.VISIBLE else View.GONE
        binding.viewOpen.visibility = View.VISIBLE
        binding.ivBack.visibility = View.GONE
        binding.blindLuckyTitleLayout.layoutLocker.visibility = View.GONE
        binding.titleContainer.visibility = View.GONE
        binding.toBoxOrder.visibility = View.GONE
        binding.luckAgainText.visibility = View.GONE
        binding.blindLuckyTitleLayout.layoutGroup.visibility = View.INVISIBLE
        binding.llTry.visibility = View.GONE
        binding.clReplay.visibility = View.GONE
        binding.clBuffAnimaBar.visibility = View.GONE
        binding.tvBuffText.visibility = View.GONE

        pageData = bean.pageData
        dynamicList = bean.dynamicList
        // The old list is cleared before it is replaced. A null result list leaves orders empty
        // and drawNum at 1; a list of 5 gives drawNum 5.
        orders.clear()
        drawNum = 1
        bean.list?.let {
            orders = it
            drawNum = it.size
        }

        pageData?.let { page ->
            updateButtons(page.canUseExchange, page.canUseRecover)
            if (page.unlockProphetFlag != 1) {
                // The predict state is loaded only while the prophet feature is still locked.
                viewModel.loadPredict(boxId)
            }
            // Locked gives ic_yy_wjs. Unlocked without a prophet goods flag gives ic_yy. Unlocked
            // with the flag gives ic_yyy.
            val iconRes = when {
                page.unlockProphetFlag != 1 -> R.drawable.ic_yy_wjs
                page.prophetGoodsFlag != 1 -> R.drawable.ic_yy
                else -> R.drawable.ic_yyy
            }
            binding.btnIxdebex.setImageResource(iconRes)
            // Captures this page's data, so the handler follows the latest result's unlock flag.
            binding.btnIxdebex.setSingleClick {
                binding.tvIxdebexBubble.visibility = View.GONE
                if (page.unlockProphetFlag != 1) {
                    // While locked, the tips dialog opens, and its callback starts a draw with
                    // item "13"; once unlocked, the choose dialog opens.
                    IxdeBexUnLockTipsDialog.newInstance(
                        ProphetPopupState.helpTip?.title,
                        ProphetPopupState.helpTip?.content,
                        ProphetPopupState.helpTip?.heightTip
                    ).setCallback {
                        startDraw("13")
                    }.showInActivity(this@LuckyActivity)
                } else {
                    IxdebexChooseHalfDialog.newInstance(boxId).showInActivity(this@LuckyActivity)
                }
                EventReporter.reportBoxFunction(
                    "164", boxId, "",
                    if (binding.tvReplayBubble.visibility == View.VISIBLE) "1" else "0",
                    binding.tvReplayBubble.text.toString()
                )
            }
            // The replay button image comes from the result only when a url is present.
            if (!page.replayPicUrl.isNullOrBlank()) {
                binding.btnReplay.load(page.replayPicUrl)
            }
        }

        // Props, user info, the draw event and both pay reports run only for real orders.
        if (orderNos.isNotEmpty()) {
            viewModel.fetchPropCount()
            AccountManager.refreshUserInfo()
            LiveEventBus.get(EventNames.luckyDraw, Int::class.java).post(0)
            val payInfo = AMBoxPay().apply {
                box_id = boxId
                box_type = boxDetail?.boxType
                order_no = orderNos
                box_price = boxDetail?.boxPrice(drawNum, line = true)
                // Uses the price passed in by route when there is one, otherwise the computed
                // price for drawNum boxes.
                box_price_real = if (realPriceText.isEmpty()) {
                    boxDetail?.boxPrice(drawNum)
                } else realPriceText
                menu_id = StatisticsTracker.getInstance().getString("menuId")
                box_label = StatisticsTracker.getInstance().getString("labelType")
                // A replay draw (drawType 1) records drawNum replay cards as used; other draws
                // send null.
                used_prop_num = if (viewModel.drawType == 1)
                    ArrayList<ProNum>().apply { add(ProNum("重抽卡", "0", drawNum.toString())) }
                else null
                item_id = itemId
                predict_status = ProphetPopupState.tipContent
                discount_amount = discountAmount
                coupon_amount = couponAmount
                box_recovery_type = AppConfig.recoveryType().toString()
                box_pay_type = boxDetail?.currencyType.toString()
                recharge_way = rechargeWay
                buff_rate = ProphetPopupState.buttonText
                draw_num = drawNum.toString()
                draw_num_choice = boxDetail?.choiceDrawNum
            }
            // For cash payment the recharge amount equals the real price, and a pay-success report
            // is sent before the draw report.
            if (currencyType == "1") {
                payInfo.recharge_amount = payInfo.box_price_real
                EventReporter.reportBoxPaySuccess(payInfo)
            }
            // Set after the pay-success report, so only the draw-success report carries the
            // prophet and replay fields.
            payInfo.have_predict_sucess = pageData?.prophetFlag.toString()
            payInfo.is_replay = viewModel.drawType.toString()
            EventReporter.reportBoxDrawSuccess(payInfo)
        }

        // Replay mode uses the other animation, which calls showResult directly.
        if (AppConfig.isReplayMode()) {
            animationModel.startOpenAnimCp(::showResult)
        } else {
            // One order uses its own group type to pick the animation; multi-order results always
            // use 4.
            val drawGroupType = if (orders.size == 1) orders[0].drawGroupType else 4
            animationModel.playOpenAnim(drawGroupType, object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    super.onAnimationEnd(drawable)
                    showResult()
                }
            })
        }
    }

    private fun updateBoxDetail(bean: BlindBoxDetailBean) {
        // Stored for the price and type reads across the page, then bound to the layout.
        boxDetail = bean
        binding.setBlindBoxDetail(bean)
    }

    /**
     * Builds and sends the purchase for the next draw from the box detail reply. Cash routes away
     * and finishes this page; otherwise the prepay request is sent.
     */
    private fun submitPayOrder(bean: BlindBoxDetailBean) {
        // Cleared first, so no value from an earlier draw is carried into this one.
        requestParams.clear()
        if (currencyType == "1") {
            val params = LinkedHashMap<String, String>()
            params["fromWhere"] = "3"
            // The whole detail is passed as URL-encoded JSON so it survives as a route query
            // value.
            params["boxData"] = URLEncoder.encode(JSON.toJSONString(bean), "UTF-8")
            params["drawNum"] = drawNum.toString()
            RouterManager.route(buildUrl("/app/CashPayOrderDetailActivity", params))
            finish()
        } else {
            requestParams["reId"] = boxId
            requestParams["reType"] = "2"
            requestParams["boxType"] = boxDetail?.boxType?.toString() ?: "null"
            // pucType is "2" only for drawNum 5, so drawNum 3 gives "1".
            requestParams["pucType"] = if (drawNum == 5) "2" else "1"
            requestParams["currencyType"] = currencyType
            requestParams["pucNum"] = drawNum.toString()
            // Falls back to "0" when the detail hasn't loaded.
            requestParams["price"] = boxDetail?.boxPrice(drawNum) ?: "0"
            viewModel.submitPrePay(requestParams)
        }
    }

    private fun showExchangeDialog(bean: OrderExchangeBean?) {
        // A null reply is ignored.
        if (bean == null) return
        ExchangeDialog().apply {
            arguments = Bundle().apply { putParcelable("OrderExchangeBean", bean) }
        }.setCallback {
            // Confirming sends the non-null order numbers; the reply comes back through
            // idListLiveData to onExchangeResult.
            viewModel.submitResultIds(orders.mapNotNullTo(ArrayList()) { it.orderNo })
        }.show(supportFragmentManager, "ExchangeDialog")
    }

    private fun onExchangeResult(integer: Int?) {
        // Only a reply of exactly 1 counts as success; null or any other value shows the failure
        // toast.
        if (integer == null || integer != 1) {
            ToastUtils.show("兑换失败")
            return
        }
        AccountManager.refreshUserInfo()
        ToastUtils.show("兑换成功")
        // After a successful exchange the orders are gone, so the action buttons collapse to
        // draw-again only.
        resetButtons()
        EventReporter.reportLuckyEvent("exchange_pay_sucess", orders, boxId, boxDetail)
        binding.tvExchangeBubble.visibility = View.GONE
        trackBubbleExposure()
        LoadingDialog.dismiss(this)
        LiveEventBus.get<Int>(EventNames.orderRefresh).post(1)
        binding.clReplay.visibility = View.GONE
        // Posts 1 for exchange, while the recycle success path posts 0.
        postRecycled(1)
    }

    /**
     * Opens the link returned by the prepay step with this draw's context added, then finishes the
     * page when isEnoughMoney is "1", whether or not a link was present.
     */
    private fun handlePrePay(pay: PrePay) {
        pay.linkUrl?.let { url ->
            val builder = StringBuilder(url)
            if (builder.startsWith("morebox://app/ChargeActivity")) {
                // Chooses the separator by whether the link already has a query, so
                // "…ChargeActivity" becomes "…ChargeActivity?boxId=…" and "…?a=1" becomes
                // "…?a=1&boxId=…".
                if (!builder.contains("?")) builder.append("?") else builder.append("&")
                builder.append("boxId").append("=").append(requestParams["reId"])
                builder.append("&").append("boxPrice").append("=").append(requestParams["price"])
                builder.append("&").append("boxType").append("=").append(requestParams["boxType"])
                builder.append("&").append("sources").append("=").append("3")
                builder.append("&").append("chargeType").append("=").append("2")
                builder.append("&").append("currencyType").append("=").append(currencyType)
                builder.append("&").append("buyNum").append("=").append(requestParams["pucNum"])
            } else if (builder.startsWith("morebox://app/LuckyActivity")) {
                // Links back to this page get boxType, itemId and predictStatus in the same way.
                builder.append(if (!builder.contains("?")) "?" else "&").append("boxType").append("=").append(requestParams["boxType"])
                builder.append("&").append("itemId").append("=").append(itemId)
                builder.append("&").append("predictStatus").append("=").append(predictStatus)
                builder.append("&")
            }
            RouterManager.route(builder.toString())
        }
        if (pay.isEnoughMoney == "1") finish()
    }

    /**
     * Shows the server's bubbles next to their buttons. Every bubble is hidden first, and each
     * entry is then shown only when its anchor is visible. Unknown keys are skipped, and only
     * bubbles actually shown are reported.
     */
    private fun showBubbles(list: List<BubbleData>) {
        // Resetting first means a key missing from this list leaves its bubble hidden.
        binding.tvReplayBubble.visibility = View.GONE
        binding.tvRecycleBubble.visibility = View.GONE
        binding.tvAgainBubble.visibility = View.GONE
        binding.tvIxdebexBubble.visibility = View.GONE
        binding.tvExchangeBubble.visibility = View.GONE
        binding.tvOpenTips.visibility = View.GONE
        binding.lineLeft.visibility = View.INVISIBLE
        binding.lineRight.visibility = View.INVISIBLE
        binding.tvBuffText.visibility = View.INVISIBLE

        for (bubbleData in list) {
            val shown = when (bubbleData.positionKey) {
                "resultPageRecoverButton" -> {
                    if (binding.secondText.visibility == View.VISIBLE) {
                        BubbleHelper.showBubble(binding.tvRecycleBubble, bubbleData.bubbleData, lifecycleScope)
                        true
                    } else false
                }
                "resultPageBuffProgressBar" -> {
                    if (SwitchConfig.getValue("luckBuff09") == 1) {
                        BubbleHelper.showBubble(binding.tvBuffText, bubbleData.bubbleData, lifecycleScope)
                        // The text view stays invisible after the bubble is set; it is handed to
                        // the buff bar together with its container.
                        binding.tvBuffText.visibility = View.INVISIBLE
                        binding.buffAnimaBar.setBuffTipTextView(binding.tvBuffText, binding.clBuffAnimaBar)
                        true
                    } else false
                }
                "playCallTIp" -> {
                    BubbleHelper.showBubble(binding.tvOpenTips, bubbleData.bubbleData, lifecycleScope)
                    // The side lines show only when the open-tip content is non-blank, and an
                    // empty tip counts as not shown.
                    if (bubbleData.bubbleData?.content.isNullOrBlank()) {
                        binding.lineLeft.visibility = View.INVISIBLE
                        binding.lineRight.visibility = View.INVISIBLE
                        false
                    } else {
                        binding.lineLeft.visibility = View.VISIBLE
                        binding.lineRight.visibility = View.VISIBLE
                        true
                    }
                }
                "resultPageReplayFiveButton" -> {
                    if (binding.luckAgainText.visibility == View.VISIBLE) {
                        BubbleHelper.showBubble(binding.tvAgainBubble, bubbleData.bubbleData, lifecycleScope)
                        true
                    } else false
                }
                "resultPageExchangeButton" -> {
                    if (binding.extraText.visibility == View.VISIBLE) {
                        BubbleHelper.showBubble(binding.tvExchangeBubble, bubbleData.bubbleData, lifecycleScope)
                        true
                    } else false
                }
                "resultPageProphetIcon" -> {
                    if (binding.btnIxdebex.visibility == View.VISIBLE) {
                        BubbleHelper.showBubble(binding.tvIxdebexBubble, bubbleData.bubbleData, lifecycleScope)
                        true
                    } else false
                }
                "resultPageReplayButton" -> {
                    if (binding.btnReplay.visibility == View.VISIBLE) {
                        BubbleHelper.showBubble(binding.tvReplayBubble, bubbleData.bubbleData, lifecycleScope)
                        true
                    } else false
                }
                else -> false
            }
            if (shown) {
                EventReporter.reportBubble(
                    pageName, pageCode, boxId, boxDetail?.salePrice, boxDetail?.boxType.toString(),
                    if (bubbleData.bubbleData?.showType == 2)
                        bubbleData.bubbleData?.contentList?.joinToString()
                    else bubbleData.bubbleData?.content
                )
            }
        }
        // Queues the good-luck dialog once bubbles are placed, if processResultOrders marked one
        // as pending.
        showGoodLuckDialog()
    }

    private fun onOrderStatusChanged(s: String) {
        // Only status "2" resubmits, reusing the params of the last submitPayOrder.
        if ("2" == s) viewModel.submitPrePay(requestParams)
    }

    private fun setProphetIcon(s: String) {
        // Any prophet success event switches to the unlocked, with-goods icon.
        binding.btnIxdebex.setImageResource(R.drawable.ic_yyy)
    }

    private fun updateEnergy(info: UserInfo) {
        binding.blindLuckyTitleLayout.tvEnergy.text = info.energyAmount
    }

    private fun updateRedDot(unread: Boolean) {
        binding.blindLuckyTitleLayout.redDot.visibility = if (unread) View.VISIBLE else View.GONE
    }

    private fun handleCalculateResult(result: CalculateResult) {
        // Only an explicit true asks for confirmation first; a declined confirmation leaves the
        // popup closed.
        if (result.secondCheckSwitch == true) {
            RecycleSpecialGoodsTipsDialog.newInstance(result.secondCheckContent)
                .setCallback { confirmed -> if (confirmed) showRecyclePopup(orders) }
                .showInActivity(this)
        } else {
            showRecyclePopup(orders)
        }
    }

    private fun handleExchangeData(data: ExchangeData) {
        // Same rule for exchange: only true shows the extra check, and only confirming it opens
        // the confirm dialog with the saved values.
        if (data.secondCheckSwitch == true) {
            ExchangeSpecialGoodsTipsDialog.newInstance(data.secondCheckContent)
                .withCallback { confirmed -> if (confirmed) showExchangeSureDialog(exchangeOrderNos, exchangeGoodsIds) }
                .showInActivity(this)
        } else {
            showExchangeSureDialog(exchangeOrderNos, exchangeGoodsIds)
        }
    }

    // ========== Fragment Helpers ==========

    fun notifyFragments(upgrade: Boolean) {
        // Passes the same upgrade flag to every current result fragment.
        for (fragment in resultFragments) fragment.applyUpgrade(upgrade)
    }

    // ========== Draw Actions ==========

    fun startDraw(mItemId: String?) {
        // Starts a new draw for entry item mItemId. It picks the draw count from the box's draw
        // buttons: no button draws one box, one button draws with that button's count, and any
        // other count, including an unknown one, lets the user choose.
        itemId = mItemId
        // Reads the view model's current box detail, which can differ from the boxDetail field.
        val detail = viewModel.blindBoxLiveData.value
        // Sent with drawNum "0" because the count isn't known yet; drawByPositionCode reports
        // again with it.
        EventReporter.reportBoxDraw(
            pageName, pageCode, boxId, detail?.salePrice, boxDetail?.boxType.toString(),
            detail?.salePrice,
            itemId = mItemId,
            boxPayType = boxDetail?.currencyType.toString(),
            buffRate = ProphetPopupState.buttonText,
            drawNum = "0",
            drawNumChoice = boxDetail?.choiceDrawNum
        )
        val btnSize = detail?.drawButtons?.getBtnSize()
        if (btnSize == 0) {
            drawNum = 1
            drawByPositionCode()
        } else if (btnSize == 1) {
            val discountList = detail!!.drawButtons?.discountList
            // With one button, its single discount sets drawNum (1 when null) and the position
            // code.
            val discount = discountList!![0]
            drawNum = discount.drawNum ?: 1
            drawByPositionCode(discount.positionCode)
        } else {
            DrawDialog.newInstance(detail).setOnSelected {
                drawNum = it.drawNum ?: 1
                // A choice made in the dialog overrides the entry item code with "28".
                itemId = "28"
                drawByPositionCode(it.positionCode)
            }.showInActivity(this)
        }
    }

    private fun drawByPositionCode(positionCode: String? = null) {
        // Reports the draw with the final drawNum and prices, then asks the view model for the
        // position dialog of this page and code.
        EventReporter.reportBoxDraw(
            pageName, pageCode, boxId, boxDetail?.boxPrice(drawNum, line = true),
            boxDetail?.boxType?.toString() ?: "null",
            boxDetail?.boxPrice(drawNum),
            itemId = itemId,
            boxPayType = boxDetail?.currencyType?.toString() ?: "null",
            buffRate = ProphetPopupState.buttonText,
            drawNum = drawNum.toString(),
            drawNumChoice = boxDetail?.choiceDrawNum
        )
        viewModel.showPositionDialog("boxResultPage", positionCode ?: "", DialogBusinessBean().apply {
            boxId = this@LuckyActivity.boxId
            drawType = drawNum.toString()
            orderNos = this@LuckyActivity.orderNos
        }) { viewModel.loadBlindBoxDetail(boxId.toIntOrNull(), true) }
    }

    // ========== Result Display ==========

    private fun showResult() {
        // Bubble tracking runs 300 ms later on the lifecycle scope, so it is dropped if the
        // activity is destroyed first.
        lifecycleScope.launch {
            delay(300L)
            trackBubbleExposure()
        }
        binding.lottieClick.visibility = View.GONE
        binding._buyOne.visibility = View.INVISIBLE
        binding.viewOpen.visibility = View.GONE
        binding.ivBack.visibility = View.VISIBLE

        // The locker entry returns only outside immersive style and replay mode.
        if (!AppConfig.isImmersiveStyle() && !AppConfig.isReplayMode()) {
            binding.blindLuckyTitleLayout.layoutLocker.visibility = View.VISIBLE
        }
        binding.titleContainer.visibility = View.VISIBLE

        // Without order numbers, the re-draw, order, share, replay and ixdebex controls are
        // hidden and llTry is shown instead.
        if (orderNos.isEmpty()) {
            binding.toBoxOrder.visibility = View.GONE
            binding.bgBottom.visibility = View.GONE
            binding.luckAgainText.visibility = View.INVISIBLE
            binding.blindLuckyTitleLayout.layoutGroup.visibility = View.INVISIBLE
            binding.clBuffAnimaBar.visibility = View.GONE
            binding.tvBuffText.visibility = View.GONE
            binding.llTry.visibility = View.VISIBLE
            binding.btnShare.visibility = View.GONE
            binding.clReplay.visibility = View.GONE
            binding.btnIxdebex.visibility = View.GONE
            binding.boldText.visibility = View.GONE
            binding.guideView.visibility = View.GONE
        } else {
            binding.toBoxOrder.visibility = View.VISIBLE
            binding.bgBottom.visibility = View.VISIBLE
            binding.luckAgainText.visibility = View.VISIBLE
            binding.blindLuckyTitleLayout.layoutGroup.visibility = View.VISIBLE
            binding.llTry.visibility = View.GONE
            // Sharing depends on show_share_switch being "1".
            if (AppConfig.getConfig().show_share_switch == "1") {
                binding.btnShare.visibility = View.VISIBLE
            } else {
                binding.btnShare.visibility = View.GONE
            }
            // The buff bar shows only with luckBuff09 on; its text starts invisible.
            if (SwitchConfig.getValue("luckBuff09") == 1) {
                binding.clBuffAnimaBar.visibility = View.VISIBLE
                binding.tvBuffText.visibility = View.INVISIBLE
            }
        }

        // Re-arms the skip so processResultOrders ignores its first call for the new pages.
        firstShowPending = true
        resultFragments.clear()
        // With 12 orders, page 0 holds orders 0–4 and page 1 holds orders 5–11; both pages stay
        // loaded.
        if (orders.size > 5) {
            binding.ivArrowLeft.visibility = View.VISIBLE
            binding.ivArrowRight.visibility = View.VISIBLE
            resultFragments.add(LuckyResultFragment.create(orders.subList(0, 5), orderNos))
            resultFragments.add(LuckyResultFragment.create(orders.subList(5, orders.size), orderNos))
            binding.viewPager.offscreenPageLimit = 2
        } else {
            binding.ivArrowLeft.visibility = View.GONE
            binding.ivArrowRight.visibility = View.GONE
            binding.viewPager.offscreenPageLimit = 1
            resultFragments.add(LuckyResultFragment.create(orders, orderNos))
        }

        pagerAdapter = SimpleViewPagerAdapter(this, resultFragments)
        // A new adapter per result replaces the old pages and starts on page 0.
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.currentItem = 0
    }

    /**
     * Works out what the shown result means. It builds drawGoodsIds, notes prophet goods in prefs,
     * queues the priority dialogs and may turn the pager to the lucky page. For results of more
     * than five orders, the first call after showResult only clears firstShowPending and returns,
     * and the work happens on the next call.
     */
    fun processResultOrders() {
        if (orders.size > 5 && firstShowPending) {
            firstShowPending = false
            return
        }
        if (orderNos.isNotEmpty()) {
            // Reset first so only this result can mark the good-luck dialog as pending.
            goodLuckPending = false
            val buffer = StringBuffer()
            var hasMainLuck = false
            var hasExtraLuck = false
            for ((index, order) in orders.withIndex()) {
                val luckDraw = order.luckDraw
                // A lucky-draw item counts only when hasLuckDraw is "1" and it has a non-empty
                // goodsId; its draw goods id then replaces the order's own.
                if (order.hasLuckDraw == "1" && luckDraw != null && luckDraw.goodsId.isNotEmpty()) {
                    goodLuckPending = true
                    // Index below 5 means page 0. For example, a lucky draw at index 7 sets
                    // hasExtraLuck only.
                    if (index < 5) hasMainLuck = true else hasExtraLuck = true
                    if (buffer.isEmpty()) buffer.append(luckDraw.drawGoodsId)
                    else buffer.append(",").append(luckDraw.drawGoodsId)
                    if (luckDraw.prophetGoods == 1) {
                        prophetGoodsId = luckDraw.drawGoodsId
                        // Reads the flag map, marks this goods id and assigns the whole map back
                        // through the prefs property.
                        val flags = AppPrefs.getInstance().mBecomeIxdeBexDialogFlag
                        flags[luckDraw.goodsId] = true
                        AppPrefs.getInstance().mBecomeIxdeBexDialogFlag = flags
                    }
                } else {
                    if (buffer.isEmpty()) buffer.append(order.drawGoodsId)
                    else buffer.append(",").append(order.drawGoodsId)
                    if (order.prophetGoods == 1) {
                        prophetGoodsId = order.drawGoodsId
                        val flags = AppPrefs.getInstance().mBecomeIxdeBexDialogFlag
                        flags[order.goodsId] = true
                        AppPrefs.getInstance().mBecomeIxdeBexDialogFlag = flags
                    }
                    // A plain order with drawGroupType above 0 also makes the good-luck dialog
                    // pending.
                    if (order.drawGroupType > 0) goodLuckPending = true
                }
            }
            // Orders ["11" plain, lucky "22"] give "11,22".
            drawGoodsIds = buffer.toString()
            if (resultFragments.size > 1) {
                // Turn to the second page when a lucky item sits there
                autoScrollJob = lifecycleScope.launch {
                    // Turns to page 1 only when page 1 has a lucky item. If page 0 also has one,
                    // it waits 1 s first so that one is seen too.
                    if (hasExtraLuck) {
                        if (hasMainLuck) delay(1000L)
                        binding.viewPager.currentItem = 1
                    }
                }
            }
            viewModel.fetchProps()
            viewModel.loadBuffProgress()
            // The delayed launch action learns whether anything lucky was drawn; with luck and the
            // dynamicBuff switch on, LuckyBuffDialog is also queued with priority 900.
            addPriorityDialog(DelayedLaunchAction(hasMainLuck || hasExtraLuck))
            if (!hasMainLuck && !hasExtraLuck) {
                addPriorityDialog(LuckyAction())
            } else {
                if (SwitchConfig.getValue("dynamicBuff") == 1) addPriorityDialog(LuckyBuffDialog(), 900)
                addPriorityDialog(LuckyAction())
            }
            val giftList = ArrayList<DynamicBean>()
            // The first dynamic entry is marked giftType 1. Codes 20, 70 and 80 go into one gift
            // list; every other code becomes its own dialog.
            dynamicList?.forEachIndexed { index, dynamic ->
                if (index == 0) dynamic.giftType = 1
                var handled = false
                when (dynamic.dynamicCode) {
                    "20", "70", "80" -> {
                        giftList.add(dynamic)
                        EventReporter.reportDynamicWithEvent(boxId, dynamic)
                        handled = true
                    }
                }
                if (!handled) {
                    val dialog = DynamicDialogHelper.createDialog(boxId, dynamic.dynamicCode.orEmpty(), dynamic)
                    // Code "50" always gets priority 1100; others use their sort value, and 0 when
                    // it is missing or non-numeric.
                    val sortValue = if (dynamic.dynamicCode == "50") 1100 else (dynamic.sort?.toIntOrNull() ?: 0)
                    addPriorityDialog(dialog, sortValue)
                }
            }
            showProphetBecomeDialog()
            // The gift list is queued even when empty, as a showStart dialog.
            addPriorityDialog(GiftListAction(giftList), showStart = true)
            binding.llBuyerTip.visibility = View.INVISIBLE
        } else {
            // Without real orders only LuckyAction is queued, as a showStart dialog.
            addPriorityDialog(LuckyAction(), showStart = true)
            // Channel check resolved at build time
            val channel = "morebox"
            // With the channel value set just above, the first branch is taken and llBuyerTip
            // becomes visible.
            if (channel == "surprisebox" || channel == "cheerbox" || channel == "morebox"
                || channel == "koifishbox" || channel == "coloreggbox") {
                binding.llBuyerTip.visibility = View.VISIBLE
            } else {
                binding.llBuyerTip.visibility = View.GONE
            }
        }
    }

    fun showProphetBecomeDialog() {
        // Queued only when the result flags a prophet and prophetBox04 is positive.
        if (pageData?.prophetFlag == 1 && SwitchConfig.getValue("prophetBox04") > 0) {
            val dialog = IxdeBexBecomeDialog().apply {
                arguments = Bundle().apply {
                    // The button text depends on first-draw or replay mode.
                    if (AppConfig.isFirstDraw() || AppConfig.isReplayMode())
                        putString("againText", "再来一发")
                    else
                        putString("againText", "继续开箱")
                }
                // Confirming shares the prophet goods under shareFrom "103"; declining starts a
                // new draw with item code "23".
                setCallback { confirmed ->
                    if (confirmed) {
                        shareFrom = "103"
                        EventReporter.reportShareEntrance(
                            pageName, pageCode, shareFrom, boxId, prophetGoodsId,
                            boxDetail?.boxType.toString(),
                            boxDetail?.boxPrice(drawNum, line = true),
                            boxDetail?.boxPrice(drawNum),
                            boxDetail?.currencyType.toString()
                        )
                        viewModel.fetchGoodsShare(prophetGoodsId, boxId.toIntOrNull() ?: 0)
                    } else {
                        startDraw("23")
                    }
                }
            }
            // Queued with priority -50, and its pop is reported with type "5".
            addPriorityDialog(dialog, -50)
            EventReporter.reportFunctionPop(boxId, "5")
        }
    }

    fun showGoodLuckDialog() {
        // Clearing the flag here keeps a later showBubbles call from queuing a second copy.
        if (goodLuckPending && SwitchConfig.getValue("boxShare01") == 1) {
            goodLuckPending = false
            val dialog = GoodLuckDialog()
            // Confirming shares all drawn goods under shareFrom "102"; the report uses the
            // dialog's own page name.
            dialog.onConfirm = {
                shareFrom = "102"
                EventReporter.reportShareEntrance(
                    dialog.getPageName(), pageCode, shareFrom, boxId, drawGoodsIds,
                    boxDetail?.boxType.toString(),
                    boxDetail?.boxPrice(drawNum, line = true),
                    boxDetail?.boxPrice(drawNum),
                    boxDetail?.currencyType.toString()
                )
                viewModel.fetchShareByIds(drawGoodsIds, boxId.toIntOrNull() ?: 0)
            }
            // Queued with priority -100 and the third argument set to true.
            addPriorityDialog(dialog, -100, true)
        }
    }

    // ========== Buff Progress ==========

    fun observeBuffProgress(block: () -> Unit) {
        // With luckBuff09 on, block runs through the buff bar after each progress update it shows;
        // otherwise block runs at once.
        if (SwitchConfig.getValue("luckBuff09") == 1) {
            viewModel.buffProgressData.observe(this) { bean ->
                binding.buffAnimaBar.setBuffTipTextView(binding.tvBuffText, binding.clBuffAnimaBar)
                binding.buffAnimaBar.showBuffProgress(bean, true, block)
            }
        } else {
            block()
        }
    }

    /**
     * Synchronized so overlapping calls can't both pass the throttle check.
     */
    @Synchronized
    fun trackBubbleExposure(actionType: String? = null) {
        val clickTime = System.currentTimeMillis()
        // Calls within 2 s of the last accepted one are dropped: after one at t=1000, t=2500 is
        // ignored and t=3001 is accepted.
        if (clickTime - lastClickTime < 2000L) return
        lastClickTime = clickTime

        // Title, footer and content carry this box, the result page key and the order numbers.
        val popupState = PopupTextState().apply {
            setTitle(boxId); setFooter("resultPage"); setContent(orderNos)
        }
        // The first group anchors the prophet, buff (only with luckBuff09 on) and replay bubbles;
        // the second anchors the draw, recover and exchange buttons.
        val holders = ArrayList<PopupViewHolder>()
        holders.add(PopupViewHolder().apply {
            setMessage("resultPageProphetIcon"); setTitleView(binding.tvIxdebexBubble); setAnchorView(binding.btnIxdebex)
        })
        if (SwitchConfig.getValue("luckBuff09") == 1) {
            holders.add(PopupViewHolder().apply {
                setMessage("resultPageBuffProgressBar"); setTitleView(binding.tvBuffText); setAnchorView(binding.clBuffAnimaBar)
            })
        }
        holders.add(PopupViewHolder().apply {
            setMessage("resultPageReplayIcon"); setTitleView(binding.tvReplayBubble); setAnchorView(binding.btnReplay)
        })
        val holders2 = ArrayList<PopupViewHolder>()
        holders2.add(PopupViewHolder().apply {
            setMessage("resultPageDrawButton"); setTitleView(binding.tvAgainBubble); setAnchorView(binding.luckAgainText)
        })
        holders2.add(PopupViewHolder().apply {
            setMessage("resultPageRecoverButton"); setTitleView(binding.tvRecycleBubble); setAnchorView(binding.secondText)
        })
        holders2.add(PopupViewHolder().apply {
            setMessage("resultPageExchangeButton"); setTitleView(binding.tvExchangeBubble); setAnchorView(binding.extraText)
        })
        // Insertion-ordered extras for the bubble reports; type and price are null until the box
        // detail has loaded.
        val extras = LinkedHashMap<String, String?>()
        extras["page"] = pageName
        extras["pageCode"] = pageCode
        extras["boxType"] = boxDetail?.boxType?.toString()
        extras["salePrice"] = boxDetail?.salePrice
        BubbleManager.startBubbles(popupState, holders, holders2, this, extras)
    }

    // ========== Helpers ==========

    fun updateMaxDrawGroup() {
        // Passes the highest group type to LoadingDialog. Any lucky-draw group wins over the
        // orders' own groups: orders of groups 1 and 3 with a lucky draw of group 2 give 2, and
        // without a lucky draw give 3.
        var maxGroup = 0
        var maxOrder = 0
        for (order in orders) {
            if (order.hasLuckDraw == "1") maxGroup = maxOf(maxGroup, order.luckDraw?.drawGroupType ?: 0)
            maxOrder = maxOf(maxOrder, order.drawGroupType)
        }
        if (maxGroup != 0) LoadingDialog.setDrawGroup(maxGroup)
        else LoadingDialog.setDrawGroup(maxOrder)
    }

    fun adjustAgainBubblePadding() {
        // The larger bottom padding applies only when sharing is enabled.
        if (AppConfig.getConfig().show_share_switch == "1") {
            binding.tvAgainBubble.setPadding(idp(13), idp(5), idp(13), idp(16))
        }
    }

    /**
     * Lays out the recycle, exchange and draw-again buttons. Both are shown when both switches and
     * both result flags are on; otherwise recycle is checked before exchange; with neither, only
     * draw-again remains. Both buttons are hidden first so each branch shows only what it needs.
     */
    fun updateButtons(canUseExchange: Int, canUseRecover: Int) {
        binding.secondText.visibility = View.GONE
        binding.extraText.visibility = View.GONE
        binding.tvAgainBubble.setBackgroundResource(R.drawable.bg_qpts_right)
        val constraintSet = ConstraintSet()
        // Starts from the container's current constraints so only the weights or the bubble anchor
        // change.
        constraintSet.clone(binding.titleContainer)

        when {
            SwitchConfig.getValue("recoveryGoods12") == 1 && SwitchConfig.getValue("exchangeIntegral03") == 1 && canUseExchange == 1 && canUseRecover == 1 -> {
                // The three-button weights are 81/81/172 in the wide layout and 100/100/139
                // otherwise, so draw-again stays the widest.
                if (AppConfig.isWideLayout()) {
                    constraintSet.setHorizontalWeight(R.id.btn_recycle, 81f)
                    constraintSet.setHorizontalWeight(R.id.btn_exchange, 81f)
                    constraintSet.setHorizontalWeight(R.id.btn_again, 172f)
                } else {
                    constraintSet.setHorizontalWeight(R.id.btn_recycle, 100f)
                    constraintSet.setHorizontalWeight(R.id.btn_exchange, 100f)
                    constraintSet.setHorizontalWeight(R.id.btn_again, 139f)
                }
                constraintSet.applyTo(binding.titleContainer)
                binding.secondText.visibility = View.VISIBLE
                binding.extraText.visibility = View.VISIBLE
                binding.secondText.text = "回收"
                binding.extraText.text = "兑换"
                binding.secondText.setBackgroundResource(R.drawable.btn_kx_y_s)
                binding.extraText.setBackgroundResource(R.drawable.btn_kx_y_s)
                binding.luckAgainText.setBackgroundResource(R.drawable.btn_kx_r_m)
            }
            // Reached when exchange is not fully allowed; recycle then takes the longer label next
            // to draw-again.
            SwitchConfig.getValue("recoveryGoods12") == 1 && canUseRecover == 1 -> {
                constraintSet.setHorizontalWeight(R.id.btn_recycle, 100f)
                constraintSet.setHorizontalWeight(R.id.btn_exchange, 100f)
                constraintSet.setHorizontalWeight(R.id.btn_again, 100f)
                constraintSet.applyTo(binding.titleContainer)
                binding.secondText.visibility = View.VISIBLE
                binding.extraText.visibility = View.GONE
                binding.secondText.text = "不喜欢,回收"
                binding.secondText.setBackgroundResource(R.drawable.btn_kx_y)
                binding.luckAgainText.setBackgroundResource(R.drawable.btn_kx_r)
            }
            SwitchConfig.getValue("exchangeIntegral03") == 1 && canUseExchange == 1 -> {
                constraintSet.setHorizontalWeight(R.id.btn_recycle, 100f)
                constraintSet.setHorizontalWeight(R.id.btn_exchange, 100f)
                constraintSet.setHorizontalWeight(R.id.btn_again, 100f)
                constraintSet.applyTo(binding.titleContainer)
                binding.extraText.visibility = View.VISIBLE
                binding.secondText.visibility = View.GONE
                binding.extraText.text = resources.getString(R.string.luck_exchange_btn)
                binding.extraText.setBackgroundResource(R.drawable.btn_kx_y)
                binding.luckAgainText.setBackgroundResource(R.drawable.btn_kx_r)
            }
            else -> {
                // With no side buttons, the draw-again bubble's start (ConstraintSet.START, 6) is
                // tied to the container's start with an idp(6) margin.
                constraintSet.connect(binding.tvAgainBubble.id, 6, binding.titleContainer.id, 6, idp(6))
                constraintSet.applyTo(binding.titleContainer)
                binding.luckAgainText.setBackgroundResource(R.drawable.btn_kx_r_l)
                binding.tvAgainBubble.setBackgroundResource(R.drawable.bg_qpts)
            }
        }
        // Runs after every branch so the bubble padding follows the share switch.
        adjustAgainBubblePadding()
    }

    /**
     * Puts the buttons back into draw-again-only form after a recycle or exchange, using the same
     * anchoring as the last branch of updateButtons.
     */
    private fun resetButtons() {
        binding.tvRecycleBubble.visibility = View.GONE
        binding.secondText.visibility = View.GONE
        binding.extraText.visibility = View.GONE
        binding.tvAgainBubble.setBackgroundResource(R.drawable.bg_qpts)
        adjustAgainBubblePadding()
        binding.luckAgainText.setBackgroundResource(R.drawable.btn_kx_r_l)
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.titleContainer)
        constraintSet.connect(binding.tvAgainBubble.id, 6, binding.titleContainer.id, 6, idp(6))
        constraintSet.applyTo(binding.titleContainer)
    }

    /**
     * Turns result orders into the order model the recycle popup takes, using the lucky-draw item
     * in place of the order when one was won.
     */
    fun buildOrderList(list: List<LuckyBean.LuckyOrder>): MutableList<OrderBean.Order> {
        val result = ArrayList<OrderBean.Order>()
        for (order in list) {
            // Prefer the lucky-draw replacement item when one was won
            val luckOrder = if (order.hasLuckDraw == "1" && order.luckDraw != null
                && order.luckDraw!!.goodsId.isNotEmpty()) order.luckDraw!! else order
            val orderBean = OrderBean.Order()
            // Missing strings become "", and ids that aren't numbers become 0.
            orderBean.orderNo = luckOrder.orderNo ?: ""
            orderBean.boxId = boxId.toIntOrNull() ?: 0
            orderBean.goodsId = luckOrder.drawGoodsId.toIntOrNull() ?: 0
            // Falls back to the box's own type when the item has none.
            orderBean.boxDrawType = luckOrder.boxDrawType ?: boxDetail?.boxType
            orderBean.goodsName = luckOrder.drawGoodsName
            orderBean.energyPrice = luckOrder.energyPrice ?: ""
            orderBean.recoverPrice = luckOrder.recoverPrice ?: ""
            orderBean.boxPriceReal = luckOrder.boxPriceReal ?: ""
            orderBean.boxPrice = luckOrder.boxPrice ?: ""
            orderBean.mainImage = luckOrder.picUrl
            result.add(orderBean)
        }
        return result
    }

    /**
     * Opens the recycle popup for the given orders; each call makes a new popup.
     */
    private fun showRecyclePopup(list: List<LuckyBean.LuckyOrder>) {
        recyclePop = RecyclePop()
        recyclePop?.putArguments(buildOrderList(list))
        // On success the page drops the replay card, posts 0 on the recycled event, closes the
        // loading dialog, collapses the buttons, re-tracks bubbles and refetches props.
        recyclePop?.successCallback = {
            binding.clReplay.visibility = View.GONE
            postRecycled(0)
            LoadingDialog.dismiss(this@LuckyActivity)
            resetButtons()
            trackBubbleExposure()
            viewModel.fetchProps()
        }
        recyclePop?.show(supportFragmentManager, LuckyActivity::class.java.simpleName)
    }

    /**
     * c carries the order numbers and b the goods ids, in the order the exchange click builds
     * them.
     */
    private fun showExchangeSureDialog(c: String, b: String) {
        ExchangeSureDialog(c, b).apply {
            // Success mirrors recycling, but posts 1 and reports the points price the dialog
            // returns.
            callback = { integralPrice ->
                AccountManager.refreshUserInfo()
                resetButtons()
                EventReporter.reportMagicExchangeSuccess("1", b, c, integralPrice)
                this@LuckyActivity.binding.tvExchangeBubble.visibility = View.GONE
                trackBubbleExposure()
                this@LuckyActivity.binding.clReplay.visibility = View.GONE
                postRecycled(1)
                this@LuckyActivity.viewModel.fetchProps()
            }
        }.showInActivity(this@LuckyActivity)
    }

    fun trackReplayItem(itemId: Int) {
        // The item id goes out as a string, for example 168 for the replay card and 164 for the
        // ixdebex button.
        EventReporter.reportFunction(
            pageName, pageCode, boxId, boxDetail?.salePrice,
            boxDetail?.boxType?.toString() ?: "null", itemId.toString()
        )
    }

    fun postRecycled(value: Int) {
        // 0 is posted after a recycle and 1 after an exchange.
        LiveEventBus.get("lucky_result_recycled", Int::class.java).post(value)
    }

    override fun onBackPressed() {
        // Acts only once ivBack is visible, meaning after showResult; it then asks for the back
        // dialog config, and the press never reaches the default handler.
        if (binding.ivBack.isShown) {
            viewModel.showDialog("boxResultPage", "back", DialogBusinessBean().apply {
                boxId = this@LuckyActivity.boxId
                orderNos = this@LuckyActivity.orderNos
            }, 0, true)
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
        // Releases the bubbles this activity started.
        BubbleManager.release(this)
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
        } else if (orderNos.isNotEmpty()) {
            viewModel.fetchProps()
        }
        if (paused) {
            trackBubbleExposure()
        }
    }
}
