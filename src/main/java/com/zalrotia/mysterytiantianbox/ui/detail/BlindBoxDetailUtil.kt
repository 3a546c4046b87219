/*
 * Drives the header and title bar of the blind-box detail screen. It observes the view model's
 * predict and buff-progress LiveData and turns each emission into text, images, click handlers and
 * queued dialogs on the activity's header binding. The observers hand off to the companion
 * functions bindPredict and bindBuffProgress, which take everything as parameters and keep no
 * instance state. Per-box records that must outlive the screen (which reward popups were shown,
 * when, and the become-prophet flag) are read from AppPrefs maps keyed by box id and written back
 * to them. The instance holds only the one-time observer guard and the scroll offset that fades
 * the title bar.
 */
package com.zalrotia.mysterytiantianbox.ui.detail

import android.graphics.Color
import android.text.Html
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.api.AppConfig
import app.api.AppPrefs
import app.api.RouterManager
import app.api.SwitchConfig
import app.api.AccountManager
import app.prophet.ProphetPopupState
import app.analytics.AppLogger
import app.analytics.EventReporter
import app.ui.image.loadRoundImage
import app.ui.image.loadWebpDelayed
import app.danmu.ui.ProphecyDanMuAdapter
import app.coroutine.CoroutineLauncher
import app.box.common.util.StringUtils
import coil.load
import com.zalrotia.mysterytiantianbox.bean.BlindBoxPredictBeen
import com.zalrotia.mysterytiantianbox.bean.BuffProgressBean
import com.zalrotia.mysterytiantianbox.bean.DanMuBean
import com.zalrotia.mysterytiantianbox.bean.DialogLocalRewordBeen
import com.zalrotia.mysterytiantianbox.bean.PrePay
import com.zalrotia.mysterytiantianbox.databinding.ActivityBlindBoxDetailBinding
import com.zalrotia.mysterytiantianbox.dialog.IxdeBexAnimationDialog
import com.zalrotia.mysterytiantianbox.dialog.IxdeBexUnLockTipsDialog
import com.zalrotia.mysterytiantianbox.dialog.IxdebexChooseHalfDialog
import com.zalrotia.mysterytiantianbox.ui.detail.dialog.RecordDialog
import com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.BlindBoxDetailViewModel
import com.zalrotia.mysterytiantianbox.ui.home.dialog.ProphecyRewardDialog
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ResourceUtils
import kotlinx.coroutines.delay
import okhttp3.internal.toHexString

/**
 * Helper for one detail activity: the constructor properties are used by observeBuffProgress and
 * openChargeUrl, while observePredict and addScrollListener take their own arguments, which shadow
 * these properties inside those methods.
 */
