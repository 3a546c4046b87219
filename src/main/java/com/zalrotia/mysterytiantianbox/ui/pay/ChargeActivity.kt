/*
 * Runs the recharge screen: it reads box and charge context from the intent, asks the view model
 * for anti-addiction state, notice content, charge gears and payment methods, and turns each
 * observed result into UI state. The user picks one of three option kinds: 1 is the needData row,
 * 2 is the dynamicData header with a countdown, and 3 is a fixed gear from the list.
 * selectPayOption fills amountText, rechargeType, rechargeId and the gift text, and selectPayType
 * sets payGearId. The chosen payment method is kept in selectedPayType, appId, bankCardId and
 * bankPhone. The pay button tvTitle is enabled only while the agreement box is checked and the
 * anti-addiction lock is off.
 */
package com.zalrotia.mysterytiantianbox.ui.pay

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.AntiAddictionInfoBean
import com.zalrotia.mysterytiantianbox.bean.BankCardInfo
import com.zalrotia.mysterytiantianbox.bean.ChargeGearBenn
import com.zalrotia.mysterytiantianbox.bean.ChargeGearBenn.DynamicData
import com.zalrotia.mysterytiantianbox.bean.ChargeGearBenn.FixedList
import com.zalrotia.mysterytiantianbox.bean.ChargeGearBenn.NeedData
import com.zalrotia.mysterytiantianbox.bean.CheckUserAddressBean
import com.zalrotia.mysterytiantianbox.bean.DialogBusinessBean
import com.zalrotia.mysterytiantianbox.bean.PayResult
import com.zalrotia.mysterytiantianbox.bean.PayTypeBean
import com.zalrotia.mysterytiantianbox.bean.PayTypeTipBean
import com.zalrotia.mysterytiantianbox.bean.ProNum
import com.zalrotia.mysterytiantianbox.bean.UserInfo
import com.zalrotia.mysterytiantianbox.databinding.ActivityChargeBinding
import com.zalrotia.mysterytiantianbox.dialog.SelectPayTypeDialog
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.mine.dialog.AuthDialog
import com.zalrotia.mysterytiantianbox.ui.mine.dialog.BindPhoneDialog
import com.zalrotia.mysterytiantianbox.ui.pay.adapter.ChargeItemAdapter
import com.zalrotia.mysterytiantianbox.ui.pay.adapter.PayTypeAdapter
import com.zalrotia.mysterytiantianbox.view.EmptyPayDialog
import com.xy.common.ext.dpToPx
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ResourceUtils
import com.mivifen.morebox.R
import app.event.EventNames
import app.api.AppConfig
import app.api.RouterManager
import app.api.SwitchConfig
import app.api.AccountManager
import app.api.buildUrl
import com.xy.common.toast.ToastUtils
import app.analytics.TextHelper
import java.text.DecimalFormat
import java.util.ArrayList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/app/ChargeActivity")
class ChargeActivity : MBBaseActivity<ActivityChargeBinding, ChargeViewModel>() {
    /**
     * Selected option's amount formatted with "#.##" (12.5 stays "12.5", 10.0 becomes "10", 3.456
     * becomes "3.46"); shown in the pay button label and passed to the bank card dialog.
     */
    var amountText: String? = "0"
        private set
    /**
     * "98" for the needData option, "99" for the dynamicData option, otherwise the fixed gear's id
     * as text.
     */
    var payGearId: String? = null
    /**
     * Starts from the intent extra and is replaced by needData.totalNum whenever that option is
     * selected.
     */
    private var needChargeNum: String? = "0"
    var boxId: String? = null
        private set
    var boxType: String? = null
        private set
    var boxPrice: String? = null
        private set
    var payTypeTip: PayTypeTipBean? = null
    var sources: String? = null
        private set
    var buyNum: String? = null
        private set
    /**
     * When this extra is non-empty, a gear load whose needData amount is zero or less posts
     * chargeSuccess and closes the screen.
     */
    var chargeType: String? = "0"
        private set
    var currencyType: String? = "0"
        private set
    var footView: View? = null
    /**
     * Payment type code of the selected method; 5 is the bank card path, which also fills
     * bankCardId and bankPhone.
     */
    var selectedPayType = 0
    var daysMask = 31
        private set
    var appId: String = ""
    var bankCardId: String = ""
    var bankPhone: String = ""
    var smsVerify = false
    /**
     * Bank card id taken from the chargeToPay event; onBankCardList compares each loaded card
     * against it.
     */
    var eventPayload: String = ""
    private var pendingText: String = ""
    var propIdsText: String = ""
    var autoPayEnabled = false
    /**
     * Rebuilt on every selectPayOption call from a fixed gear's prop list, one entry per prop.
     */
    val proNumList = mutableListOf<ProNum>()
    var payTypes: List<PayTypeBean> = ArrayList()
    /**
     * One entry per loaded bank card, in the order of the view model's card list, so an index
     * picked in the dialog maps straight back into that list.
     */
    var dialogPayTypes: MutableList<PayTypeBean> = ArrayList()
        private set
    /**
     * Bound in initView to this activity, the same binding and the same view model.
     */
    private var processModel = ChargeProcessModel()

