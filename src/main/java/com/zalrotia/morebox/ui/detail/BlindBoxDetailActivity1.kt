/*
 * Shows one blind box's detail page and drives its purchase flow. initView reads the "id" and
 * "categoryId" extras into boxId, categoryId and the view model, then wires the clicks.
 * initViewObservable subscribes to view model LiveData and LiveEventBus events, and onResume
 * restarts polling and reloads ixdebex and off-share data on every return to the page. A purchase
 * starts in openItem or drawWithItem, which pick a discount entry and set drawNum;
 * purchaseWithCode reports it and fills aMBoxCashPay, and the view model's position dialog then
 * calls submitOrder. prePayParams, drawNum and itemId are shared across these steps, and
 * recoveryProp and replayProp come first from the local cache and then from boxPropEvent.
 */
package com.zalrotia.morebox.ui.detail

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.AMBoxCashPay
import com.zalrotia.mysterytiantianbox.bean.BoxDetailPropBean
import com.zalrotia.mysterytiantianbox.bean.BubbleData
import com.zalrotia.mysterytiantianbox.bean.CheckContent
import com.zalrotia.mysterytiantianbox.bean.ComposeTargetGoods
import com.zalrotia.mysterytiantianbox.bean.DialogBusinessBean
import com.zalrotia.mysterytiantianbox.bean.IxdebexBeen
import com.zalrotia.mysterytiantianbox.bean.OffShareDialogBean
import com.zalrotia.mysterytiantianbox.bean.PageCode
import com.zalrotia.mysterytiantianbox.bean.PrePay
import com.zalrotia.mysterytiantianbox.bean.ProNum
import com.zalrotia.mysterytiantianbox.bean.ProphetDialogSingleBean
import com.zalrotia.mysterytiantianbox.bean.UserInfo
import com.zalrotia.mysterytiantianbox.databinding.ActivityBlindBoxDetail1Binding
import com.zalrotia.mysterytiantianbox.dialog.IxdebexChooseHalfDialog
import com.zalrotia.mysterytiantianbox.dialog.ProphecyUndercarriageDialog
import com.zalrotia.mysterytiantianbox.ui.detail.BoxDetailActivity
import com.zalrotia.mysterytiantianbox.ui.detail.dialog.DrawDialog
import com.zalrotia.mysterytiantianbox.ui.detail.dialog.PropRuleDialog
import com.zalrotia.mysterytiantianbox.ui.detail.dialog.ProphecyReplaceDialog
import com.zalrotia.mysterytiantianbox.ui.detail.dialog.RankDialog
import com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.BlindBoxDetailViewModel
import com.zalrotia.mysterytiantianbox.ui.open.dialog.PropsCardDialog
import com.mivifen.morebox.R
import com.orient.tea.barragephoto.ui.BarrageView
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.popup.BubbleManager
import app.popup.PopupViewHolder
import app.popup.state.PopupTextState
import app.event.EventNames
import app.api.AppConfig
import app.api.RouterManager
import app.api.AppPrefs
import app.api.SwitchConfig
import app.api.AccountManager
import app.api.buildUrl
import app.support.CustomerServiceHelper
import app.prophet.ProphetPopupState
import app.danmu.ui.ProphecyDanMuAdapter
import com.zalrotia.mysterytiantianbox.bean.DanMuBean
import app.analytics.BubbleHelper
import app.analytics.DynamicDialogHelper
import app.analytics.EventReporter
import app.analytics.StatisticsTracker
import app.analytics.TextHelper
import app.utils.HtmlImageGetter
import com.zalrotia.mysterytiantianbox.bean.RewardMessageBean
import app.ixdebex.ui.IxdebexHeaderController
import java.net.URLEncoder
import kotlinx.coroutines.delay

/**
 * Registered under this route path so RouterManager can open it; the caller is expected to pass
 * the box id as the "id" extra and optionally "categoryId".
 */
@Route(path = "/app/BlindBoxDetailActivity1")
class BlindBoxDetailActivity1 : BoxDetailActivity<ActivityBlindBoxDetail1Binding, BlindBoxDetailViewModel>() {

    //盒子id
    var boxId: String? = null

    /**
     * Read from the "categoryId" extra, copied into viewModel.extraId and sent as the "categoryId"
     * pre-pay parameter.
     */
    var categoryId: String? = null

    /**
     * Entry-point id of the last purchase: set by openItem or drawWithItem and replaced with "28"
     * when the count is picked in DrawDialog; sent with the draw report and to openChargePage.
     */
    var itemId: String? = null

    /**
     * Draw count taken from the chosen discount entry. It selects the price through
     * boxPrice(drawNum) and maps to pucType, where 5 gives "2" and any other value gives "1".
     */
    var drawNum: Int? = 1

    /**
     * Filled by submitOrder and kept afterwards, because onPrePay hands it to openChargePage and
     * reloadOnLogin resubmits it after a successful charge.
     */
    private val prePayParams: HashMap<String, String?> = hashMapOf()

    /**
     * Set from boxPropEvent data, or by setIxdebexTip to a "right" tip carrying the event text.
     */
    private var buttonTip: BoxDetailPropBean.ButtonTip? = null

    // 回收道具数据
    private var recoveryProp: BoxDetailPropBean.PropData? = null
    // 重抽道具数据
    private var replayProp: BoxDetailPropBean.PropData? = null

    /**
     * One list object reused by buildPropNums; whoever holds an earlier result, such as
     * aMBoxCashPay.prop_num, sees it cleared and refilled on the next call.
     */
    private val propNums: MutableList<ProNum> = ArrayList()

    /**
     * Set to true by onRefresh and back to false whenever openItem or drawWithItem starts a
     * purchase.
     */
    private var isRefresh: Boolean = false

    /**
     * Assigned in initView; initViewObservable, runWhenReady and onPrePay use it, so they must not
     * run before initView.
     */
    lateinit var blindBoxDetailUtil: IxdebexHeaderController

    /**
     * Payment tracking data filled by purchaseWithCode before submitOrder runs; the cash path
     * serializes it as "trackData".
     */
    val aMBoxCashPay: AMBoxCashPay = AMBoxCashPay()

