/*
 * Runs the top-up screen. It reads the box and amount extras from the intent, asks ChargeViewModel
 * for charge gears, pay types, bank cards and account checks, and renders each answer through the
 * observers set up in initViewObservable. Three kinds of offer compete for selection: the required
 * amount (needData), a time-limited offer (dynamicData) with a minute countdown driven by the
 * main-thread handler, and the fixed gear list in chargeAdapter. Each selection passes through
 * setPayInfo, updateSelection and updatePayButtonText, which together fill payAmount,
 * rechargeType, rechargeId, payTypeCode and the bonus text. The chosen pay method lives in
 * selectedPayType, selectedAppId and the selected card fields, set from the pay type list, the
 * card picker dialog or a LiveEventBus event.
 */
package com.zalrotia.morebox.ui.recharge

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.ChargeGearBenn
import com.zalrotia.mysterytiantianbox.bean.DialogBusinessBean
import com.zalrotia.mysterytiantianbox.bean.PayTypeBean
import com.zalrotia.mysterytiantianbox.bean.PayTypeTipBean
import com.zalrotia.mysterytiantianbox.bean.ProNum
import com.zalrotia.mysterytiantianbox.bean.UserInfo
import com.zalrotia.mysterytiantianbox.databinding.ActivityRechargeBinding
import com.zalrotia.mysterytiantianbox.dialog.SelectPayTypeDialog
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.detail.NormalScrollView
import com.zalrotia.mysterytiantianbox.ui.mine.dialog.AuthDialog
import com.zalrotia.mysterytiantianbox.ui.mine.dialog.BindPhoneDialog
import com.zalrotia.mysterytiantianbox.ui.pay.ChargeHintDialog
import com.zalrotia.mysterytiantianbox.ui.pay.ChargeViewModel
import com.zalrotia.mysterytiantianbox.ui.pay.adapter.ChargeItemAdapter
import com.zalrotia.mysterytiantianbox.ui.pay.adapter.PayTypeAdapter
import com.zalrotia.mysterytiantianbox.view.EmptyPayDialog
import com.mivifen.morebox.R
import com.xy.common.ext.dpToPx
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ResourceUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.event.EventNames
import app.api.AppConfig
import app.api.SwitchConfig
import app.api.RouterManager
import app.api.AccountManager
import app.api.buildUrl
import com.xy.common.toast.ToastUtils
import app.analytics.TextHelper
import okhttp3.internal.toHexString
import java.text.DecimalFormat

/**
 * Registered under this route path so RouterManager can open it by path; the intent extras read in
 * initView are its inputs.
 */
@Route(path = "/app/RechargeActivity")
class RechargeActivity : MBBaseActivity<ActivityRechargeBinding, ChargeViewModel>() {

    /**
     * Last pay type answer; the bank card observer and the error-explain click act only once it is
     * set.
     */
    var payTipBean: PayTypeTipBean? = null
    /**
     * Copied from the type 5 entry of the pay type list.
     */
    var smsVerify = false
    /**
     * Set when a card id from the chargeToPay event matches a loaded card, just before the pay
     * button is clicked on the user's behalf.
     */
    var autoPay = false
    /**
     * Bonus amount of the current selection; every setPayInfo call resets it to 0.0 first.
     */
    var givingNum = 0.0
        private set
    var rechargeType: String? = null
        private set
    var rechargeId: String? = null
        private set
    var needData: ChargeGearBenn.NeedData? = null
    var dynamicData: ChargeGearBenn.DynamicData? = null
    /**
     * Cleared whenever a payResult arrives.
     */
    var payInProgress = false
    /**
     * Number of pay types shown while the list is collapsed, clamped to the size of payTypeList.
     */
    var showNum = 0
    /**
     * Remaining seconds of the offer countdown; it reaches -1 after the last tick, which ends the
     * loop.
     */
    private var countdownSeconds = 0
    var chargeAdapter: ChargeItemAdapter? = null
        private set
    var payTypeAdapter: PayTypeAdapter? = null
        private set
    var selectPayTypeDialog: SelectPayTypeDialog? = null
    var boxId: String? = null
        private set
    var boxType: String? = null
        private set
    var boxPrice: String? = null
        private set
    /**
     * "98" for the required amount, "99" for the offer, otherwise the fixed gear id as text; set
     * by updateSelection and the click listeners.
     */
    var payTypeCode: String? = null
    var sources: String? = null
        private set
    var buyNum: String? = null
        private set
    var footView: View? = null