    var needData: NeedData? = null
    var dynamicData: DynamicData? = null
    var refreshing = false
    var givingNum: Double = 0.0
        private set
    var rechargeType: String? = null
        private set
    var rechargeId: String? = null
        private set
    /**
     * How many payment methods show while the list is collapsed, clamped to the list size.
     */
    var visibleCount: Int = 0
    /**
     * Taken from anti-addiction info; null becomes 0.
     */
    var lockPayButton: Int = 0
    var gearAdapter: ChargeItemAdapter? = null
        private set
    var payTypeAdapter: PayTypeAdapter? = null
        private set
    var selectPayTypeDialog: SelectPayTypeDialog? = null
    /**
     * -1 means no card is marked; set from a card's detailMark or from the dialog, and handed to
     * the dialog as its initial selection.
     */
    var selectedBankIndex = -1

    /**
     * Intent extras are read before the box and gear loads because those calls use boxId and
     * buyNum; the adapters and footer view are created before setupClickListeners, since its
     * listeners attach through safe calls and would silently do nothing on null adapters.
     */
    override fun initView() {
        super.initView()
        setPageCode("rechargePage")
        viewModel.showDialog("rechargePage", "init", DialogBusinessBean(), 95)
        needChargeNum = intent.getStringExtra("needChargeNum") ?: "0"
        boxId = intent.getStringExtra("boxId")
        boxPrice = intent.getStringExtra("boxPrice")
        boxType = intent.getStringExtra("boxType")
        sources = intent.getStringExtra("sources")
        buyNum = intent.getStringExtra("buyNum")
        chargeType = intent.getStringExtra("chargeType")
        currencyType = intent.getStringExtra("currencyType")
        viewModel.loadAntiAddictionInfo()
        viewModel.loadCheckContent()
        titleBarView?.tvTitle?.text = getPageName()
        binding.tvCoupon.text = AccountManager.getUserInfo().energyAmount
        // The gear list lives in rvPayType and the payment method list in rvAmountOptions.
        gearAdapter = ChargeItemAdapter(0)
        binding.rvPayType.adapter = gearAdapter
        payTypeAdapter = PayTypeAdapter(0)
        binding.rvAmountOptions.adapter = payTypeAdapter

        // Inflated with no parent and added as the method list footer; its click listener toggles
        // between the collapsed and full list.
        footView = LayoutInflater.from(this@ChargeActivity)
            .inflate(R.layout.list_item_pay_type_foot_view, null)
        //支付类型
        footView?.let { view ->
            payTypeAdapter?.addFooterView(view)
        }

        viewModel.initBox(boxId ?: "")

        val html = ResourceUtils.getStringResource(R.string.charge_text4)
        binding.tvDiscount.text = Html.fromHtml(html)


        // Checking the box re-enables the pay button only while lockPayButton is 0.
        binding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            binding.tvTitle.isEnabled = isChecked && lockPayButton == 0
        }
        //事件点击
        setupClickListeners()

