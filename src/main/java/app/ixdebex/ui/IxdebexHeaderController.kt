/*
 * Renders the header area of the box detail screen from prophet data, showing the top user, the
 * lock or unlock icon, reward popups and the bullet list, and it also drives the buff progress
 * bar, the title bar fade on scroll and charge page routing. Each emission of
 * viewModel.predictData, registered once through bind, runs renderPredict, which may call
 * showPlayResultTip. Per box, AppPrefs maps keyed by boxId record which popups were already shown.
 * The Activity calls bindScrollListener, observeBuffAnima and openChargePage directly.
 */
package app.ixdebex.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Html
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.analytics.AppLogger
import app.analytics.EventReporter
import app.api.AppPrefs
import app.api.RouterManager
import app.api.AppConfig
import app.api.SwitchConfig
import app.api.AccountManager
import app.prophet.ProphetPopupState
import app.danmu.ui.ProphecyDanMuAdapter
import app.ui.image.loadRoundImage
import app.ui.image.loadWebpDelayed
import app.box.common.util.StringUtils
import kotlinx.coroutines.launch
import coil.load
import com.zalrotia.morebox.ui.detail.BlindBoxDetailActivity1
import com.zalrotia.mysterytiantianbox.bean.BlindBoxPredictBeen
import com.zalrotia.mysterytiantianbox.bean.BuffProgressBean
import com.zalrotia.mysterytiantianbox.bean.DanMuBean
import com.zalrotia.mysterytiantianbox.bean.DialogLocalRewordBeen
import com.zalrotia.mysterytiantianbox.bean.PlayResultTip
import com.zalrotia.mysterytiantianbox.bean.PrePay
import com.zalrotia.mysterytiantianbox.databinding.ActivityBlindBoxDetail1Binding
import com.zalrotia.mysterytiantianbox.dialog.IxdeBexAnimationDialog
import com.zalrotia.mysterytiantianbox.dialog.IxdeBexUnLockTipsDialog
import com.zalrotia.mysterytiantianbox.dialog.IxdebexChooseHalfDialog
import com.zalrotia.mysterytiantianbox.ui.detail.NormalScrollView
import com.zalrotia.mysterytiantianbox.ui.detail.dialog.RecordDialog
import com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.BlindBoxDetailViewModel
import com.zalrotia.mysterytiantianbox.ui.home.dialog.ProphecyRewardDialog
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ResourceUtils
import kotlinx.coroutines.delay

/**
 * 预言家 / BUFF 进度条 / 弹幕区域控制器。
 */