    // 气泡展示防重：两次展示间隔不少于 2 秒
    private var lastBubbleTime: Long = 0L
    /**
     * Captured once in initView and not updated when the login state later changes.
     */
    private var isLogin: Boolean = false
    /**
     * Guards showPropsDialog so the bubble observer is registered only once.
     */
    private var bubbleObserved: Boolean = false

    /**
     * Created on the first rewardMessageEvent in updateAdapter and attached to barrageView at that
     * point.
     */
    var adapter: ProphecyDanMuAdapter? = null

    var ixdebexHelper: ProphecyDanMuAdapter? = null

    /** 回收卡与重抽卡数量 */
    fun buildPropNums(): List<ProNum> {
        // Each entry carries "0" and the card count as text. A missing prop gives the string
        // "null", because Kotlin's toString on a null receiver returns "null": with no replayProp
        // the second entry is ProNum("重抽卡", "0", "null").
        propNums.clear()
        propNums.add(ProNum("回收卡", "0", recoveryProp?.count.toString()))
        propNums.add(ProNum("重抽卡", "0", replayProp?.count.toString()))
        return propNums
    }

    /**
     * 提交预下单
     */
    private fun submitOrder() {

        // Logged-out users are sent to the login page and no parameters are built.
        if (AccountManager.isLoggedIn()) {
            val boxDetail = viewModel.boxDetail.get()
            // Cleared first so keys from an earlier purchase never leak into this one.
            prePayParams.clear()
            prePayParams["reId"] = boxId
            prePayParams["reType"] = "2"
            // Only a count of exactly 5 gives "2"; 1, 10 or a null drawNum all give "1".
            prePayParams["pucType"] = when (drawNum) {
                5 -> {
                    "2"
                }
                else -> {
                    "1"
                }
            }
            prePayParams["currencyType"] = "2"
            // price and goodsPrice both take the price for the current drawNum; goodsLinySalePrice
            // asks boxPrice for the line = true variant of the same count.
            prePayParams["price"] = boxDetail?.boxPrice(drawNum)
            prePayParams["isJump"] = "1"
            prePayParams["boxType"] = boxDetail?.boxType?.toString()
            prePayParams["goodsPrice"] = boxDetail?.boxPrice(drawNum)
            prePayParams["goodsLinySalePrice"] = boxDetail?.boxPrice(drawNum, line = true)
            prePayParams["categoryId"] = categoryId
            prePayParams["pucNum"] = drawNum.toString()

            // With no loaded box detail the parameters are filled but nothing is submitted or
            // routed.
            boxDetail?.let {
                // Currency type 2 goes through a server pre-payment whose result arrives on
                // prePayEvent and is handled by onPrePay; any other type opens the cash pay page
                // directly.
                if (it.currencyType == 2) {
                    viewModel.submitPrePay(prePayParams as HashMap<String, String>)
                } else {
                    val params = LinkedHashMap<String, String>()
                    params["fromWhere"] = "1"
                    // The whole box detail and the tracking data are sent as JSON, URL-encoded in
                    // UTF-8 so they stay intact as values inside the route URL.
                    params["boxData"] = URLEncoder.encode(JSON.toJSONString(it), "UTF-8")
                    params["trackData"] = URLEncoder.encode(JSON.toJSONString(aMBoxCashPay), "UTF-8")
                    params["drawNum"] = drawNum.toString()

                    RouterManager.route(buildUrl("/app/CashPayOrderDetailActivity", params))

                }

            }
        } else {
            RouterManager.route(buildUrl("/app/LoginActivity"))
        }
    }

    /**
     * Builds the label row as HTML and the title line. Each label with an image URL becomes an img
     * tag followed by two spaces, and a line break closes the row once any image was added.
     */
    fun setTitleInfo(title: String?) {
        val boxDetail = viewModel.boxDetail.get()
        val sb = StringBuilder()
        boxDetail?.labelList?.forEach {
            it.labelImageUrl?.let { it1 ->
                sb.append("<img src=\"${it1}\"/>")
                if (sb.isNotEmpty()) {
                    sb.append("  ")
                }
            }
        }
        if (sb.isNotEmpty()) {
            sb.append("<br/>")
        }
        binding.htmlText.setHtml(sb.toString(), HtmlImageGetter(binding.htmlText))
        val labelList = boxDetail?.labelList
        // The label view is hidden only when the detail has loaded with an empty, non-null label
        // list; a missing detail or a null list leaves it visible.
        if (boxDetail != null && labelList != null && labelList.isEmpty()) {
            // 没有标签
            binding.htmlText.visibility = View.GONE
        } else {
            binding.htmlText.visibility = View.VISIBLE
        }
        // String templates print null as "null": title "A" with no description gives "|A|null".
        binding.buyText.text =
            "|${title}|${boxDetail?.description}"
    }

    /**
     * Each call replaces the cl_container content with a new fragment built from the view model's
     * current type list and goods list; a null goods value is put into the bundle as null.
     */
    fun showBlindBoxFragment() {
        val typeList = viewModel.boxTypeList
        val goodsList = viewModel.mainGoodsEvent.value
        val fragment = BlindBoxDetail1Fragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList("typeList", ArrayList(typeList))
        bundle.putParcelableArrayList("goodsList", goodsList?.let { ArrayList(it) })
        fragment.arguments = bundle
        // commit schedules the transaction, so the new fragment is attached after this method
        // returns.
        supportFragmentManager.beginTransaction().replace(R.id.cl_container, fragment)
            .commit()
    }

    /**
     * 解析本地缓存的回收/重抽道具数据
     */
    fun loadPropCache() {
        // Called first in initViewObservable so cached prop data shows before the network result
        // arrives.
        try {
            val recoveryJson = AppPrefs.instance.mCachedRecoveryData
            // A prop is parsed only while its field is still null, so cached data never overwrites
            // data already set by applyBoxDetail.
            if (recoveryJson.isNotBlank() && recoveryProp == null) {
                recoveryProp = JSON.parseObject(recoveryJson, BoxDetailPropBean.PropData::class.java)
            }
            val replayJson = AppPrefs.instance.mCachedReplayData
            if (replayJson.isNotBlank() && replayProp == null) {
                replayProp = JSON.parseObject(replayJson, BoxDetailPropBean.PropData::class.java)
                // Only the replay branch refreshes the badge, since refreshPropBadge shows only
                // the replay count.
                refreshPropBadge(true)
            }
        } catch (e: Exception) {
            // A parse failure is printed and swallowed; if the recovery JSON fails, the replay
            // JSON is not read on this call.
            e.printStackTrace()
        }
    }