        processModel.bind(this, binding, viewModel)
        viewModel.loadChargeGear(boxId,buyNum)
        viewModel.loadPayTypes()

        binding.tvPayHint.movementMethod = LinkMovementMethod.getInstance()

        binding.tvPayHint.text = TextHelper.buildLinkText(
            this,
            AppConfig.getSwitchConfig().page_bottom_text_recharge_json,
        )
        binding.tvPrice5.visibility =
            if (AppConfig.getSwitchConfig().refund_switch == "1") View.VISIBLE else View.INVISIBLE
        // The address check runs if either address switch is "1"; its result goes to
        // onAddressCheck.
        if ( AppConfig.getSwitchConfig().new_yq_address_switch== "1"||AppConfig.getSwitchConfig().new_remote_address_switch== "1") {
            viewModel.checkUserAddress() //检测地址
        }

    }

    override fun initViewObservable() {
        // An empty payTopText hides the bottom notice bar, and an empty payProbabilityText hides
        // tvPrice2.
        viewModel.checkContent.observe(this) { content ->
            if (content.payTopText.isNullOrEmpty()) {
                binding.llBottom.visibility = View.GONE
            } else {
                binding.llBottom.visibility = View.VISIBLE
                binding.tvScrollNotice.text = content.payTopText
            }

            if (content.payProbabilityText.isNullOrEmpty()) {
                binding.tvPrice2.visibility = View.GONE
            } else {
                binding.tvPrice2.visibility = View.VISIBLE
                binding.tvPrice2.text = content.payProbabilityText
            }
        }
        // After identity verification, gears and anti-addiction state are reloaded so the lock and
        // dialogs reflect the new status.
        LiveEventBus.get(EventNames.authIdentitySuccess, Int::class.java).observe(this) {
            viewModel.loadChargeGear(boxId,buyNum)
            viewModel.loadAntiAddictionInfo()
        }
        //用户信息改变，余额更新
        LiveEventBus.get(EventNames.userInfo, UserInfo::class.java).observe(this) {
            binding.tvCoupon.text = AccountManager.getUserInfo().energyAmount.toString()
        }
        //添加银行卡成功
        LiveEventBus.get(EventNames.addBankSuccess, Int::class.java).observe(this) {
            viewModel.loadPayTypes()
        }
        // Keeps the bank card id that should be paid with once the cards are loaded
        LiveEventBus.get(EventNames.chargeToPay, String::class.java).observe(this){
            eventPayload = it
            viewModel.loadPayTypes()
        }

        LiveEventBus.get<Any>(EventNames.chargeRefresh).observe(this){
            viewModel.loadCheckContent()
        }

        viewModel.antiAddictionInfo.observe(this) {
            setLockPayButtonState(it)
        }

        viewModel.bankCardList.observe(this) {
            onBankCardList(it)
        }

        viewModel.payTypeTip.observe(this) {
            onPayTypeTip(it)
        }

        viewModel.chargeGear.observe(this) {
            onGearData(it)
        }

        viewModel.payResult.observe(this) {
            onPayResultReceived(it)
        }

        viewModel.userAddressCheck.observe(this) {
            onAddressCheck(it)
        }
    }

    /**
     * Shows the bind phone dialog when asked, and the identity dialog only when the switch
     * userLogin02 is 1 and tip text is present. A lock value of 1 disables the pay button; any
     * other value lets it follow the agreement checkbox.
     */
    private fun setLockPayButtonState(it: AntiAddictionInfoBean){

        lockPayButton = it.lockPayButton ?: 0
        if (it.showBindPhone == 1) {
            val dlg = BindPhoneDialog.newInstance(it.tipTextPhone)
            dlg.show(supportFragmentManager, "BindPhoneDialog")

        }
        if (it.showBindIdentity == 1&&SwitchConfig.getSwitch("userLogin02") == 1) {
            it.tipTextIdentity?.let { text ->
                val dlg = AuthDialog.newInstance(text)
                dlg.show(supportFragmentManager, "AuthDialog")
            }

        }
        if (it.lockPayButton == 1) {
            binding.tvTitle.isEnabled = false
        } else {
            binding.tvTitle.isEnabled = binding.cbAgree.isChecked
        }
    }

    /**
     * Ignores an empty list, and also ignores cards that arrive before payTypeTip is set;
     * onPayTypeTip requests cards only after storing payTypeTip, which keeps that order. Each card
     * becomes a type 0 entry labelled "name(cardNumber)", and only the first gets the top spacing.
     */
    private fun onBankCardList(it: List<BankCardInfo>){
        if (it.isEmpty()) return
        if ( payTypeTip == null) return
        dialogPayTypes.clear()
        for ((index, bank) in it.withIndex()) {
            dialogPayTypes.add(PayTypeBean(
                0,
                bank.name + "(" + bank.cardNumber + ")",
                bank.imgUrl
            ).apply {
                bankcardId = bank.id
                userPhone = bank.phone
                if (index == 0) {
                    isShowSpace = true
                }
                isShowLine = true
            })
            // A card with detailMark 1 becomes the default card for the adapter and the stored id
            // and phone.
            if (bank.detailMark == 1) {
                selectedBankIndex = index
                payTypeAdapter?.bankCard = bank
                bankCardId = bank.id ?: ""
                bankPhone = bank.phone ?: ""
            }
            // When the card matches the id from the chargeToPay event, it is selected as a type 5
            // payment with appId cleared, and the pay button is clicked in code. With cards of ids
            // 7 and 9 and a stored id of "9", the second card is selected and paid with.
            if (eventPayload.isNotEmpty() && bank.id == eventPayload) {
                payTypeAdapter?.selectBankCard(bank)
                selectedPayType = 5
                appId = ""
                bankCardId = bank.id ?: ""
                bankPhone = bank.phone ?: ""
                autoPayEnabled = true
                binding.tvTitle.performClick()
            }
        }
        selectPayTypeDialog?.updateBankCards(dialogPayTypes)

    }

    /**
     * An empty method list shows the error dialog when a message exists, hides the list and shows
     * the notice instead. Otherwise the first method is preselected.
     */
    private fun onPayTypeTip(it: PayTypeTipBean){
        payTypeTip = it
        if (it.list.isNullOrEmpty()) {
            payTypeTip?.let { data ->
                if (!data.payErrTipMsg.isNullOrEmpty()) {
                    val dialog = EmptyPayDialog(0,data.payErrTipMsg!!)
                    dialog.show(supportFragmentManager, "empty_pay0")
                }
            }

            binding.rvAmountOptions.visibility = View.GONE
            binding.llNotice.visibility = View.VISIBLE
        } else {
            payTypes = it.list!!
            payTypes[0].type?.let { type ->
                selectedPayType = type
                payTypeAdapter?.setSelectedPosition(0)
            }
            payTypes[0].appId?.let { id ->
                appId = id
            }
            // The footer hides when showNum covers the whole list. With showNum 3 and five
            // methods, three rows show and the footer stays visible. With showNum 8, all five show
            // and the footer hides. A null showNum counts as 0 here, so the footer shows.
            footView?.visibility =
                if ((it.showNum ?: 0) >= payTypes.size) View.GONE else View.VISIBLE

            // Any bank card method (type 5) sets the SMS flag and triggers the card load that
            // feeds onBankCardList.
            for (item in payTypes) {
                if (item.type == 5) {
                    smsVerify = item.isSmsVerify ?: false

                    viewModel.loadBankCards()
                }
            }
            binding.rvAmountOptions.visibility = View.VISIBLE
            binding.llNotice.visibility = View.GONE
            // With a null showNum, this code never fills the adapter.
            it.showNum?.let { num ->
                visibleCount = if (num > payTypes.size) payTypes.size else num
                payTypeAdapter?.setShowCount(visibleCount)
                payTypeAdapter?.setList(payTypes.subList(0, visibleCount))
            }
        }
    }

    /**
     * A toast appears only for a successful check of type 2, and only when AppConfig allows the
     * address tip.
     */
    private fun onAddressCheck(it: CheckUserAddressBean){
        if (it.result == true) {
            if (it.type == 2 && AppConfig.canShowAddressTip()) {
                it.message?.let { message -> ToastUtils.f(message) }
            }
        }
    }

    /**
     * When chargeType is set and the needed amount is zero or less, chargeSuccess is posted with
     * chargeType and the screen closes after one second, skipping all UI setup. Otherwise
     * defaultType chooses which option is preselected: 3 is the first fixed gear, 1 is needData
     * and 2 is dynamicData.
     */
    private fun onGearData(it: ChargeGearBenn){
        binding.tvHint.text = it.purchaseRatioPrompt
        val isEmpty = TextUtils.isEmpty(chargeType)
        if (!isEmpty) {
            val need = it.needData
            if (need != null && need.amount * 100.0 / 100.0 <= 0.0) {
                LiveEventBus.get(EventNames.chargeSuccess,String::class.java).post(chargeType)
                lifecycleScope.launch {
                    delay(1000)
                    finish()
                }
                return
            }
        }

        if (it.fixedList.size > 0) {
            gearAdapter?.setList(it.fixedList)
            if (it.defaultType == 3) {
                selectPayOption(it.fixedList[0])
            }
        }
        // The needData row shows only when its amount is above zero, and both amounts are
        // formatted with "#.##".
        it.needData?.let { need ->
            needData = need
            if (need.amount > 0.0) {
                binding.tvBalance.text = DecimalFormat("#.##").format(need.totalNum)
                binding.tvPrice1.text =
                    getString(
                        R.string.seal_price,
                        DecimalFormat("#.##").format(need.amount) ?: "0"
                    )

                binding.llChannels.visibility = View.VISIBLE
                binding.llPayTypes.visibility = View.VISIBLE
                if (it.defaultType == 1) {
                    selectPayOption(need)
                }

            }
        }

        // The dynamicData header shows only for a positive amount; its gift line hides when
        // givingNum is exactly 0.0, and each load restarts the countdown from data.countdown
        // minutes.
        it.dynamicData?.let { data ->
            dynamicData = data
            if (data.amount > 0.0) {
                binding.clHeader.visibility = View.VISIBLE
                binding.tvTip.text = getString(
                    R.string.seal_price,
                    DecimalFormat("#.##").format(data.amount) ?: "0"
                )
                binding.tvPrice3.text = DecimalFormat("#.##").format(data.totalNum)
                binding.tvRechargeTip.text = it.dynamicData?.tips
                if (it.dynamicData?.givingNum == 0.0) {
                    binding.tvAmount.visibility = View.GONE
                } else {
                    binding.tvAmount.visibility = View.VISIBLE
                }
                binding.tvAmount.text = getString(
                    R.string.handsel_yuanqi,
                    DecimalFormat("#.##").format(it.dynamicData?.givingNum)
                )
                startCountdown(data.countdown)

                if (it.defaultType == 2) {
                    selectPayOption(data)
                }
            }
        }
        // The label uses the amountText left by the preselection above; selectPayType then marks
        // that option and sets payGearId.
        updatePayButtonText()
        selectPayType(it.defaultType, 0)

    }

    /**
     * Only the currency sign gets an 18dp size span, located with indexOf, so the label "去支付 ¥
     * 12.5" enlarges just the "¥" character.
     */
    fun updatePayButtonText() {
        val title = "去支付 ¥ $amountText"
        val spannable = SpannableStringBuilder(title)
        spannable.setSpan(
            AbsoluteSizeSpan(18.dpToPx(this)),
            title.indexOf("¥"),
            title.indexOf("¥") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTitle.text = spannable
    }

    /**
     * Every pay result clears refreshing and reloads the gears, so onGearData runs again and may
     * close the screen when nothing more is needed.
     */
    private fun onPayResultReceived(result: PayResult) {
        refreshing = false
        viewModel.loadChargeGear(boxId,buyNum)
    }
    private val countdownMessage = 1
    private var countdownSeconds = 0
    // Ticks the offer countdown once per second until it runs out
    private val countdownHandler = object : Handler (Looper.getMainLooper()) {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == countdownMessage) {
                // 125 seconds left is shown as "02:05". The counter is decremented after display,
                // so startCountdown(1) shows "01:00" down to "00:00", and the header hides on the
                // next tick.
                var minutes = countdownSeconds / 60
                var mSecond = countdownSeconds % 60
                val currentMinutes = if (minutes < 10) {
                    "0$minutes"
                }else{
                    minutes.toString()
                }
                val currentSecond = if (mSecond < 10) {
                    "0$mSecond"
                }else{
                    mSecond.toString()
                }
                binding.tvAgreement.text = "$currentMinutes:$currentSecond"
                countdownSeconds--
                if(countdownSeconds < 0){
                    binding.clHeader.visibility = View.GONE
                }else{
                    sendEmptyMessageDelayed(countdownMessage,1000)
                }
            }

        }
    }

    /**
     * Pending ticks are removed first, so repeated gear loads don't run two chains that would
     * count down twice per second. A value of 0 shows "00:00" once and then hides the header.
     */
    fun startCountdown(minute:Int){
        countdownSeconds = minute*60
        countdownHandler.removeMessages(countdownMessage)
        countdownHandler.sendEmptyMessage(countdownMessage)
    }


    fun setupClickListeners() {
        // The discount text and tvProtocol both open the recharge agreement page, using an empty
        // URL when the config key is missing.
        binding.tvDiscount.setSingleClick {
            RouterManager.route(
                buildUrl("/app/WebActivity", LinkedHashMap<String, String>().apply {
                    put("url", AppConfig.getConfig("recharge_agreement") ?: "")
                    put("title", "充值服务协议")
                })
            )
        }

        binding.tvProtocol.setSingleClick {
            RouterManager.route(
                buildUrl("/app/WebActivity", LinkedHashMap<String, String>().apply {
                    put("url", AppConfig.getConfig("recharge_agreement") ?: "")
                    put("title", "充值服务协议")
                })
            )
        }

        // The explanation dialog opens only when payErrExplainMsg is non-empty.
        binding.tvPrice4.setSingleClick {
            if (!payTypeTip?.payErrExplainMsg.isNullOrEmpty()){
                val dialog = EmptyPayDialog(1,payTypeTip?.payErrExplainMsg!!)
                dialog.show(supportFragmentManager, "empty_pay1")
            }
        }

        // The footer toggles the adapter between all methods with an up arrow and the first
        // visibleCount methods with a down arrow.
        footView?.setOnClickListener {
            payTypeAdapter?.let { adapter ->
                adapter.isExpanded = !adapter.isExpanded
                val iv = it.findViewById<ImageView>(R.id.iv)
                if (adapter.isExpanded) {
                    adapter.setList(payTypes)
                    iv.setImageResource(com.mivifen.morebox.R.drawable.ic_arrow_up)
                } else {
                    iv.setImageResource(com.mivifen.morebox.R.drawable.ic_arrow_down)
                    adapter.setList(payTypes.subList(0, visibleCount))
                }
            }
        }
        // A null type becomes 0. The card id and phone are kept only for bank card type 5, so
        // choosing any other method clears both.
        payTypeAdapter?.setOnItemClickListener { adapter, view, position ->
            (payTypeAdapter?.getItem(position) as? PayTypeBean)?.let { type ->
                selectedPayType = type.type ?: 0
                appId = type.appId ?: ""
                val currentBankCard = if (selectedPayType == 5) {
                    payTypeAdapter?.bankCard
                } else {
                    null
                }
                bankCardId = currentBankCard?.id ?: ""
                bankPhone = if (type.type == 5) {
                    payTypeAdapter?.bankCard?.let {
                        it.phone ?: ""
                    } ?: ""
                } else {
                    ""
                }
                payTypeAdapter?.setSelectedPosition(position)
            }
        }
        payTypeAdapter?.addChildClickViewIds(R.id.view_exchange)
        // The change-card button opens the card dialog with the current amount and selection. A
        // picked index is read from the view model's card list, which has the same order as
        // dialogPayTypes.
        payTypeAdapter?.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.view_exchange) {
                selectPayTypeDialog = SelectPayTypeDialog.newInstance(dialogPayTypes)
                selectPayTypeDialog?.let { dialog ->
                    dialog.setPayAmount(amountText)
                    dialog.setOnCardSelected { index ->
                        selectedBankIndex = index
                        payTypeAdapter?.bankCard = viewModel.bankCardList.value?.get(index)
                        payTypeAdapter?.bankCard?.let {
                            selectedPayType = 5
                            appId = ""
                            payTypeAdapter?.selectBankCard(it)
                            bankCardId = it.id ?: ""
                            bankPhone = it.phone ?: ""
                        }
                    }
                    dialog.setSelectedIndex(selectedBankIndex)
                    dialog.showDialog(this@ChargeActivity)
                }
            }
        }
        // A tapped gear fills the amount and gift text, then selectPayType marks that row and
        // recomputes payGearId from the same item.
        gearAdapter?.setOnItemClickListener { adapter, view, position ->
            val selectBean = gearAdapter?.getItem(position) as? ChargeGearBenn.FixedList
            payGearId = selectBean?.id.toString()
            selectPayOption(selectBean)
            selectPayType(3, position)
            updatePayButtonText()
        }

        // Choosing the needData row or the dynamic header uses the fixed ids "98" and "99".
        binding.llChannels.setOnClickListener {
            payGearId = "98"
            selectPayOption(needData)
            selectPayType(1, 0)
            updatePayButtonText()
        }

        binding.clHeader.setOnClickListener {
            payGearId = "99"
            selectPayOption(dynamicData)
            selectPayType(2, 0)
            updatePayButtonText()
        }
        binding.ivIcon.setSingleClick {
            onBackPressed()
        }

        binding.tvPrice5.setSingleClick {
            RouterManager.route(buildUrl("/app/refund"))
        }

    }

    /**
     * Disables whichever section is already selected so it can't be tapped again, and clears the
     * gear highlight unless type is 3. Any type other than 1 or 2 reads the gear id at index.
     */
    fun selectPayType(type: Int, index: Int) {
        binding.llChannels.isEnabled = type != 1
        binding.clHeader.isEnabled = type != 2
        gearAdapter?.setSelectedPosition(if (type == 3) index else -1)
        payGearId = if (type == 1) {
            "98"
        } else if (type == 2) {
            "99"
        } else {
            gearAdapter?.getItem(index)?.id.toString()
        }
    }

    /**
     * Gift fields and props are reset first, so a null bean or an unknown type only clears them.
     * Amounts use "#.##". For a fixed gear with givingNum 5 and props A x2 and B x1, the text is
     * the gift prefix, then "+5" with the unit, then "、Ax2、Bx1", and propIdsText holds their ids,
     * such as "11,12".
     */
    fun selectPayOption(bean: Any?) {
        val builder = StringBuilder()
        givingNum = 0.0
        propIdsText = ""
        proNumList.clear()

        when (bean) {
            is NeedData -> {
                needChargeNum = bean.totalNum.toString()
                amountText = DecimalFormat("#.##").format(bean.amount) ?: "0"
                rechargeType = bean.rechargeType.toString()
            }

            is DynamicData -> {
                amountText = DecimalFormat("#.##").format(bean.amount) ?: "0"
                rechargeType = bean.rechargeType.toString()
                rechargeId = bean.id
                if (bean.givingNum>0){
                    givingNum = bean.givingNum
                    builder.append("赠送: +${DecimalFormat("#.##").format(bean.givingNum)}${ResourceUtils.getStringResource(R.string.my_yuanqi)}")
                }
            }

            is FixedList -> {
                amountText = DecimalFormat("#.##").format(bean.rechargeGear) ?: "0"
                rechargeType = bean.rechargeType
                rechargeId = bean.id.toString()
                if (bean.givingNum>0){
                    givingNum = bean.givingNum
                    builder.append("赠送: +${DecimalFormat("#.##").format(bean.givingNum)}${ResourceUtils.getStringResource(R.string.my_yuanqi)}")
                }

                bean.propList?.let {
                    proNumList.clear()
                    if (it.size > 0) {
                        // With no numeric gift, the prefix is still written before the first prop,
                        // and no separator comes before it.
                        if (bean.givingNum<=0){
                            builder.append("赠送: ")
                        }
                        for ((index, item) in it.withIndex()) {
                            proNumList.add(ProNum(item.name,item.level.toString(),item.quantity.toString()))
                            propIdsText += item.id
                            if (index < it.size - 1) {
                                propIdsText += ","
                            }

                            if (index == 0){
                                if (bean.givingNum>0){
                                    builder.append("、")
                                }
                            }else{
                                builder.append("、")
                            }
                            builder.append(item.name)
                            // A quantity below 1 drops the "x" suffix.
                            if (item.quantity>=1){
                                builder.append("x").append(item.quantity)
                            }
                        }
                    }
                }

            }
        }
        // The gift description hides when no gift text was built.
        binding.etDescription.visibility = if (builder.toString().length>0) View.VISIBLE else View.GONE
        binding.etDescription.text = builder.toString()
    }


    override fun showTitleBar(): Boolean = false
    override fun getLayoutId(): Int = R.layout.activity_charge

    override fun getPageName(): String {
        return ResourceUtils.getStringResource(R.string.my_money)
    }

    /**
     * super is not called, so the back key does not finish the activity here. It only requests a
     * back-scene dialog, which carries the box context when sources is "3" or "5".
     */
    override fun onBackPressed() {
        if (sources == "3" || sources == "5") {
            setPageCode("boxPayBalanceRechargePage")
            viewModel.showDialog(
                "boxPayBalanceRechargePage", "back", DialogBusinessBean().apply {
                    boxId = this@ChargeActivity.boxId
                    drawType = buyNum
                }, 0, true
            )
        } else {
            setPageCode("rechargePage")
            viewModel.showDialog(
                "rechargePage",
                "back",
                DialogBusinessBean(),
                0,
                true
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pay hint dialog shows only when the pay tips switch is "1" and AppConfig allows it.
        if (AppConfig.getSwitchConfig().pay_tips_switch == "1" && AppConfig.canShowPayTips()) {
            val hintDialog = ChargeHintDialog()
            hintDialog.showDialog(this)
        }

    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    /**
     * Posts a web reload event, then drops pending countdown ticks so the handler stops updating
     * views after destroy.
     */
    override fun onDestroy() {
        LiveEventBus.get<Any>("reloadWebEvent").post("reloadWeb")
        super.onDestroy()
        countdownHandler.removeCallbacksAndMessages(null)
    }
}