class IxdebexHeaderController(
    private val activity: BlindBoxDetailActivity1,
    private val binding: ActivityBlindBoxDetail1Binding,
    private val viewModel: BlindBoxDetailViewModel
) {

    /**
     * Held so a previously registered observer can be detached before a new one is added.
     */
    private var predictObserver: Observer<BlindBoxPredictBeen>? = null
    /**
     * Makes bind one-shot, so repeated calls never stack observers.
     */
    private var bound = false

    fun bind(
        mActivity: BlindBoxDetailActivity1,
        binding: ActivityBlindBoxDetail1Binding,
        viewModel: BlindBoxDetailViewModel
    ) {
        // Only the first call registers; later calls return here, whatever arguments they pass.
        if (bound) return
        bound = true

        predictObserver?.let { viewModel.predictData.removeObserver(it) }

        val observer = Observer<BlindBoxPredictBeen> { data ->
            renderPredict(mActivity, binding, viewModel, data)
        }
        predictObserver = observer
        // The observer is tied to mActivity's lifecycle, so renderPredict runs on every new
        // predict value while the activity is active.
        viewModel.predictData.observe(mActivity, observer)
    }

    /**
     * 预言家数据渲染
     */
    @SuppressLint("SetTextI18n")
    private fun renderPredict(
        activity: BlindBoxDetailActivity1,
        binding: ActivityBlindBoxDetail1Binding,
        viewModel: BlindBoxDetailViewModel,
        data: BlindBoxPredictBeen
    ) {
        // Falls back to an empty id when the activity has none; this value keys the prefs maps and
        // report calls below.
        val boxId = activity.boxId ?: ""
        val goodsType = data.prophetGoodsFlag

        // Shows the unlock tips dialog only when prophetData carries a helpPopupTip, and returns
        // that tip or null; callers here ignore the return value.
        fun showUnlockDialog(): BlindBoxPredictBeen.HelpPopupTip? {
            var tip: BlindBoxPredictBeen.HelpPopupTip? = null
            if (data.prophetData != null && data.prophetData!!.helpPopupTip != null) {
                tip = data.prophetData!!.helpPopupTip
                val dialog = IxdeBexUnLockTipsDialog.newInstance(
                    tip!!.title,
                    tip!!.content,
                    tip!!.heightTip)
                // Choosing to challenge opens item "18" on the activity; declining does nothing
                // further.
                dialog.setCallback { isChallenge -> if (isChallenge) activity.openItem("18") }
                dialog.showInActivity(activity)
            }
            return tip
        }

        // 预言家好物
        data.pageTopContentVo?.let { pageTop ->
            binding.goodsLayout.setSingleClick {
                // With the challenge flag at 1 the record dialog comes first, and the unlocked or
                // locked choice is made only when it is dismissed; otherwise that same choice is
                // made at once.
                if (data.prophetChallengeFlag != null && data.prophetChallengeFlag == 1) {
                    RecordDialog(boxId)
                        .setDismissCallback3 {
                            if (data.prophetData?.propUnlock == 1) {
                                IxdebexChooseHalfDialog.newInstance(boxId).showInActivity(activity)
                            } else {
                                showUnlockDialog()
                            }
                        }
                        .showInActivity(activity)
                } else if (data.prophetData?.propUnlock == 1) {
                    IxdebexChooseHalfDialog.newInstance(boxId).showInActivity(activity)
                } else {
                    showUnlockDialog()
                }
                // Reported on every tap, whichever dialog branch ran.
                EventReporter.reportBoxFunction("163", boxId)
            }

            // A missing userId becomes -1, so only a positive id counts as an occupied seat; null
            // or 0 takes the default-avatar branch.
            if ((pageTop.userId ?: -1L) > 0L) {
                // The user name is shortened with StringUtils.ellipsize (length 4) and placed
                // after the predict name, separated by a space.
                val oddsName = "${pageTop.predictName} ${StringUtils.ellipsize(pageTop.userName ?: "", 4)}"
                binding.oddsText.setText(oddsName)
                // content is parsed as HTML so markup in it is rendered, not shown as text.
                binding.timeText.setText(Html.fromHtml(pageTop.content ?: ""))
                binding.iconFiveImage.loadRoundImage(pageTop.userImg, ResourceUtils.dp2px(24f))

                // The animated frame is used only when AppConfig reports a photo frame; otherwise
                // a static default image is used.
                if (AppConfig.hasPhotoFrame()) {
                    binding.iconFourImage.loadWebpDelayed(AppConfig.config.photo_frame2, -1)
                } else {
                    binding.iconFourImage.load(R.drawable.icon_ixdebex_head_default_ac)
                }
            } else {
                binding.iconFiveImage.load(R.drawable.icon_ixdebex_head_default_user)
                binding.oddsText.setText(pageTop.userName ?: "")
                binding.timeText.setText(Html.fromHtml(pageTop.content ?: ""))
                binding.iconFourImage.load(R.drawable.icon_ixdebex_head_default_dark)
            }
        }

        // IxdeBex 统一处理
        data.prophetData?.let { prophetData ->
            val ext = viewModel.getBubbleText("detailPageProphetIcon")

            // A logged-out user always gets the locked icon and the unlock dialog, whatever
            // propUnlock says.
            if (!AccountManager.isLoggedIn()) {
                binding.tabFourLayout.setBackgroundResource(R.drawable.icon_ixdebex_lock)
                binding.tabFourLayout.setSingleClick {
                    binding.stockText.visibility = View.GONE
                    showUnlockDialog()
                    EventReporter.reportBoxFunction("164", boxId, "", if (ext.isBlank()) "0" else "1", ext)
                }
            } else if (prophetData.propUnlock != null && prophetData.propUnlock == 1) {
                val headData1 = viewModel.boxDetail.get()
                if (headData1?.prophetFlag == 1) {
                    ProphetPopupState.tipContent = "3"
                }
                // Any goodsType other than exactly 1, null included, shows the normal icon; 1
                // shows the alternate icon.
                if (goodsType == null || goodsType != 1) {
                    binding.tabFourLayout.setBackgroundResource(R.drawable.icon_ixdebex)
                } else {
                    binding.tabFourLayout.setBackgroundResource(R.drawable.icon_no_ixdebex)
                }

                // A true flag for this box means the animation may be owed; every path through
                // this block still ends in showPlayResultTip, either at once or after the delay.
                if (AppPrefs.Companion.instance.mBecomeIxdeBexDialogFlag[boxId] == true) {
                    val userId = AccountManager.getUserInfo().id ?: 0L
                    if (SwitchConfig.getValue("prophetBox05") > 0) {
                        // The userId > 0 check stops a match when both ids fell back to 0, e.g. a
                        // logged-out fallback against a seat with userId 0.
                        if (data.pageTopContentVo?.userId == userId && userId > 0L) {
                            activity.addPriorityDialog(IxdeBexAnimationDialog(), showStart = true)
                            val flags =
                                AppPrefs.Companion.instance.mBecomeIxdeBexDialogFlag
                            // The flag is removed so the animation plays once per box, and the map
                            // is written back through the AppPrefs setter.
                            flags.remove(boxId)
                            AppPrefs.Companion.instance.mBecomeIxdeBexDialogFlag =
                                flags

                            // Delays the result tip by 4000 ms so it follows the animation dialog;
                            // lifecycleScope cancels the delay if the activity is destroyed first.
                            activity.lifecycleScope.launch {
                                delay(4000)
                                showPlayResultTip(activity, data.playResultTip, boxId)
                            }
                        } else {
                            showPlayResultTip(activity, data.playResultTip, boxId)
                        }
                    } else {
                        showPlayResultTip(activity, data.playResultTip, boxId)
                    }
                } else {
                    showPlayResultTip(activity, data.playResultTip, boxId)
                }

                // 预言家好物弹框
                binding.tabFourLayout.setSingleClick {
                    binding.stockText.visibility = View.GONE
                    IxdebexChooseHalfDialog
                        .newInstance(boxId)
                        .showInActivity(activity)
                    EventReporter.reportBoxFunction("164", boxId, "", if (ext.isBlank()) "0" else "1", ext)
                }
            } else {
                val headData1 = viewModel.boxDetail.get()
                if (headData1?.prophetFlag == 1) {
                    ProphetPopupState.tipContent = "2"
                }
                binding.tabFourLayout.setBackgroundResource(R.drawable.icon_ixdebex_lock)
                binding.tabFourLayout.setSingleClick {
                    binding.stockText.visibility = View.GONE
                    showUnlockDialog()
                    EventReporter.reportBoxFunction("164", boxId, "", if (ext.isBlank()) "0" else "1", ext)
                }
            }
        }

        // 弹幕
        data.bulletChatList?.let { danmakuList ->
            if (SwitchConfig.getValue("prophetBox10") > 0) {
                // The adapter is created and attached once per activity; later emissions only
                // append to it.
                if (activity.ixdebexHelper == null) {
                    activity.ixdebexHelper = ProphecyDanMuAdapter(activity)
                    binding.barrageView.setAdapter(activity.ixdebexHelper)
                }
                // Each entry becomes a DanMuBean with a null first field plus avatar and name.
                activity.ixdebexHelper?.addList(danmakuList.map { DanMuBean(null, it.userImg, it.userName) })
            } else {
                val gotoId = activity.boxId
                // boxId must be numeric here, because toInt throws on any other text.
                if (gotoId != null) viewModel.loadRewardMessages(gotoId.toInt())
            }
        }
    }

    /**
     * 预言家返回页面金额展示
     */
    private fun showPlayResultTip(
        activity: BlindBoxDetailActivity1,
        playResultTip: PlayResultTip?,
        boxId: String
    ) {
        // A null tip means there is nothing to show, for either status.
        if (playResultTip == null) return

        // Status "0" shows a popup at most once per uniqueId for each box, while status "1" is
        // limited both by time and by uniqueId.
        if (playResultTip.status == "0") {
            if (SwitchConfig.getValue("prophetBox03") > 0) {
                val datas =
                    AppPrefs.Companion.instance.mIxdeBexRewardFinalDialog
                val currentId = playResultTip.uniqueId ?: ""
                val oldId = datas[boxId]
                // A blank or missing stored id never counts as already shown, so the first tip for
                // a box always goes through.
                if (oldId != null && oldId.isNotBlank() && oldId == currentId) {
                    AppLogger.logger
                        .debug("@@已显示过预言家被占领提示弹窗")
                } else {
                    // The id is stored before the dialog is queued, so a re-render with the same
                    // uniqueId is skipped.
                    datas[boxId] = currentId
                    AppPrefs.Companion.instance.mIxdeBexRewardFinalDialog =
                        datas
                    activity.addPriorityDialog(
                        ProphecyRewardDialog(playResultTip)
                            .setOnConfirmed {
                                activity.addPriorityDialog(
                                    IxdebexChooseHalfDialog.newInstance(boxId), showStart = true
                                )
                            },
                        showStart = true
                    )
                    EventReporter.reportFunctionPop(boxId, "7")
                }
            }
        } else if (playResultTip.status == "1" && SwitchConfig.getValue("prophetBox02") > 0) {
            val datas1 =
                AppPrefs.Companion.instance.mIxdeBexRewardDialogBeens
            val tempModel: DialogLocalRewordBeen? = datas1[boxId]
            // Example: last shown at 1,000,000 ms and now 1,200,000 ms gives 200,000 elapsed,
            // which is within the 300,000 default, so it returns. A null showTime counts as 0, so
            // the elapsed time is large and it never blocks.
            val currentTime = System.currentTimeMillis()
            // 距上次展示未超过间隔（默认 5 分钟）时不再弹出
            if (tempModel != null &&
                (currentTime - (tempModel.showTime
                    ?: 0L)) <= (playResultTip.showPorpTimes ?: 300000L)) {
                AppLogger.logger
                    .debug("@@小于5分钟,不显示")
                return
            }

            val tipid = playResultTip.uniqueId
            // Shown only for a non-blank id that differs from the stored key; the stored showTime
            // and key are replaced together.
            if (tipid != null && tipid.isNotBlank() && tipid != (tempModel?.uniqueKey ?: "")) {
                activity.addPriorityDialog(ProphecyRewardDialog(playResultTip), showStart = true)
                val tempModel2 =
                    DialogLocalRewordBeen().apply {
                        showTime = currentTime
                        uniqueKey = tipid
                    }
                datas1[boxId] = tempModel2
                AppPrefs.Companion.instance.mIxdeBexRewardDialogBeens =
                    datas1
                EventReporter.reportFunctionPop(boxId, "6")
                return
            }
            // Reached when the id is blank or equals the stored key; the stored entry is left
            // unchanged.
            AppLogger.logger
                .debug("@@相同id不显示:$tipid")
        }
    }

    /**
     * BUFF 进度条
     */
    private fun showBuffBar(finishCallback: () -> Unit, info: BuffProgressBean) {
        // The tip text view is attached before the progress is shown so the bar can write into it.
        binding.barColorView.setBuffTipTextView(binding.subtitleText)
        binding.barColorView.showBuffProgress(info, false, finishCallback)
    }

    // 暴露内部属性供 Activity 读取 binding 引用
    fun getBinding(): ActivityBlindBoxDetail1Binding = binding

    // 滚动时根据滚动距离调整顶部栏背景透明度
    fun bindScrollListener(
        binding: ActivityBlindBoxDetail1Binding
    ) {
        binding.scrollView.setOnScrollChanged(object : NormalScrollView.OnScrollChangedListener {
            override fun onScrollChanged2(x: Int, y: Int, oldX: Int, oldY: Int) {
                // y is scaled so that 250 px of scroll gives alpha 100. For example y=100 gives
                // 40, which is "28", giving #28272E34; y=20 gives 8, which is padded to "08"; from
                // about 638 px it stays capped at "ff".
                val alpha = (y * 1.0f / 250 * 100).toInt()
                val alphaHex =
                    if (alpha < 255) {
                        if (alpha < 16) {
                            "0" + Integer.toHexString(alpha)
                        } else {
                            Integer.toHexString(alpha)
                        }
                    } else {
                        Integer.toHexString(255)
                    }
                // A negative y yields a long hex string that parseColor rejects; the empty catch
                // then leaves the background unchanged.
                try {
                    binding.topRightFloatMoney.titleBar.setBackgroundColor(
                        Color.parseColor("#$alphaHex" + "272E34")
                    )
                } catch (e: Exception) {
                }
            }
        })
    }

    // 暴露 observeBuffAnima 逻辑供 Activity 调用
    fun observeBuffAnima(finishCallback: () -> Unit) {
        // The bar is used only when the switch equals exactly 1. Otherwise the callback runs at
        // once so the caller's flow continues without the animation.
        if (SwitchConfig.getValue("luckBuff10") == 1) {
            // The callback is handed to every progress emission, not only the first.
            viewModel.buffProgressData.observe(activity) { info ->
                showBuffBar(finishCallback, info)
            }
        } else {
            finishCallback()
        }
    }

    // 暴露 openChargePage 逻辑
    fun openChargePage(
        prePay: PrePay,
        payMap: HashMap<String, String>,
        chargeType: String,
        stockId: String?,
        transferId: String?
    ) {
        // Nothing is routed when the prepay has no link.
        if (prePay.linkUrl != null) {
            var mValue = StringBuilder(prePay.linkUrl!!)
            // For charge links, box id, price, type, purchase count and currency are appended from
            // payMap and the arguments. A key missing from payMap, or a null transferId, is
            // appended as the text "null". chargeType is always written as 1 and sources as 3.
            if (mValue.startsWith("morebox://app/ChargeActivity")) {
                // The separator depends on whether the link already has a query: "?" starts one,
                // "&" extends it.
                if (!mValue.contains("?")) {
                    mValue.append("?")
                } else {
                    mValue.append("&")
                }
                mValue.append("boxId")
                mValue.append("=")
                mValue.append(payMap["reId"])
                mValue.append("&")
                mValue.append("boxPrice")
                mValue.append("=")
                mValue.append(payMap["price"])
                mValue.append("&")
                mValue.append("boxType")
                mValue.append("=")
                mValue.append(payMap["boxType"])
                mValue.append("&")
                mValue.append("chargeType")
                mValue.append("=")
                mValue.append("1")
                mValue.append("&")
                mValue.append("sources")
                mValue.append("=")
                mValue.append("3")
                mValue.append("&")
                mValue.append("currencyType")
                mValue.append("=")
                mValue.append(transferId)
                mValue.append("&")
                mValue.append("buyNum")
                mValue.append("=")
                mValue.append(payMap["pucNum"])
            } else if (mValue.startsWith("morebox://app/LuckyActivity")) {
                // Picks "?" or "&" the same way as above. Links matching neither prefix are routed
                // unchanged.
                mValue.append(if (!mValue.contains("?")) "?" else "&")
                mValue.append("boxType")
                mValue.append("=")
                mValue.append(payMap["boxType"])
                mValue.append("&")
                mValue.append("itemId")
                mValue.append("=")
                mValue.append(stockId)
                mValue.append("&")
            }
            RouterManager.route(mValue.toString())
        }
    }
}