    /**
     * 显示道具卡弹窗，并订阅气泡数据
     *
     * @param dialogVo 弹窗数据对象
     */
    fun showPropsDialog(dialogVo: BoxDetailPropBean.ComposeDialogBean?) {
        // The compose dialog is queued only when the bean has at least one dialog info entry;
        // showStart = true is passed with it.
        if (dialogVo != null && !dialogVo.dialogInfoVoList.isNullOrEmpty()) {
            addPriorityDialog(PropsCardDialog.newComposeDialog(dialogVo), showStart = true)
        }

        // Only the first call registers an observer with this activity as owner, although
        // applyBoxDetail calls this for each boxPropEvent. LiveData removes it when the activity
        // is destroyed.
        if (!bubbleObserved) {
            bubbleObserved = true
            viewModel.bubbleDataList.observe(this) { bubbleDataList ->
                updateBubbles(bubbleDataList)
            }
        }
    }

    /**
     * Asks the view model to show the "init" dialogs of "boxDetailPage" for this box, passing 95
     * as the fourth argument; onResume calls this on every resume.
     */
    fun reportPageInit() {
        viewModel.showDialog(
            "boxDetailPage",
            "init",
            DialogBusinessBean().apply { boxId = this@BlindBoxDetailActivity1.boxId },
            95
        )
    }

    /**
     * Reports an item id together with the price for the current drawNum; updateIxdebexVisibility
     * and onBoxLoaded use it as an exposure report for the prop buttons.
     */
    fun trackPropClick(itemId: Int) {
        val boxDetail = viewModel.boxDetail.get()
        EventReporter.reportFunction(
            getPageName(), getPageCode(),
            boxId, boxDetail?.boxPrice(drawNum), boxDetail?.boxType.toString(),
            itemId.toString()
        )
    }

    /**
     * Without replayProp the badge keeps whatever text and visibility it already had.
     */
    fun refreshPropBadge(isCached: Boolean = false) {
        // 重抽卡数量角标
        replayProp?.let { prop ->
            binding.topRightFloatMoney.tvReplayCount.text = prop.count.toString()
            binding.topRightFloatMoney.tvReplayCount.visibility = View.VISIBLE
        }
    }

    // 弹幕配置
    fun initBarrage() {

        // The options are set once here; the data adapter is attached later in updateAdapter when
        // reward messages arrive.
        val options = BarrageView.Options()
            .setGravity(1)
            .setInterval(200L)
            .setSpeed(250, 29)
            .setModel(1)
            .setRepeat(-1)
            .setMaxLine(5)
            .setClick(false)


        binding.barrageView.setOptions(options)
    }

    /**
     * Called from initView inside a try/catch, so an exception here is printed and the rest of
     * initView still runs.
     */
    fun bindClicks() {
        binding.apply {
            swipeRefreshLayout.setOnRefreshListener {
                // Pull-to-refresh restarts countdown polling, whereas onRefresh reloads only the
                // ixdebex data.
                viewModel.startCountdownPolling(boxId)
            }
            backImage.setOnClickListener {
                onBackPressed()
            }
            statusBarView.setSingleClick {
                // Buys the first discount entry directly, without the draw count dialog.
                openItem("11")
            }

            actionLayout.setSingleClick {
                // May open DrawDialog to pick a count, unlike the statusBarView click.
                drawWithItem("12")
            }

            coverImage.setSingleClick {
                // Routing needs a box id, but the try report is sent either way; a missing
                // currency type is sent as the text "null".
                boxId?.run {
                    val boxDetail = viewModel.boxDetail.get()
                    val params = LinkedHashMap<String, String>()
                    params["goodsId"] = this
                    params["orderNos"] = ""
                    params["currencyType"] = "${boxDetail?.currencyType}"
                    RouterManager.route(buildUrl("/app/LuckyActivity", params))
                }
                val boxDetail = viewModel.boxDetail.get()
                EventReporter.reportBoxTry(
                    getPageName(), this::class.java.simpleName, boxId, boxDetail?.salePrice,
                    boxDetail?.boxType.toString()
                )
            }

            topRightFloatMoney.lyKf.setSingleClick {
                CustomerServiceHelper.open()
                val boxDetail = viewModel.boxDetail.get()

                EventReporter.reportContactServiceOrder(
                    getPageName(),
                    this::class.java.simpleName,
                    boxId,
                    boxDetail?.salePrice,
                    boxDetail?.boxType.toString(),
                    ""
                )

            }

            topRightFloatMoney.lyEnergy.setSingleClick {
                // checkLoggedIn gates the action. boxPaySwitch 0 opens the charge page with
                // sources "4"; any other value opens the configured energy page, or an empty URL
                // when the config is missing.
                if (AccountManager.checkLoggedIn()) {
                    if (SwitchConfig.getSwitch("boxPaySwitch") == 0) {
                        val params = HashMap<String, String>()
                        params["sources"] = "4"
                        RouterManager.route(buildUrl("/app/ChargeActivity", params))
                    } else {
                        val params = LinkedHashMap<String, String>()
                        params["url"] = AppConfig.getConfig("energy_detail_url") ?: ""
                        params["title"] = getString(R.string.energy_stone)
                        RouterManager.route(buildUrl("/app/WebActivity", params))
                    }
                }
            }

            tabFiveLayout.setSingleClick {
                // The rank dialog needs a box id, while the "165" report is sent on every click.
                if (boxId != null) {
                    RankDialog(viewModel.boxDetail.get())
                        .setCallback { }
                        .showInActivity(this@BlindBoxDetailActivity1)
                }
                EventReporter.reportBoxFunction("165", boxId)
            }
            actionTextLayout.setSingleClick {
                EventReporter.reportBoxFunction("2", boxId)
                DebrisDialog.newInstance(boxId).show(supportFragmentManager, "DebrisDialog")
            }
            // Initial label from the cached user info; the youngsterMode event below keeps it in
            // sync afterwards.
            noticeText.text = if (AccountManager.getUserInfo().youngsterMode == "1") "关闭青少年模式" else "开启青少年模式"
            noticeText.visibility = if (AppConfig.config.youngster_switch_show == "1") View.VISIBLE else View.GONE
            barColorView.setSingleClick {
                // Reports the click through onVitalityClick with item "1" before opening the
                // configured web page.
                onVitalityClick(it, "1")
                val params = LinkedHashMap<String, String>()
                params["url"] = AppConfig.getConfig("vitality_blessing") ?: ""
                RouterManager.route(buildUrl("/app/WebActivity", params))
            }
            topRightFloatMoney.lyReplay.setSingleClick {
                // 重抽卡规则弹窗
                val replayData = replayProp
                // The rule dialog opens only when replay data and its help tip both exist; a
                // missing title or content is shown as an empty string.
                if (replayData != null) {
                    replayData.helpPopupTip?.let { tip ->
                        val dialog = PropRuleDialog(
                            if (replayData.count == 0) {
                                1
                            } else {
                                0
                            },
                            tip.title ?: "", tip.content ?: ""
                        )
                        dialog.show(supportFragmentManager, "PropRuleDialog2")
                    }
                }

                EventReporter.reportBoxFunction("162", boxId)
            }
            noticeText.setSingleClick { }
        }

        // Bound to this activity's lifecycle, so the label updates only while the page is active.
        LiveEventBus.get(EventNames.youngsterMode, String::class.java)
            .observe(this) {
                binding.noticeText.text = if (it == "1") "关闭青少年模式" else "开启青少年模式"
            }
    }