class BlindBoxDetailUtil(
    val activity: BlindBoxDetailActivity,
    val binding: ActivityBlindBoxDetailBinding,
    val viewModel: BlindBoxDetailViewModel
) {
    /**
     * Set on the first observePredict call so the predict observer is registered at most once per
     * instance.
     */
    private var initialized = false
    private var predictObserver: Observer<BlindBoxPredictBeen>? = null
    /**
     * Running sum of vertical scroll deltas since the listener was added; it goes up when
     * scrolling down and down when scrolling back up, and it drives the title bar alpha.
     */
    var scrollOffset = 0

    fun observePredict(activity: BlindBoxDetailActivity, binding: ActivityBlindBoxDetailBinding, viewModel: BlindBoxDetailViewModel) {
        // Any later call returns here, so a second call can never stack a second observer on
        // predictData.
        if (initialized) return
        initialized = true

        predictObserver?.let { viewModel.predictData.removeObserver(it) }
        // Each predict emission is rendered by the static bindPredict, so re-emissions redo the
        // whole header binding and click wiring.
        predictObserver = Observer { predict ->
            bindPredict(activity, viewModel, predict)
        }

        // Tied to the activity's lifecycle, so updates stop when the activity is destroyed.
        viewModel.predictData.observe(activity, predictObserver!!)
    }

    fun observeBuffProgress(block: () -> Unit) {
        // With this switch off, the progress bar is never driven and the continuation block runs
        // at once instead of waiting for a buff animation.
        val enable = (SwitchConfig.getValue("luckBuff10") == 1)
        if (!enable) {
            block()
            return
        }
        // No once-only guard here: every call adds another observer, and every emission passes
        // block on to showBuffProgress again.
        viewModel.buffProgressData.observe(activity) { bean ->
            bindBuffProgress(this, block, bean)
        }
    }

    /**
     * Builds the route for a pre-pay link by appending the box and purchase parameters that the
     * target screen reads, then hands the result to RouterManager.
     */
    fun openChargeUrl(
        prePay: PrePay,
        payMap: HashMap<String, String>,
        chargeType: String,
        itemId: String?,
        currencyType: String?
    ) {
        // A null linkUrl routes nothing at all.
        prePay.linkUrl?.let { url ->
            val builder = StringBuilder(url)
            // Only these two deep-link prefixes get parameters; any other URL is routed exactly as
            // given.
            if (builder.startsWith("morebox://app/ChargeActivity")) {
                if (!builder.contains("?")) {
                    builder.append("?")
                } else {
                    builder.append("&")
                }
                // Values are appended unencoded, and a key missing from payMap or a null
                // currencyType is written as the text "null" by StringBuilder.append.
                builder
                    .append("boxId").append("=").append(payMap["reId"])
                    .append("&")
                    .append("boxPrice").append("=").append(payMap["price"])
                    .append("&")
                    .append("boxType").append("=").append(payMap["boxType"])
                    .append("&")
                    .append("chargeType").append("=").append(chargeType)
                    .append("&")
                    .append("sources").append("=").append("3")
                    .append("&")
                    .append("currencyType").append("=").append(currencyType)
                    .append("&")
                    .append("buyNum").append("=").append(payMap["pucNum"])
            } else if (builder.startsWith("morebox://app/LuckyActivity")) {
                // This branch picks "?" or "&" the same way as above. It also leaves a trailing "&"
                // after itemId.
                builder.append(if (!builder.contains("?")) "?" else "&")
                    .append("boxType").append("=").append(payMap["boxType"])
                    .append("&")
                    .append("itemId").append("=").append(itemId)
                    .append("&")
            }

            // Routes the original or extended URL.
            RouterManager.route(builder.toString())
        }
    }

    /**
     * Adds a listener that fades the title bar in as the goods list scrolls and refreshes the
     * staggered layout once scrolling stops.
     */
    fun addScrollListener(binding: ActivityBlindBoxDetailBinding) {
        binding.rvGoods.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Work is done only once scrolling settles, not on every intermediate state
                // change.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return

                // 停止滚动后刷新瀑布流布局与装饰
                val lm = recyclerView.layoutManager
                // Re-assigning spans closes gaps a staggered grid can leave after items move while
                // scrolling.
                if (lm is StaggeredGridLayoutManager) {
                    lm.invalidateSpanAssignments()
                }
                recyclerView.invalidateItemDecorations()
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Accumulated here rather than read from the RecyclerView, so the offset depends
                // on every onScrolled call being seen.
                scrollOffset += dy
                val baseHeight = 250 // 这里是滑动渐变的最大距离，可根据自己的需求进行调整
                // Maps the offset to an alpha value: 10 px gives 10/250*100 = 4, 100 px gives 40,
                // and alpha reaches 255 at about 638 px.
                val jianbian = scrollOffset * 1.0f / baseHeight * 100
                // Produces the two-digit alpha prefix: 4 pads to "04" and 40 becomes "28", giving
                // "#04FFFFFF" and "#28FFFFFF"; at 255 and above it stays at "ff", fully opaque
                // white.
                val jianbianWhite = if (jianbian < 255) {
                    if (jianbian < 16) "0" + jianbian.toInt().toHexString()
                    else jianbian.toInt().toHexString()
                } else {
                    255.toHexString()
                }

                // A negative offset makes a value such as "0fffffffe", which parseColor rejects;
                // the catch then leaves the previous background in place.
                try {
                    binding.topRightMoney.titleBar.setBackgroundColor(
                        Color.parseColor("#$jianbianWhite${"FFFFFF"}")
                    )
                } catch (e: Exception) {
                    // Ignore color parse errors
                }
            }
        })
    }

    companion object {
        /**
         * Renders one predict emission: header click, top content, lock or prophecy state, reward
         * popups and bullet chat. Each part runs only when its bean section is non-null.
         */
        @JvmStatic
        fun bindPredict(activity: BlindBoxDetailActivity, viewModel: BlindBoxDetailViewModel, predict: BlindBoxPredictBeen) {
            // A null box id becomes an empty string for dialogs and event reports.
            val boxId = activity.boxId ?: ""
            val prophetGoodsFlag = predict.prophetGoodsFlag

            // Shows the unlock-tip dialog when the bean carries one and returns the tip, or null
            // when there is none, in which case nothing is shown.
            val showTip: () -> BlindBoxPredictBeen.HelpPopupTip? = {
                var helpPopupTip: BlindBoxPredictBeen.HelpPopupTip? = null
                predict.prophetData?.helpPopupTip?.let { helpPopupTip = it }
                helpPopupTip?.let {
                    val showTipDialog = IxdeBexUnLockTipsDialog.newInstance(it.title, it.content, it.heightTip)
                    // A true result from the tip dialog opens item "18" on the activity.
                    showTipDialog.setCallback { b ->
                        if (b) {
                            activity.openItem("18")
                        }
                    }
                    showTipDialog.showInActivity(activity)
                }
                helpPopupTip
            }

            // The header click handler and top content are bound only when pageTopContentVo is
            // present.
            predict.pageTopContentVo?.let { vo ->
                activity.headBinding.layoutIxdebexHeader.setSingleClick {
                    // Without the challenge flag, the click goes straight to the choose-half
                    // dialog when unlocked or to the tip otherwise; with it, RecordDialog is shown
                    // first and makes the same choice when dismissed.
                    if (predict.prophetChallengeFlag != 1) {
                        if (predict.prophetData?.propUnlock == 1) {
                            val dialog2 = IxdebexChooseHalfDialog.newInstance(boxId)
                            dialog2.showInActivity(activity)
                        } else {
                            showTip()
                        }
                    } else {
                        val recordDialog = RecordDialog(boxId)
                        recordDialog.setDismissCallback3 {
                            if (predict.prophetData?.propUnlock == 1) {
                                val dialog = IxdebexChooseHalfDialog.newInstance(boxId)
                                dialog.showInActivity(activity)
                            } else {
                                showTip()
                            }
                        }
                        recordDialog.showInActivity(activity)
                    }
                    // Reported on every header click, whichever dialog opens.
                    EventReporter.reportBoxFunction("163", boxId)
                }

                // A null userId becomes -1, so it takes the same path as any id of zero or below.
                val dataId = vo.userId ?: -1L
                if (dataId > 0) {
                    // Shows predictName, a space, then the user name ellipsized with a limit of 4.
                    activity.headBinding.tvIxdebexName.text = StringBuilder(8)
                        .append(vo.predictName)
                        .append(" ")
                        .append(StringUtils.ellipsize(vo.userName ?: "", 4))
                    activity.headBinding.tvIxdebexContent.text =
                        Html.fromHtml(vo.content ?: "")

                    activity.headBinding.ivIxdebexHeaderUser.loadRoundImage(vo.userImg, ResourceUtils.dp2px(24F))

                    // The photo frame from config replaces the default header image only when
                    // AppConfig reports one.
                    if (AppConfig.hasPhotoFrame()) {
                        activity.headBinding.ivIxdebexHeader.loadWebpDelayed(
                            AppConfig.config.photo_frame2, -1
                        )
                    } else {
                        activity.headBinding.ivIxdebexHeader.load(R.drawable.icon_ixdebex_head_default)
                    }

                    activity.headBinding.ivIxdebexHeaderBg.visibility = View.VISIBLE
                } else {
                    // Without a positive user id, the raw user name is shown with the dark default
                    // image and the header background is hidden.
                    activity.headBinding.tvIxdebexName.text = vo.userName ?: ""
                    activity.headBinding.tvIxdebexContent.text =
                        Html.fromHtml(vo.content ?: "")
                    activity.headBinding.ivIxdebexHeader.load(R.drawable.icon_ixdebex_head_default_dark)
                    activity.headBinding.ivIxdebexHeaderBg.visibility = View.GONE
                }
            }

            // Lock and prophecy state are bound only when prophetData is present; the bubble text
            // is read once and reused by each action click below.
            predict.prophetData?.let { prophetData ->
                val bubbleWord = viewModel.getBubbleText("detailPageProphetIcon")

                // Logged-out users and logged-in users without propUnlock == 1 get the same lock
                // icon, label and action click; only the second case may also set
                // ProphetPopupState.tipContent.
                if (!AccountManager.isLoggedIn()) {
                    activity.headBinding.ivIxdebexSmallIcon.load(R.drawable.icon_ixdebex_lock)
                    activity.headBinding.tvIxdebexStatus.text = "未解锁"
                    activity.headBinding.ivIxdebexAction.setSingleClick {
                        showTip()
                        EventReporter.reportBoxFunction(
                            "164", boxId, "", if (bubbleWord.isBlank()) "0" else "1", bubbleWord
                        )
                        // Forwards the click to btnIxdebexAction, so that button's own handler
                        // runs as well.
                        activity.headBinding.btnIxdebexAction.performClick()
                    }
                } else if (prophetData.propUnlock != 1) {
                    // Sets the shared popup-state tip only when the box detail has its prophet
                    // flag set.
                    if (viewModel.boxDetail.get()?.prophetFlag == 1) {
                        ProphetPopupState.tipContent = "2"
                    }
                    activity.headBinding.ivIxdebexSmallIcon.load(R.drawable.icon_ixdebex_lock)
                    activity.headBinding.tvIxdebexStatus.text = "未解锁"
                    activity.headBinding.ivIxdebexAction.setSingleClick {
                        showTip()
                        EventReporter.reportBoxFunction(
                            "164", boxId, "", if (bubbleWord.isBlank()) "0" else "1", bubbleWord
                        )
                        activity.headBinding.btnIxdebexAction.performClick()
                    }
                } else {
                    if (viewModel.boxDetail.get()?.prophetFlag == 1) {
                        ProphetPopupState.tipContent = "3"
                    }
                    // Unlocked users see "predicted" or "not predicted" based on prophetGoodsFlag.
                    if (prophetGoodsFlag == 1) {
                        activity.headBinding.tvIxdebexStatus.text = "已预言"
                        activity.headBinding.ivIxdebexSmallIcon.load(R.drawable.icon_no_ixdebex)
                    } else {
                        activity.headBinding.tvIxdebexStatus.text = "未预言"
                        activity.headBinding.ivIxdebexSmallIcon.load(R.drawable.icon_ixdebex)
                    }

                    // Decides whether to queue a reward popup for playResultTip and returns the
                    // tip, or null when it is absent; callers here ignore the returned value.
                    val showPlayResultTip = showPlayResultTip@{
                        val playResultTip = predict.playResultTip ?: return@showPlayResultTip null
                        // Status "0" shows at most once per uniqueId and box; status "1" also has
                        // a time window. Any other status shows nothing.
                        if ("0" == playResultTip.status) {
                            if (SwitchConfig.getValue("prophetBox03") > 0) {
                                val showFinalDialog = Runnable {
                                    val finalDialog = ProphecyRewardDialog(playResultTip)
                                    finalDialog.setOnConfirmed {
                                        activity.addPriorityDialog(
                                            IxdebexChooseHalfDialog.newInstance(boxId),
                                            showStart = true
                                        )
                                    }
                                    activity.addPriorityDialog(finalDialog, showStart = true)
                                    EventReporter.reportFunctionPop(boxId, "7")
                                }
                                // Map from box id to the uniqueId of the last status-"0" popup
                                // shown.
                                val finalMap = AppPrefs.instance.mIxdeBexRewardFinalDialog
                                val finalRewordId = playResultTip.uniqueId ?: ""
                                val lastRewordId = finalMap[boxId]
                                // A blank stored id never suppresses the popup, so a tip without a
                                // uniqueId, saved as "", is shown on every emission.
                                if (!lastRewordId.isNullOrBlank() && lastRewordId == finalRewordId) {
                                    AppLogger.logger.debug("@@已显示过预言家被占领提示弹窗")
                                } else {
                                    // Recorded and persisted before the dialog is queued.
                                    finalMap[boxId] = finalRewordId
                                    AppPrefs.instance.mIxdeBexRewardFinalDialog = finalMap
                                    showFinalDialog.run()
                                }
                            }
                        } else if ("1" == playResultTip.status) {
                            // Status-"1" popups are gated by their own switch and by a per-box
                            // record of the time and uniqueKey of the last one shown.
                            if (SwitchConfig.getValue("prophetBox02") > 0) {
                                val rewardDialogBeans = AppPrefs.instance.mIxdeBexRewardDialogBeens
                                val recordBeen = rewardDialogBeans[boxId]
                                val now = System.currentTimeMillis()
                                if (recordBeen != null) {
                                    // Suppressed within showPorpTimes ms of the last show, 300000
                                    // by default: shown at 1,000,000 and now 1,200,000 gives
                                    // 200,000 <= 300,000, so it is skipped.
                                    if ((now - (recordBeen.showTime ?: 0L)) <= (playResultTip.showPorpTimes ?: 300000L)) {
                                        AppLogger.logger.debug("@@小于5分钟,不显示")
                                        return@showPlayResultTip playResultTip
                                    }
                                }

                                // Captured outside the Runnable so the stored key matches the id
                                // that was checked.
                                val dialogUniqueId = playResultTip.uniqueId

                                val showDialog = Runnable {
                                    activity.addPriorityDialog(ProphecyRewardDialog(playResultTip), showStart = true)
                                    val been = DialogLocalRewordBeen()
                                    been.showTime = now
                                    been.uniqueKey = dialogUniqueId
                                    rewardDialogBeans[boxId] = been
                                    AppPrefs.instance.mIxdeBexRewardDialogBeens = rewardDialogBeans
                                    EventReporter.reportFunctionPop(boxId, "6")
                                }

                                // A null or blank uniqueId, or one equal to the last stored key,
                                // never shows the popup or updates the record.
                                if (!dialogUniqueId.isNullOrBlank() && dialogUniqueId != recordBeen?.uniqueKey) {
                                    showDialog.run()
                                } else {
                                    AppLogger.logger.debug("@@相同id不显示:$dialogUniqueId")
                                }
                            }
                        }
                        playResultTip
                    }

                    val mBecomeIxdeBexDialogFlag = AppPrefs.instance.mBecomeIxdeBexDialogFlag
                    // This per-box flag marks that the become-prophet animation is pending.
                    if (mBecomeIxdeBexDialogFlag[boxId] == true) {
                        val userId = AccountManager.getUserInfo().id ?: 0L
                        if (SwitchConfig.getValue("prophetBox05")  > 0) {
                            val dataId = predict.pageTopContentVo?.userId
                            // The animation plays only when the header's user is the current
                            // logged-in user; a null header id never equals the current id.
                            if (dataId == userId && userId > 0) {
                                activity.addPriorityDialog(
                                    IxdeBexAnimationDialog(),
                                    showStart = true
                                )
                                // The flag is cleared and persisted so the animation plays once
                                // per box.
                                mBecomeIxdeBexDialogFlag.remove(boxId)
                                AppPrefs.instance.mBecomeIxdeBexDialogFlag = mBecomeIxdeBexDialogFlag
                                // Waits 4000 ms in the activity's lifecycle scope so any reward
                                // popup is queued after the animation; the wait is cancelled if
                                // the activity is destroyed.
                                CoroutineLauncher.launch(activity.lifecycleScope) {
                                    delay(4000)
                                    showPlayResultTip()
                                }
                            } else {
                                showPlayResultTip()
                            }
                        } else {
                            showPlayResultTip()
                        }
                    } else {
                        showPlayResultTip()
                    }

                    // Unlocked users' action click opens the choose-half dialog directly instead
                    // of the tip.
                    activity.headBinding.ivIxdebexAction.setSingleClick {
                        IxdebexChooseHalfDialog.newInstance(boxId).showInActivity(activity)
                        EventReporter.reportBoxFunction(
                            "164", boxId, "", if (bubbleWord.isBlank()) "0" else "1", bubbleWord
                        )
                        activity.headBinding.btnIxdebexAction.performClick()
                    }
                }

            }

            // Bullet chat is handled only when the bean carries a list, even an empty one.
            predict.bulletChatList?.let { list ->
                if (SwitchConfig.getValue("prophetBox10") > 0) {
                    // The adapter is created lazily and kept on the activity, so later emissions
                    // reuse it.
                    if (activity.popupAdapter == null) {
                        activity.popupAdapter = ProphecyDanMuAdapter(activity)
                        activity.headBinding.rvBulletChat.setAdapter(activity.popupAdapter)
                    }
                    // Each emission passes the whole list, mapped to DanMuBean entries, to addList
                    // on the same adapter.
                    activity.popupAdapter?.addList(list.map { DanMuBean(null, it.userImg, it.userName) })
                    // An empty list hides the bullet view; a non-empty one shows it.
                    if (list.isEmpty()) {
                        activity.headBinding.rvBulletChat.visibility = View.GONE
                    } else {
                        activity.headBinding.rvBulletChat.visibility = View.VISIBLE
                    }
                } else {
                    // With the switch off, reward messages are loaded through the view model
                    // instead, using the box id parsed as an Int.
                    activity.boxId?.let { viewModel.loadRewardMessages(it.toInt()) }
                }
            }
        }

        /**
         * Binds the buff tip text view to the progress bar, then shows the bean's progress and
         * passes block on for the bar to call.
         */
        @JvmStatic
        fun bindBuffProgress(util: BlindBoxDetailUtil, block: () -> Unit, bean: BuffProgressBean) {
            // Links the text view first, so it is set before showBuffProgress runs.
            util.activity.headBinding.buffAnimaBar.setBuffTipTextView(util.activity.headBinding.tvBuffText)
            util.activity.headBinding.buffAnimaBar.showBuffProgress(bean, false, block)
        }
    }
}