    /**
     * Type code of the chosen pay method; type 5 is the bank card path, which also fills
     * selectedCardId and selectedCardPhone.
     */
    var selectedPayType = 0
    /**
     * Index of the chosen card in the bank card list, -1 while no card is marked.
     */
    var selectedCardIndex = -1
    /**
     * Price of the current selection formatted with at most two decimals, shown on the pay button.
     */
    var payAmount: String? = "0"
        private set
    private var amountText: String? = "0"
    var inputAmount: String? = "0"
        private set
    var currencyType: String? = "0"
        private set
    val requestCode = 31
    var selectedAppId = ""
    var selectedCardId = ""
    var selectedCardPhone = ""
    /**
     * Full list from the last pay type answer; the adapter shows either all of it or its first
     * showNum entries.
     */
    var payTypeList: List<PayTypeBean> = ArrayList()
    private var rechargeProcessModel = RechargeProcessModel()
    private val tickWhat = 1
    /**
     * Countdown loop on the main thread: each tick writes mm:ss, counts down one second and posts
     * the next tick a second later, until the count drops below zero and the offer card is hidden.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == tickWhat) {
                // Example: 125 seconds gives m=2 and s=5, shown as "02:05"; minutes of 100 or more
                // print with three digits.
                val m = countdownSeconds / 60
                val s = countdownSeconds % 60
                val minute = if (m < 10) "0$m" else "$m"
                val sec = if (s < 10) "0$s" else "$s"
                binding.tvTime.text = "$minute:$sec"
                countdownSeconds--
                if (countdownSeconds < 0) {
                    binding.chargeSelect.visibility = View.GONE
                } else {
                    sendEmptyMessageDelayed(tickWhat, 1000)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_recharge

    override fun showTitleBar(): Boolean = false

    override fun fitsSystemWindows(): Boolean = false

    override fun getPageName(): String {
        return ResourceUtils.getStringResource(R.string.my_money)
    }

    /**
     * Reads the launch extras, builds both adapters and the pay type footer, and wires the
     * listeners before starting the loads whose answers arrive through initViewObservable.
     */
    override fun initView() {
        super.initView()
        pageCode = "rechargePage"
        viewModel.showDialog("rechargePage", "init", DialogBusinessBean(), 95)
        // amountText falls back to "0" when the extra is absent; the other extras stay null.
        amountText = intent.getStringExtra("needChargeNum") ?: "0"
        boxId = intent.getStringExtra("boxId")
        boxPrice = intent.getStringExtra("boxPrice")
        boxType = intent.getStringExtra("boxType")
        sources = intent.getStringExtra("sources")
        buyNum = intent.getStringExtra("buyNum")
        // inputAmount comes from the chargeType extra; when it is non-empty, the chargeGear
        // observer may post chargeSuccess with it and close the page.
        inputAmount = intent.getStringExtra("chargeType")
        currencyType = intent.getStringExtra("currencyType")
        viewModel.loadAntiAddictionInfo()
        viewModel.loadUserInfo()
        titleBarView?.tvTitle?.text = pageName
        binding.tvRechargeAmount.text = AccountManager.getUserInfo().energyAmount
        chargeAdapter = ChargeItemAdapter(0)
        binding.rvCharge.adapter = chargeAdapter
        payTypeAdapter = PayTypeAdapter(0)
        binding.rvPayType.adapter = payTypeAdapter
        // Inflated with no parent and attached as the adapter footer; it toggles between the
        // collapsed and full pay type lists.
        footView = LayoutInflater.from(this).inflate(R.layout.list_item_pay_type_foot_view, null)
        footView?.let {
            payTypeAdapter?.addFooterView(it)
        }
        // An absent boxId is sent as an empty string.
        viewModel.loadCheckContent(boxId ?: "")
        binding.myTitle3.text = Html.fromHtml(ResourceUtils.getStringResource(R.string.charge_text4))
        // The pay button (tvTitle) follows the agreement checkbox; the antiAddictionInfo observer
        // can later disable it regardless.
        binding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            binding.tvTitle.isEnabled = isChecked
        }
        // Must run after the adapters and footView exist: listeners are attached through safe
        // calls, so calling it earlier would attach nothing and raise no error.
        setupListeners()
        rechargeProcessModel.initialize(this, binding, viewModel)
        viewModel.loadChargeGear(boxId, buyNum)
        viewModel.loadPayTypes()
        binding.tips.movementMethod = LinkMovementMethod.getInstance()
        binding.tips.text = TextHelper.buildLinkText(this, AppConfig.getSwitchConfig().page_bottom_text_recharge_json)
        // INVISIBLE keeps the refund record entry's space in the layout when the switch is off.
        binding.tvRecord.visibility = if (AppConfig.getSwitchConfig().refund_switch == "1") View.VISIBLE else View.INVISIBLE
        // Runs when either address switch is "1"; the answer is handled by the userAddressCheck
        // observer.
        if (AppConfig.getSwitchConfig().new_yq_address_switch == "1" || AppConfig.getSwitchConfig().new_remote_address_switch == "1") {
            viewModel.checkUserAddress()
        }
    }

    /**
     * All observers are bound to this activity's lifecycle. LiveEventBus events from other screens
     * trigger reloads whose answers return through the ViewModel observers in the same method.
     */
    override fun initViewObservable() {
        // Each text line is hidden when its content is null or empty.
        viewModel.checkContent.observe(this) { content ->
            if (content.payTopText.isNullOrEmpty()) {
                binding.llTopTips.visibility = View.GONE
            } else {
                binding.llTopTips.visibility = View.VISIBLE
                binding.llNotice.text = content.payTopText
            }
            if (content.payProbabilityText.isNullOrEmpty()) {
                binding.tvGaiLv.visibility = View.GONE
            } else {
                binding.tvGaiLv.visibility = View.VISIBLE
                binding.tvGaiLv.text = content.payProbabilityText
            }
        }
        // After identity verification, the gears and anti-addiction info are fetched again, and
        // the new answers pass through the observers below.
        LiveEventBus.get(EventNames.authIdentitySuccess, Int::class.java).observe(this) {
            viewModel.loadChargeGear(boxId, buyNum)
            viewModel.loadAntiAddictionInfo()
        }
        LiveEventBus.get(EventNames.userInfo, UserInfo::class.java).observe(this) {
            binding.tvRechargeAmount.text = AccountManager.getUserInfo().energyAmount.toString()
        }
        LiveEventBus.get(EventNames.addBankSuccess, Int::class.java).observe(this) {
            viewModel.loadPayTypes()
        }
        // The posted card id is stored in inputValue. Reloading pay types leads to loadBankCards,
        // whose observer pays with that card if it is in the list.
        LiveEventBus.get(EventNames.chargeToPay, String::class.java).observe(this) { input ->
            inputValue = input
            viewModel.loadPayTypes()
        }
        LiveEventBus.get<Any>(EventNames.chargeRefresh).observe(this) {
            viewModel.loadUserInfo()
        }
        viewModel.antiAddictionInfo.observe(this) {
            if (it.showBindPhone == 1) {
                val fragment = BindPhoneDialog.newInstance(it.tipTextPhone)
                fragment.show(supportFragmentManager, "BindPhoneDialog")
            }
            // The identity dialog needs the server flag, the userLogin02 switch and a non-null tip
            // text.
            if (it.showBindIdentity == 1 && SwitchConfig.getSwitch("userLogin02") == 1) {
                val tipTextIdentity = it.tipTextIdentity
                if (tipTextIdentity != null) {
                    val fragment = AuthDialog.newInstance(tipTextIdentity)
                    fragment.show(supportFragmentManager, "AuthDialog")
                }
            }
            // lockPayButton == 1 disables the pay button; otherwise it follows the agreement checkbox.
            binding.tvTitle.isEnabled = it.lockPayButton != 1 && binding.cbAgree.isChecked
        }
        // Rebuilds bankCards with one entry per card in server order, so an index in bankCards
        // points to the same card in bankCardList.value, which the card picker relies on. Skipped
        // for an empty list or before any pay type answer.
        viewModel.bankCardList.observe(this) { list ->
            if (list.isNotEmpty() && payTipBean != null) {
                bankCards.clear()
                list.forEachIndexed { i, datum ->
                    val bean = PayTypeBean(0, "${datum.name}(${datum.cardNumber})", datum.imgUrl)
                    bean.bankcardId = datum.id
                    bean.userPhone = datum.phone
                    // Only the first card gets the top spacing; every card gets a divider line.
                    if (i == 0) {
                        bean.showSpace = true
                    }
                    bean.showLine = true
                    bankCards.add(bean)
                    // detailMark 1 marks the default card; if several cards carry it, the last one
                    // in the list wins.
                    if (datum.detailMark == 1) {
                        selectedCardIndex = i
                        payTypeAdapter?.bankCard = datum
                        selectedCardId = datum.id ?: ""
                        selectedCardPhone = datum.phone ?: ""
                    }
                    // A card bound just before returning here is selected and paid with right away
                    if (inputValue.isNotEmpty()) {
                        if (datum.id == inputValue) {
                            payTypeAdapter?.selectBankCard(datum)
                            selectedPayType = 5
                            selectedAppId = ""
                            selectedCardId = datum.id ?: ""
                            selectedCardPhone = datum.phone ?: ""
                            autoPay = true
                            // performClick runs the pay button's own click handler, so payment
                            // starts without a tap.
                            binding.tvTitle.performClick()
                        }
                    }
                }
                // Refreshes the card picker if it was opened before this answer arrived.
                selectPayTypeDialog?.updateBankCards(bankCards)
            }
        }
        // Selects the first pay type by default, shows the first showNum entries, and starts
        // loading bank cards when a type 5 method is offered.
        viewModel.payTypeTip.observe(this) {
            payTipBean = it
            if (it.list?.isNotEmpty() == true) {
                payTypeList = it.list!!
                (payTypeList[0].type)?.let { type ->
                    selectedPayType = type
                    payTypeAdapter?.setSelectedPosition(0)
                }
                (payTypeList[0].appId)?.let { appId ->
                    selectedAppId = appId
                }
                // Example: five types with showNum 3 show the expand footer, while showNum 5 hides
                // it. A null showNum counts as 0 here, so the footer shows.
                footView?.visibility = if ((it.showNum ?: 0) >= payTypeList.size) View.GONE else View.VISIBLE
                // loadBankCards is called once for each type 5 entry in the list.
                for (bean in payTypeList) {
                    if (bean.type == 5) {
                        smsVerify = bean.isSmsVerify == true
                        viewModel.loadBankCards()
                    }
                }
                binding.rvPayType.visibility = View.VISIBLE
                binding.llEmptyPay.visibility = View.GONE
                // Example: showNum 8 with five types is clamped to 5. With a null showNum, the
                // adapter list is not replaced here.
                it.showNum?.let { num ->
                    showNum = if (num > payTypeList.size) {
                        payTypeList.size
                    } else {
                        num
                    }
                    payTypeAdapter?.setShowCount(showNum)
                    payTypeAdapter?.setList(payTypeList.subList(0, showNum))
                }
            } else {
                // A null or empty list shows the empty state, plus a dialog when the server sent
                // an error message.
                if (payTipBean?.payErrTipMsg?.isNotEmpty() == true) {
                    EmptyPayDialog(0, payTipBean?.payErrTipMsg!!).show(
                        supportFragmentManager,
                        "empty_pay0"
                    )
                }
                binding.rvPayType.visibility = View.GONE
                binding.llEmptyPay.visibility = View.VISIBLE
            }
        }
        // Fills the three offer kinds from one gear answer and selects the one named by
        // defaultType (1 required amount, 2 offer, 3 first fixed gear), then refreshes the pay
        // button text and the selection state.
        viewModel.chargeGear.observe(this) {
            binding.tvPurchaseRatioPrompt.text = it.purchaseRatioPrompt
            if (!TextUtils.isEmpty(inputAmount)) {
                val needData = it.needData
                // Nothing left to pay: report back and close
                if (needData != null && needData.amount * 100 / 100 <= 0.0) {
                    LiveEventBus.get(EventNames.chargeSuccess, String::class.java).post(inputAmount)
                    lifecycleScope.launch {
                        delay(1000)
                        finish()
                    }
                    return@observe
                }
            }
            // An empty fixed list keeps the adapter's previous items.
            if (it.fixedList.size > 0) {
                chargeAdapter?.setList(it.fixedList)
                if (it.defaultType == 3) {
                    setPayInfo(it.fixedList[0])
                }
            }
            it.needData?.let { needData ->
                this.needData = needData
                // The required amount card is shown only for a positive amount.
                if (needData.amount > 0.0) {
                    // DecimalFormat("#.##") drops trailing zeros: 12.50 shows as "12.5" and 12.0
                    // as "12".
                    binding.tvPayTip.text = DecimalFormat("#.##").format(needData.totalNum)
                    binding.chargeSellingPrice.text =
                        getString(R.string.seal_price, (DecimalFormat("#.##").format(needData.amount) ?: "0"))
                    binding.clNeed.visibility = View.VISIBLE
                    if (it.defaultType == 1) {
                        setPayInfo(needData)
                    }
                }
            }
            it.dynamicData?.let { dynamicData ->
                this.dynamicData = dynamicData
                if (dynamicData.amount > 0.0) {
                    binding.chargeSelect.visibility = View.VISIBLE
                    binding.sellingPriceReal.text =
                        getString(R.string.seal_price, (DecimalFormat("#.##").format(dynamicData.amount) ?: "0"))
                    binding.tvNumberOne.text = DecimalFormat("#.##").format(dynamicData.totalNum)
                    binding.tvTips.text = it.dynamicData?.tips
                    // The bonus line hides only for a bonus of exactly 0.0.
                    if (it.dynamicData?.givingNum == 0.0) {
                        binding.chargeHand.visibility = View.GONE
                    } else {
                        binding.chargeHand.visibility = View.VISIBLE
                    }
                    binding.chargeHand.text = getString(
                        R.string.handsel_yuanqi,
                        DecimalFormat("#.##").format(it.dynamicData?.givingNum)
                    )
                    // Restarts the countdown on each gear answer; startCountdown drops any pending
                    // tick first, so two loops never run together.
                    startCountdown(dynamicData.countdown)
                    if (it.defaultType == 2) {
                        setPayInfo(dynamicData)
                    }
                }
            }
            // Runs after the setPayInfo calls above, so the button shows the newly selected price.
            updatePayButtonText()
            updateSelection(it.defaultType, 0)
        }
        // A reload after payment may hit the zero-amount path above and close the page.
        viewModel.payResult.observe(this) {
            payInProgress = false
            viewModel.loadChargeGear(boxId, buyNum)
        }
        // A toast appears only when the check succeeds, the type is 2, a message exists and
        // canShowAddressTip allows it.
        viewModel.userAddressCheck.observe(this) {
            if (it.result == true) {
                if (it.type == 2 && AppConfig.canShowAddressTip()) {
                    val message = it.message
                    if (message != null) {
                        ToastUtils.f(message)
                    }
                }
            }
        }
    }

    /**
     * Converts minutes to seconds and posts the first tick immediately, so the display updates
     * without waiting a second.
     */
    fun startCountdown(minute: Int) {
        countdownSeconds = minute * 60
        handler.removeMessages(tickWhat)
        handler.sendEmptyMessage(tickWhat)
    }

    /**
     * Marks the chosen offer: the card of the chosen kind is disabled (the required amount for
     * type 1, the offer for type 2), the gear list highlights index only for type 3, and
     * payTypeCode is set to match. Example: type 3 with index 2 highlights the third gear and uses
     * its id.
     */
    fun updateSelection(type: Int, index: Int) {
        binding.ivNeedMoney.isEnabled = type != 1
        binding.ivSellingPriceReal.isEnabled = type != 2
        chargeAdapter?.setSelectedPosition(if (type == 3) index else -1)
        // "98" marks the required amount, "99" the limited-time offer, otherwise the gear id
        payTypeCode = when (type) {
            1 -> "98"
            2 -> "99"
            else -> chargeAdapter?.getItem(index)?.id.toString()
        }
    }

    /**
     * Copies the price, recharge type and id from the offer bean passed in, and builds the bonus
     * text shown in tv. givingNum, propIds and propList are cleared first so nothing from the
     * previous selection remains. A null bean or a bean of another type only clears them and hides
     * the text, leaving payAmount as it was.
     */
    fun setPayInfo(bean: Any?) {
        val str = StringBuilder()
        givingNum = 0.0
        propIds = ""
        propList.clear()
        when (bean) {
            is ChargeGearBenn.NeedData -> {
                // Only this branch writes amountText.
                amountText = bean.totalNum.toString()
                payAmount = DecimalFormat("#.##").format(bean.amount) ?: "0"
                rechargeType = bean.rechargeType.toString()
            }
            is ChargeGearBenn.DynamicData -> {
                payAmount = DecimalFormat("#.##").format(bean.amount) ?: "0"
                rechargeType = bean.rechargeType.toString()
                rechargeId = bean.id
                if (bean.givingNum > 0.0) {
                    givingNum = bean.givingNum
                    str.append(
                        "赠送: +" + DecimalFormat("#.##").format(bean.givingNum)
                                + ResourceUtils.getStringResource(R.string.my_yuanqi)
                    )
                }
            }
            is ChargeGearBenn.FixedList -> {
                payAmount = DecimalFormat("#.##").format(bean.rechargeGear) ?: "0"
                rechargeType = bean.rechargeType
                rechargeId = bean.id.toString()
                if (bean.givingNum > 0.0) {
                    givingNum = bean.givingNum
                    str.append(
                        "赠送: +" + DecimalFormat("#.##").format(bean.givingNum)
                                + ResourceUtils.getStringResource(R.string.my_yuanqi)
                    )
                }
                // Example: givingNum 10 with props A (quantity 2) and B (quantity 0) gives "赠送:
                // +10" plus the unit string, then "、Ax2、B". With givingNum 0, the text starts "赠送:
                // " and the first prop gets no separator. Prop ids 7 and 9 give propIds "7,9".
                bean.propList?.let { list ->
                    propList.clear()
                    if (list.size > 0) {
                        if (bean.givingNum <= 0.0) {
                            str.append("赠送: ")
                        }
                        list.forEachIndexed { index, prop ->
                            propList.add(ProNum(prop.name, prop.level.toString(), prop.quantity.toString()))
                            propIds = propIds + prop.id
                            if (index < list.size - 1) {
                                propIds = propIds + ","
                            }
                            if (index == 0) {
                                if (bean.givingNum > 0.0) {
                                    str.append("、")
                                }
                            } else {
                                str.append("、")
                            }
                            str.append(prop.name)
                            // The quantity suffix is added only for quantities of 1 or more.
                            if (prop.quantity >= 1) {
                                str.append("x")
                                str.append(prop.quantity)
                            }
                        }
                    }
                }
            }
        }
        binding.tv.visibility = if (str.toString().isNotEmpty()) View.VISIBLE else View.GONE
        binding.tv.text = str.toString()
    }

    /**
     * Only the ¥ sign is enlarged to 18dp. The label reads payAmount, so setPayInfo must run
     * first.
     */
    fun updatePayButtonText() {
        val text = "去支付 ¥ $payAmount"
        val builder = SpannableStringBuilder(text)
        builder.setSpan(
            AbsoluteSizeSpan(18.dpToPx(this)),
            text.indexOf("¥"),
            text.indexOf("¥") + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTitle.text = builder
    }

    fun setupListeners() {
        // Fades in the top bar background over the first 88 pixels of scrolling
        binding.scrollView.setOnScrollChanged(object : NormalScrollView.OnScrollChangedListener {
            override fun onScrollChanged2(x: Int, y: Int, oldX: Int, oldY: Int) {
                var toHexString: String
                val i = (y * 1f / 88 * 100).toInt()
                toHexString = if (i < 0xff) {
                    if (i < 0x10) {
                        "0" + i.toHexString()
                    } else {
                        i.toHexString()
                    }
                } else {
                    0xff.toHexString()
                }
                try {
                    binding.viewTop.setBackgroundColor(Color.parseColor("#" + toHexString + "FFFFFF"))
                } catch (_: Exception) {
                }
            }
        })
        // Both agreement links open the same agreement URL in WebActivity.
        binding.myTitle3.setSingleClick {
            val map = mutableMapOf<String, String>()
            map["url"] = AppConfig.getConfig("recharge_agreement") ?: ""
            map["title"] = "充值服务协议"
            RouterManager.route(buildUrl("/app/WebActivity", map))
        }
        binding.tvChargeHint.setSingleClick {
            val map = mutableMapOf<String, String>()
            map["url"] = AppConfig.getConfig("recharge_agreement") ?: ""
            map["title"] = "充值服务协议"
            RouterManager.route(buildUrl("/app/WebActivity", map))
        }
        binding.tvChargeTitle.setSingleClick {
            // The explanation dialog opens only when the message is non-empty.
            if (payTipBean?.payErrExplainMsg.isNullOrEmpty() != true) {
                EmptyPayDialog(1, payTipBean?.payErrExplainMsg!!).show(
                    supportFragmentManager,
                    "empty_pay1"
                )
            }
        }
        // Switches between the full list and the first showNum entries and flips the arrow to
        // match.
        footView?.setOnClickListener { view ->
            payTypeAdapter?.let {
                it.isExpanded = !it.isExpanded
                val imageView: ImageView = view.findViewById(R.id.iv)
                if (it.isExpanded) {
                    payTypeAdapter?.setList(payTypeList)
                    imageView.setImageResource(R.drawable.ic_arrow_up)
                } else {
                    imageView.setImageResource(R.drawable.ic_arrow_down)
                    payTypeAdapter?.setList(payTypeList.subList(0, showNum))
                }
            }
        }
        // The card fields are filled only for type 5, from the card the adapter currently holds;
        // any other type clears them.
        payTypeAdapter?.setOnItemClickListener { _, _, position ->
            payTypeAdapter?.let {
                val datum = it.getItem(position) as PayTypeBean?

                if (datum != null) {
                    selectedPayType = datum.type ?: 0
                    selectedAppId = datum.appId ?: ""
                    selectedCardId = if (datum.type == 5) payTypeAdapter?.bankCard?.id ?: "" else ""
                    selectedCardPhone = if (datum.type == 5) payTypeAdapter?.bankCard?.phone ?: "" else ""
                    payTypeAdapter?.setSelectedPosition(position)
                }
            }
        }
        // Registers the exchange view so its taps reach the child click listener below rather than
        // the item click.
        payTypeAdapter?.addChildClickViewIds(R.id.view_exchange)
        payTypeAdapter?.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.view_exchange -> {
                    // A new dialog is built from bankCards each time. The index it returns is read
                    // from bankCardList.value, which has the same order.
                    selectPayTypeDialog = SelectPayTypeDialog.newInstance(bankCards)
                    selectPayTypeDialog?.let { dialog ->
                        dialog.setPayAmount(payAmount)
                        dialog.setOnCardSelected { index ->
                            selectedCardIndex = index
                            // If the list has no value, bankCard becomes null and the selection
                            // block below is skipped.
                            payTypeAdapter?.bankCard = viewModel.bankCardList.value?.get(index)
                            payTypeAdapter?.bankCard?.let { info ->
                                selectedPayType = 5
                                selectedAppId = ""
                                payTypeAdapter?.selectBankCard(info)
                                selectedCardId = info.id ?: ""
                                selectedCardPhone = info.phone ?: ""
                            }
                        }
                        dialog.setSelectedIndex(selectedCardIndex)
                        dialog.showDialog(this@RechargeActivity)
                    }
                }
            }
        }
        // The order matters: setPayInfo sets payAmount, updateSelection highlights the gear and
        // sets the code again, and only then does the button text read the new amount.
        chargeAdapter?.setOnItemClickListener { _, _, position ->
            val datum = chargeAdapter?.getItem(position)
            payTypeCode = datum?.id.toString()
            setPayInfo(datum)
            updateSelection(3, position)
            updatePayButtonText()
        }
        // Selects the required amount, following the same steps as a gear click.
        binding.clNeed.setOnClickListener {
            payTypeCode = "98"
            setPayInfo(needData)
            updateSelection(1, 0)
            updatePayButtonText()
        }
        // Selects the limited-time offer, following the same steps as a gear click.
        binding.chargeSelect.setOnClickListener {
            payTypeCode = "99"
            setPayInfo(dynamicData)
            updateSelection(2, 0)
            updatePayButtonText()
        }
        binding.btnBack.setSingleClick {
            onBackPressed()
        }
        binding.tvRecord.setSingleClick {
            RouterManager.route(buildUrl("/app/refund"))
        }
    }

    /**
     * Box purchase sources "3" and "5" report the back action with the box id and buy count; other
     * sources report a plain page back. super is not called here.
     */
    override fun onBackPressed() {
        if (sources == "3" || sources == "5") {
            viewModel.showDialog("boxPayBalanceRechargePage", "back", DialogBusinessBean().apply {
                boxId = this@RechargeActivity.boxId
                drawType = this@RechargeActivity.buyNum
            }, 0, true)
        } else {
            viewModel.showDialog("rechargePage", "back", DialogBusinessBean(), 0, true)
        }
    }

    /**
     * Card id from the chargeToPay event. While it is non-empty, each bank card answer pays
     * automatically with a matching card.
     */
    var inputValue = ""

    private var extraInfo = ""
    /**
     * Comma-joined prop ids of the selected fixed gear, rebuilt by setPayInfo.
     */
    var propIds = ""
    val propList: MutableList<ProNum> = mutableListOf()
    /**
     * Pay type rows built from the bank cards, shared with the card picker dialog.
     */
    val bankCards = mutableListOf<PayTypeBean>()

    /**
     * The pay hint dialog appears only when the switch is "1" and canShowPayTips allows it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppConfig.getSwitchConfig().pay_tips_switch == "1" && AppConfig.canShowPayTips()) {
            ChargeHintDialog().showDialog(this)
        }
    }

    /**
     * Posts reloadWebEvent before teardown, then clears every pending tick so the countdown stops
     * updating the views after destroy.
     */
    override fun onDestroy() {
        LiveEventBus.get<Any>("reloadWebEvent").post("reloadWeb")
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }
}