    @Synchronized
    fun reportExposure(actionType: String? = null) {
        val now = System.currentTimeMillis()
        if (now - lastBubbleTime < 2000L) return
        lastBubbleTime = now
        val boxDetail = viewModel.boxDetail.get()

        val bubbleContext = PopupTextState()
        bubbleContext.setTitle(boxId)
        bubbleContext.setFooter("detailPage")

        // 页面图标上的气泡
        val hiddenBubbles = ArrayList<PopupViewHolder>()
        // Each icon bubble is added only when its box flag is 1 and its switch is 1; otherwise its
        // text view is hidden. The buff bubble depends on the switch alone and hides nothing.
        val prophetEnabled = SwitchConfig.getSwitch("prophetBox08") == 1
        if (viewModel.boxDetail.get()?.prophetFlag == 1 && prophetEnabled) {
            hiddenBubbles.add(PopupViewHolder().apply {
                setMessage("detailPageProphetIcon")
                setTitleView(binding.stockText)
                setAnchorView(binding.tabFourLayout)
            })
        } else {
            binding.stockText.visibility = View.GONE
        }
        if (SwitchConfig.getSwitch("luckBuff10") == 1) {
            hiddenBubbles.add(PopupViewHolder().apply {
                setMessage("detailPageBuffProgressBar")
                setTitleView(binding.subtitleText)
                setAnchorView(binding.barColorView)
            })
        }
        val debrisEnabled = SwitchConfig.getSwitch("fallDebris03") == 1
        if (viewModel.boxDetail.get()?.fragmentFlag == 1 && debrisEnabled) {
            hiddenBubbles.add(PopupViewHolder().apply {
                setMessage("detailPageFragmentIcon")
                setTitleView(binding.remainText)
                setAnchorView(binding.actionTextLayout)
            })
        } else {
            binding.remainText.visibility = View.GONE
        }
        val composeEnabled = SwitchConfig.getSwitch("composeGoods01") == 1
        if (viewModel.boxDetail.get()?.composeStatus == 1 && composeEnabled) {
            hiddenBubbles.add(PopupViewHolder().apply {
                setMessage("detailPageComposeIcon")
                setTitleView(binding.limitText)
                setAnchorView(binding.tabTwoLayout)
            })
        } else {
            binding.limitText.visibility = View.GONE
        }

        // 抽奖按钮气泡
        val shownBubbles = ArrayList<PopupViewHolder>()
        // The draw button bubble is always in the shown list, whatever the flags.
        shownBubbles.add(PopupViewHolder().apply {
            setMessage("detailPageDrawButton")
            setTitleView(binding.countText)
            setAnchorView(binding.actionLayout)
        })

        val customData = LinkedHashMap<String, String?>()
        customData["page"] = getPageName()
        customData["pageCode"] = getPageCode()
        customData["boxType"] = boxDetail?.boxType?.toString()
        customData["salePrice"] = boxDetail?.salePrice

        // Bubbles started here are released in onPause through BubbleManager.release.
        BubbleManager.startBubbles(bubbleContext, hiddenBubbles, shownBubbles, this, customData)

    }


    /**
     * Reports the draw, records payment tracking data and then lets the view model's position
     * dialog decide when submitOrder runs. The order matters: aMBoxCashPay must be filled before
     * submitOrder, because the cash path serializes it.
     */
    private fun purchaseWithCode(positionCode: String?) {
        val boxDetail = viewModel.boxDetail.get()
        EventReporter.reportBoxDraw(
            getPageName(), getPageCode(), boxId, boxDetail?.salePrice, boxDetail?.boxType.toString(),
            boxDetail?.boxPrice(drawNum), buildPropNums(), null, itemId, if (binding.countText.visibility == View.VISIBLE) {
                "1"
            } else {
                "0"
            }, binding.countText.text.toString(), boxDetail?.currencyType.toString(),
            ProphetPopupState.buttonText,
            drawNum.toString(), boxDetail?.choiceDrawNum
        )
        // 收集支付上报数据
        aMBoxCashPay.apply {
            box_id = boxId
            box_price = boxDetail?.salePrice
            box_type = boxDetail?.boxType
            box_price_real = boxDetail?.boxPrice(drawNum)
            menu_id = StatisticsTracker.instance.getString("menuId")
            prop_num = buildPropNums()
            used_prop_num = null
            // "1" when the draw button bubble text is visible, otherwise "0"; the same text goes
            // into the draw report above.
            have_bubble = if (binding.countText.visibility == View.VISIBLE) {
                "1"
            } else {
                "0"
            }
            bubble_content = binding.countText.text.toString()
            box_recovery_type = AppConfig.recoveryType().toString()
            //支付类型
            box_pay_type = boxDetail?.currencyType
            //折扣
            discount_amount = boxDetail?.multiEnergyAmountDeduct
        }

        viewModel.showPositionDialog(
            "boxDetailPage",
            positionCode.orEmpty(),
            DialogBusinessBean().apply {
                boxId = this@BlindBoxDetailActivity1.boxId
                drawType = this@BlindBoxDetailActivity1.drawNum.toString()
            },
        ) {
            // The order is submitted only when the view model invokes this callback.
            submitOrder()
        }


    }


    /**
     * Picks the draw count and then starts the purchase. With one button the first discount is
     * used; with two buttons and direct multi-draw enabled or forced, the second is used.
     * Otherwise a logged-out user is sent to login, and a logged-in user picks the count in
     * DrawDialog.
     */
    fun drawWithItem(mItemId: String) {
        isRefresh = false
        itemId = mItemId
        val boxDetail = viewModel.boxDetail.get()
        // Unlike purchaseWithCode, this report sends the sale price and "0" as the draw count,
        // because no count has been chosen yet.
        EventReporter.reportBoxDraw(
            getPageName(), getPageCode(), boxId, boxDetail?.salePrice, boxDetail?.boxType.toString(),
            boxDetail?.salePrice, buildPropNums(), null, mItemId,
            if (binding.countText.visibility == View.VISIBLE) {
                "1"
            } else {
                "0"
            }, binding.countText.text.toString(), boxDetail?.currencyType.toString(),
            ProphetPopupState.buttonText,
            "0", boxDetail?.choiceDrawNum
        )

        //只有一个按钮
        if (boxDetail?.drawButtons?.getBtnSize() == 1) {
            // In the one-button case there is no login check here; submitOrder sends logged-out
            // users to login later.
            val discount = boxDetail.drawButtons?.discountList!![0]
            drawNum = discount.drawNum
            purchaseWithCode(discount.positionCode)
        } else {
            if (boxDetail?.drawButtons?.getBtnSize() == 2 &&
                (AppConfig.isDirectMultiDraw() || AppConfig.isDirectMultiDrawForced())
            ) {
                val discount = boxDetail.drawButtons?.discountList!![1]
                drawNum = discount.drawNum
                purchaseWithCode(discount.positionCode)
                return
            }
            if (!AccountManager.isLoggedIn()) {
                RouterManager.route(buildUrl("/app/LoginActivity"))
                return
            }
            DrawDialog.newInstance(boxDetail)
                .setOnSelected { discountBean ->
                    drawNum = discountBean.drawNum
                    // A count picked in the dialog overrides the caller's item id with "28".
                    itemId = "28"
                    purchaseWithCode(discountBean.positionCode)
                }.showInActivity(this)
        }
    }

    /**
     * Reads the energy amount from the cached user info; runs on every resume and on every
     * userInfo event.
     */
    fun refreshEnergyView() {
        binding.topRightFloatMoney.tvEnergy.text = AccountManager.getUserInfo().energyAmount
    }



    /**
     * The order matters: the controller and boxId are set before anything that uses them, and
     * viewModel.boxId is set from the intent before the binding receives the view model.
     */
    override fun initView() {
        super.initView()
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        setPageCode("boxDetailPage")
        blindBoxDetailUtil = IxdebexHeaderController(this, binding, viewModel)
        boxId = intent?.getStringExtra("id")
        categoryId = intent?.getStringExtra("categoryId")
        viewModel.boxId = boxId
        viewModel.extraId = categoryId
        binding.setViewModel(viewModel)
        if (SwitchConfig.getSwitch("luckBuff10") == 1) {
            // With the luck buff switch on, the bar starts from a cached value keyed by user id
            // and box id; with it off, both the bar and its text are hidden.
            binding.barColorView.loadCachedValue(AccountManager.getUserInfo().id, boxId)
            binding.barColorView.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.VISIBLE
        } else {
            binding.barColorView.visibility = View.GONE
            binding.subtitleText.visibility = View.GONE
        }


        try {
            bindClicks()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        initBarrage()

        isLogin = AccountManager.isLoggedIn()
        // The energy entry shows only when the payMoney01 switch is 1.
        binding.topRightFloatMoney.lyEnergy.visibility = if (SwitchConfig.getSwitch("payMoney01") == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.topRightFloatMoney.ivKf.setImageResource(R.drawable.ic_kf_black)

        blindBoxDetailUtil.bindScrollListener(binding)

        // 底部提示文本可点击
        binding.priceLabelText.movementMethod = LinkMovementMethod.getInstance()
        // LinkMovementMethod makes the links built by buildLinkText clickable; applyCheckContent
        // may later rebuild this text with the server's center text.
        binding.priceLabelText.text = TextHelper.buildLinkText(
            this,
            AppConfig.config.page_bottom_text_box_detailes_under_age
        )
        binding.bottomLayout.visibility =
            if (AppConfig.config.juveniles_note_switch == "1") View.VISIBLE else View.GONE

        // Without a box id no check content is requested, so the top text and center text keep
        // their defaults.
        boxId?.let { viewModel.loadCheckContent(it) }


    }

    /**
     * Layout used by the base class to inflate the binding.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_blind_box_detail_1
    }

    // The binding takes its view model under variable id 29.
    override fun initVariableId(): Int = 29

    /**
     * Page name sent with every analytics report on this page.
     */
    override fun getPageName(): String = "盲盒详情"

    override fun fitsSystemWindows() = false
    override fun showTitleBar() = false
    /**
     * Every subscription here is bound to this activity's lifecycle. The unread-message one uses
     * observeSticky, so the last posted value arrives at once on subscribe.
     */
    override fun initViewObservable() {
        loadPropCache() // 优先使用本地缓存数据
        viewModel.checkContentData.observe(this) {
            applyCheckContent(it)
        }

        viewModel.offShareData.observe(this) {
            showOffShareDialog(it)
        }
        viewModel.prophetFlagEvent.observe(this) { flag ->
            updateIxdebexVisibility(flag)
        }

        // 道具和按钮提示数据
        viewModel.boxPropEvent.observe(this) { data ->
            applyBoxDetail(data)
        }

        viewModel.rewardMessageEvent.observe(this) {
            updateAdapter(it)

        }

        // The header controller subscribes to its own data using this activity as owner.
        blindBoxDetailUtil.bind(this, binding, viewModel)

        blindBoxDetailUtil.observeBuffAnima { }

        viewModel.prePayEvent.observe(this) { prePay ->
            onPrePay(prePay)
        }

        viewModel.ixdebexData.observe(this) { ixdebex ->
            checkIxdebexGoods(ixdebex)
        }

        viewModel.composeTargetList.observe(this) { goodsList ->
            updateComposeViews(goodsList)
        }

        LiveEventBus.get(EventNames.userInfo, UserInfo::class.java)
            .observe(this) {
                refreshEnergy(it)
            }

        LiveEventBus.get(EventNames.chargeSuccess, String::class.java)
            .observe(this) { channel ->
                reloadOnLogin(channel)
            }


        //订阅未读消息
        LiveEventBus.get<Boolean>("EVENT_UNREAD_MSG_KEY")
            .observeSticky(this) { hasMessage ->
                updateRedDot(hasMessage)
            }

        LiveEventBus.get(EventNames.ixdebexSuccessTips, String::class.java)
            .observe(this) { s ->
                setIxdebexTip(s)
            }

        viewModel.prophetDialogData.observe(this) { bean ->
            showProphecyReplace(bean)
        }

        viewModel.mainGoodsEvent.observe(this) { recordList ->
            onBoxLoaded(recordList)
        }

    }

    /**
     * super is not called, so this method does not close the page itself; it asks the view model
     * for the "back" dialogs of this box, passing 0 and true.
     */
    override fun onBackPressed() {
        viewModel.showDialog(
            "boxDetailPage",
            "back",
            DialogBusinessBean().apply { boxId = this@BlindBoxDetailActivity1.boxId },
            0,
            true
        )
    }

    /**
     * The barrage view is destroyed after the base class has done its own teardown.
     */
    override fun onDestroy() {
        super<BoxDetailActivity>.onDestroy()
        binding.barrageView.destroy()
    }

    /**
     * Releases the bubbles so they do not stay on screen while the page is paused.
     */
    override fun onPause() {
        super.onPause()
        BubbleManager.release(this)
    }

    /**
     * Everything below runs on every resume, including a return from payment or login pages, so
     * polling, ixdebex data, off-share data and the page-init report are all refreshed each time.
     */
    override fun onResume() {
        super.onResume()

        refreshEnergyView()
        with(DynamicDialogHelper) { show(
            PageCode.DETAIL_PAGE.code,
            boxId
        ) }


        viewModel.startCountdownPolling(boxId)

        viewModel.loadIxdebex(boxId)

        // A null box id is sent as an empty string.
        viewModel.loadOffShare(boxId.orEmpty())

        reportPageInit()

    }

    /**
     * Reloads only the ixdebex data; pull-to-refresh, by contrast, restarts countdown polling.
     */
    override fun onRefresh() {
        isRefresh = true
        viewModel.loadIxdebex(boxId)
    }

    /**
     * Reports an interaction with the price for the current drawNum and the current prop counts.
     */
    fun onVitalityClick(view: View, itemId: String) {
        val boxDetail = viewModel.boxDetail.get()
        EventReporter.reportBoxInter(
            boxId,
            boxDetail?.boxPrice(drawNum),
            boxDetail?.boxType.toString(),
            buildPropNums(),
            itemId,
            boxDetail?.currencyType.toString()
        )
    }

    /**
     * Delegates to the header controller, which decides when the block runs.
     */
    override fun runWhenReady(block: () -> Unit) {
        blindBoxDetailUtil.observeBuffAnima(block)
    }

    /**
     * Used by the statusBarView click with item "11".
     */
    override fun openItem(mItemId: String) {
        isRefresh = false
        itemId = mItemId
        val boxDetail = viewModel.boxDetail.get()
        // Does nothing until box detail with a non-empty discount list has loaded. Always buys the
        // first discount entry.
        val discount = boxDetail?.drawButtons?.discountList?.firstOrNull() ?: return
        drawNum = discount.drawNum
        purchaseWithCode(discount.positionCode)
    }


    /**
     * Resets the bubble views first: countText and stockText become GONE, while subtitleText
     * becomes INVISIBLE and keeps its space. Each entry is then matched by position key, and
     * unknown keys are ignored.
     */
    private fun updateBubbles(bubbleDataList: List<BubbleData>) {
        binding.countText.visibility = View.GONE
        binding.stockText.visibility = View.GONE
        binding.subtitleText.visibility = View.INVISIBLE

        bubbleDataList.forEach { bubbleData ->
            var isAchieve = false
            when (bubbleData.positionKey) {
                "detailPageOneDrawButton" -> {
                    BubbleHelper.showBubble(binding.countText, bubbleData.bubbleData, lifecycleScope)
                    isAchieve = true
                }

                "detailPageProphetIcon" -> {
                    // The prophet bubble needs the prophetBox08 switch, and the buff bubble needs
                    // luckBuff10.
                    if (SwitchConfig.getSwitch("prophetBox08") == 1) {
                        BubbleHelper.showBubble(binding.stockText, bubbleData.bubbleData, lifecycleScope)
                        isAchieve = true
                    }
                }

                "detailPageBuffProgressBar" -> {
                    if (SwitchConfig.getSwitch("luckBuff10") == 1) {
                        binding.barColorView.setBuffTipTextView(binding.subtitleText)
                        // launchWhenResumed suspends while the page is not resumed, so the bubble
                        // appears 1 second after the page is resumed.
                        lifecycleScope.launchWhenResumed {
                            delay(1000L)
                            BubbleHelper.showBubble(binding.subtitleText, bubbleData.bubbleData, lifecycleScope)
                        }
                        isAchieve = true
                    }
                }
            }
            // Only bubbles actually shown are reported. Show type 2 reports the content list
            // joined with ", ", the joinToString default; any other type reports the single
            // content.
            if (isAchieve) {
                val boxDetail = viewModel.boxDetail.get()
                val bubble = bubbleData.bubbleData
                val content = if (bubble?.showType == 2) {
                    bubble.contentList?.joinToString()
                } else {
                    bubble?.content
                }
                EventReporter.reportBubble(
                    getPageName(),
                    getPageCode(),
                    boxId,
                    boxDetail?.salePrice,
                    viewModel.boxDetail.get()?.boxType.toString(),
                    content
                )
            }

        }
    }

    /**
     * An empty or missing top text hides the whole top row.
     */
    private fun applyCheckContent(it: CheckContent?) {
        // 设置上部文本
        val topText = it?.detailTopText
        if (topText.isNullOrEmpty()) {
            binding.tabOneLayout.visibility = View.GONE
        } else {
            binding.tabOneLayout.visibility = View.VISIBLE
            binding.scrollText.text = topText
        }

        // 设置底部文本（富文本）
        if (!it?.detailCenterText.isNullOrEmpty()) {
            binding.priceLabelText.text = TextHelper.buildLinkText(
                this,
                AppConfig.config.page_bottom_text_box_detailes_under_age,
                detailCenterText = it?.detailCenterText
            )
        }
    }

    /**
     * Shown only when the bean has text. Confirm opens the ixdebex choose dialog for this box, and
     * does nothing when boxId is null. The dialog is queued with priority 0 and the queue is shown
     * with 1000L.
     */
    private fun showOffShareDialog(bean: OffShareDialogBean) {
        if (!bean.text.isNullOrEmpty()) {
            val dialog = ProphecyUndercarriageDialog()
                .setConfirmCallback {
                    boxId?.let {
                        IxdebexChooseHalfDialog.newInstance(it).showInActivity(this)
                    }
                }
            val args = Bundle().apply {
                putString("content", bean.text)
            }
            dialog.arguments = args
            // 添加到优先级弹窗队列
            addPriorityDialog(dialog, 0)
            // 显示优先级队列中的弹窗
            showPriorityDialog(1000L)
        }
    }

    /**
     * All prophet views are hidden first, so a flag other than 1 removes them. footerTabLayout is
     * only ever made visible here, never hidden.
     */
    private fun updateIxdebexVisibility(flag: Int?) {
        // 重置所有预言UI为隐藏
        binding.buyLayout.visibility = View.GONE
        binding.tabFourLayout.visibility = View.GONE
        binding.tabFiveLayout.visibility = View.GONE

        // 仅当 prophetFlag 为1 时，才按配置显示预言UI
        if (flag == 1) {
            if (SwitchConfig.getSwitch("prophetBox07") == 1) {
                binding.buyLayout.visibility = View.VISIBLE
            }

            if (SwitchConfig.getSwitch("prophetBox08") == 1) {
                binding.tabFourLayout.visibility = View.VISIBLE
                binding.footerTabLayout.visibility = View.VISIBLE
            }

            if (SwitchConfig.getSwitch("prophetBox09") == 1) {
                binding.tabFiveLayout.visibility = View.VISIBLE
                binding.footerTabLayout.visibility = View.VISIBLE
            }
        }

        // 上报每个可见按钮的曝光事件
        if (binding.buyLayout.visibility == View.VISIBLE) {
            trackPropClick(163)
        }
        if (binding.tabFourLayout.visibility == View.VISIBLE) {
            trackPropClick(164)
        }
        if (binding.tabFiveLayout.visibility == View.VISIBLE) {
            trackPropClick(165)
        }
    }

    /**
     * 应用道具数据到UI并缓存到本地
     */
    private fun applyBoxDetail(data: BoxDetailPropBean) {

        recoveryProp = data.recoveryData
        replayProp = data.replayData
        buttonTip = data.buttonTip

        refreshPropBadge()
        reportExposure()
        showPropsDialog(data.dialogVo)
        // 缓存结果到本地
        data.recoveryData?.let { recovery ->
            AppPrefs.instance.mCachedRecoveryData = (
                JSON.toJSONString(recovery) ?: ""
            )
        }
        data.replayData?.let { replay ->
            AppPrefs.instance.mCachedReplayData = (
                JSON.toJSONString(replay) ?: ""
            )
        }
    }

    /**
     * 更新弹幕适配器数据
     */
    private fun updateAdapter(it: List<RewardMessageBean>?) {
        if (adapter == null) {
            adapter = ProphecyDanMuAdapter(this)
            binding.barrageView.setAdapter(adapter)
        }
        adapter?.addList(it?.map { m -> DanMuBean(m.energyAmount, m.headImg, m.nickname) })
    }

    /**
     * 处理预支付响应
     */
    private fun onPrePay(it: PrePay) {
        val boxDetail = viewModel.boxDetail.get()
        blindBoxDetailUtil.openChargePage(it, prePayParams as HashMap<String, String>, "1", itemId, boxDetail?.currencyType.toString())
    }

    /**
     * 检查预言商品状态
     */
    private fun checkIxdebexGoods(ixdebex: IxdebexBeen) {
        // 状态为 "3" 时，按是否有预言商品切换为 "4" 或保持 "3"
        if (ProphetPopupState.tipContent == "3") {
            // Only state "3" is changed here. It becomes "4" when the ixdebex has a non-empty
            // goodsId and stays "3" otherwise.
            val newStatus = if (ixdebex.goodsId?.isNotEmpty() == true) "4" else "3"
            ProphetPopupState.tipContent = newStatus
        }
    }

    /**
     * 更新合成商品 UI
     */
    private fun updateComposeViews(goodsList: List<ComposeTargetGoods>) {
        if (goodsList.isEmpty()) {
            binding.tabTwoLayout.visibility = View.GONE
            binding.priceLayout.visibility = View.GONE
            return
        }

        // composeGoods01 controls the compose tab and composeGoods02 the price row; the footer
        // shows whenever the tab does.
        binding.tabTwoLayout.visibility = if (SwitchConfig.getSwitch("composeGoods01") == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.priceLayout.visibility = if (SwitchConfig.getSwitch("composeGoods02") == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (binding.tabTwoLayout.visibility == View.VISIBLE) {
            binding.footerTabLayout.visibility = View.VISIBLE
        }

        // 更新目标商品数据
        val layouts = mutableListOf<View>(
            binding.lineOneView,
            binding.lineTwoView,
            binding.lineThreeView
        )

        // All three rows are hidden first, then the goods entry at each index fills the row at the
        // same index.
        layouts.forEach { view ->
            view.visibility = View.GONE
        }

        goodsList.forEachIndexed { index, goods ->
            val layout = layouts[index]
            layout.visibility = View.VISIBLE

            layout.findViewById<ImageView?>(R.id.iv_main)?.load(goods.mainImage)
            layout.findViewById<TextView?>(R.id.tv_text)?.text = goods.goodsName
            layout.findViewById<TextView?>(R.id.tv_price)?.text = goods.salePrice

            layout.setSingleClick {
                if (AccountManager.checkLoggedIn()) {
                    val params = LinkedHashMap<String, String>()
                    // A row click opens the compose page with that goods id and reports "167" with
                    // the goods' own id; the report is sent even when login is required.
                    params["blindIndex"] = goods.goodsId.toString()
                    params["blindBoxId"] = boxId.toString()
                    val boxDetail = viewModel.boxDetail.get()
                    // A missing sale price is sent as the text "null".
                    params["blindPrice"] = (boxDetail?.salePrice).toString()
                    params["blindType"] = boxDetail?.boxType.toString()
                    RouterManager.route(buildUrl("/app/SyntheticGoodActivity", params))
                }
                EventReporter.reportBoxFunction(
                    "167",
                    boxId,
                    goods.id
                )
            }
        }

        // The tab and the container open the same page with an empty blindIndex; only the tab
        // click reports "166".
        binding.tabTwoLayout.setSingleClick {
            if (AccountManager.checkLoggedIn()) {
                val params = LinkedHashMap<String, String>()
                params["blindIndex"] = ""
                params["blindBoxId"] = boxId.toString()
                val boxDetail = viewModel.boxDetail.get()
                params["blindPrice"] = (boxDetail?.salePrice).toString()
                params["blindType"] = boxDetail?.boxType.toString()
                RouterManager.route(buildUrl("/app/SyntheticGoodActivity", params))
            }
            EventReporter.reportBoxFunction(
                "166",
                boxId
            )
        }

        binding.tabContainerLayout.setSingleClick {
            if (AccountManager.checkLoggedIn()) {
                val params = LinkedHashMap<String, String>()
                params["blindIndex"] = ""
                params["blindBoxId"] = boxId.toString()
                val boxDetail = viewModel.boxDetail.get()
                params["blindPrice"] = (boxDetail?.salePrice).toString()
                params["blindType"] = boxDetail?.boxType.toString()
                RouterManager.route(buildUrl("/app/SyntheticGoodActivity", params))
            }
        }
    }

    /**
     * 刷新能量数据
     */
    private fun refreshEnergy(it: UserInfo?) {
        // The event's UserInfo is not read; the text comes from AccountManager.getUserInfo().
        refreshEnergyView()
    }

    /**
     * 事件值为 "1" 时重新提交预下单
     */
    private fun reloadOnLogin(channel: String?) {
        // Resubmits the parameters from the last submitOrder; if no order was submitted on this
        // page, the map is empty.
        if ("1" == channel) {
            viewModel.submitPrePay(prePayParams as HashMap<String, String>)
        }
    }

    /**
     * 更新红点状态
     */
    private fun updateRedDot(hasMessage: Boolean) {
        // Fed by the sticky unread-message event, so the dot reflects the last posted value as
        // soon as the page subscribes.
        binding.topRightFloatMoney.redDot.visibility = if (hasMessage) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * 设置预言提示文本
     */
    private fun setIxdebexTip(text: String?) {
        // Replaces the button tip and requests bubbles again, still subject to the 2-second limit
        // in reportExposure, then swaps the prophet tab's background.
        buttonTip = BoxDetailPropBean.ButtonTip("right", text)
        reportExposure("1")
        binding.tabFourLayout.setBackgroundResource(R.drawable.icon_no_ixdebex)
    }

    /**
     * 显示预言替换弹窗
     */
    private fun showProphecyReplace(bean: ProphetDialogSingleBean?) {
        // Shown only with the switch on and type 1. Confirm queues IxdebexChooseHalfDialog,
        // passing an empty id when boxId is null.
        if (SwitchConfig.getSwitch("prophetBox18") == 1) {
            if (bean?.type == 1) {
                val prophecyReplaceDialog = ProphecyReplaceDialog(bean).setConfirmCallback {
                    addPriorityDialog(IxdebexChooseHalfDialog.newInstance(boxId.orEmpty()), showStart = true)
                }
                addPriorityDialog(prophecyReplaceDialog, showStart = true)
            }
        }
    }

    /**
     * 盒子商品加载完成后的处理
     */
    private fun onBoxLoaded(it: List<Any?>?) {
        showBlindBoxFragment()
        val boxDetail = viewModel.boxDetail.get()

        // fragmentFlag 控制碎片按钮显示
        if ((boxDetail?.fragmentFlag == 1) && SwitchConfig.getSwitch("fallDebris03") == 1) {
            binding.actionTextLayout.visibility = View.VISIBLE
            binding.footerTabLayout.visibility = View.VISIBLE
            trackPropClick(2)
        } else {
            binding.actionTextLayout.visibility = View.GONE
        }

        setTitleInfo(boxDetail?.name)

        // Only a prophetFlag of exactly 0 resets the state to "1"; a null or any other value
        // leaves it unchanged.
        if (boxDetail?.prophetFlag == 0) {
            ProphetPopupState.tipContent = "1"
        }

        // Ends the pull-to-refresh indicator once the goods have loaded.
        binding.swipeRefreshLayout.finishRefresh(true)
    }

}
