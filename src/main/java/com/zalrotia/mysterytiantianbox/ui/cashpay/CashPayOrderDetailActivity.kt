/*
 * Runs a checkout screen in three modes chosen by fromWhere: buying a box, paying an existing
 * unpaid order, or paying the price difference of a substitution order. initView decodes the
 * router extras, binds the product for the chosen mode and starts view-model loads. The observers
 * in initViewObservable write prices, coupon, pay types and bank cards into shared string and flag
 * fields. updatePayAmount recomputes the shown total from those string fields. processModel is
 * initialised after the mode-specific fields are set. onDestroy cancels both countdown timers and
 * removes the one observer registered with observeForever.
 */
package com.zalrotia.mysterytiantianbox.ui.cashpay

import android.app.AlertDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.AppConfig
import app.api.AppPrefs
import app.api.RouterManager
import app.api.SwitchConfig
import app.api.buildUrl
import app.event.EventNames
import app.util.PriceFormatter
import app.home.binder.BannerBinder
import app.analytics.AppLogger
import app.analytics.DialogHelper
import app.analytics.EventReporter
import app.analytics.TextHelper
import com.xy.common.ext.dateFormat
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.AMBoxCashPay
import com.zalrotia.mysterytiantianbox.bean.BannerItem
import com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean
import com.zalrotia.mysterytiantianbox.bean.CheckContent
import com.zalrotia.mysterytiantianbox.bean.CouponInfoBean
import com.zalrotia.mysterytiantianbox.bean.DialogBusinessBean
import com.zalrotia.mysterytiantianbox.bean.PageCode
import com.zalrotia.mysterytiantianbox.bean.PayTypeBean
import com.zalrotia.mysterytiantianbox.bean.PayTypeTipBean
import com.zalrotia.mysterytiantianbox.bean.SubstitutionOrderBean
import com.zalrotia.mysterytiantianbox.databinding.ActivityCashpayOrderDetailBinding
import com.zalrotia.mysterytiantianbox.dialog.SelectPayTypeDialog
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.home.dialog.OperationDialog
import com.zalrotia.mysterytiantianbox.ui.mine.dialog.AuthDialog
import com.zalrotia.mysterytiantianbox.ui.mine.dialog.BindPhoneDialog
import com.zalrotia.mysterytiantianbox.ui.pay.ChargeHintDialog
import com.zalrotia.mysterytiantianbox.ui.pay.adapter.PayTypeAdapter
import com.zalrotia.mysterytiantianbox.ui.replace.dialog.ReplaceRefreshDialog
import com.zalrotia.mysterytiantianbox.view.EmptyPayDialog
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import java.math.BigDecimal
import java.net.URLDecoder
import java.text.DecimalFormat

/**
 * The same path is used as the pay-error route for box purchases, so an error reopens this screen
 * with fromWhere=2.
 */
@Route(path = "/app/CashPayOrderDetailActivity")
class CashPayOrderDetailActivity : MBBaseActivity<ActivityCashpayOrderDetailBinding, CashPayViewModel>() {


    /**
     * Any value other than "1", "3" and "4" takes the unpaid-order branch in initView.
     * onBackPressed tests "4" and "2" and treats every other value as a direct purchase. onCreate
     * skips the charge hint for "2" and "4".
     */
    @JvmField
    @Autowired(name = "fromWhere")
    var fromWhere: String = "0"  // 1、3: 购买盲盒   2: 未付款订单   4: 替换补差价

    /**
     * Parsed with toIntOrNull for loadOrderDetail, so a non-numeric id becomes 0. It is also sent
     * unparsed as orderPayId in the "2" back dialog.
     */
    @JvmField
    @Autowired(name = "orderId")
    var orderId: String = "0"


    /**
     * Every price helper reads it with toIntOrNull ?: 0, so a missing or non-numeric value counts
     * as 0 draws there. It is sent as the text "$drawNum" to loadBlindBoxPrice. orderDetailEvent
     * overwrites it with the order's num.
     */
    @JvmField
    @Autowired(name = "drawNum")
    var drawNum: String? = "1"

    /**
     * URL-encoded JSON of a BlindBoxDetailBean. It is decoded as UTF-8 and parsed only when
     * fromWhere is "1" or "3".
     */
    @JvmField
    @Autowired(name = "boxData")
    var boxData: String = ""

    /**
     * URL-encoded JSON of a SubstitutionOrderBean. It is decoded and parsed only when fromWhere is
     * "4".
     */
    @JvmField
    @Autowired(name = "replaceData")
    var replaceData: String = ""

    /**
     * Parsed into cashPayInfo only when non-empty. Otherwise cashPayInfo keeps the
     * default-constructed instance.
     */
    @JvmField
    @Autowired(name = "trackData")
    var trackData: String = ""


    var cashPayInfo: AMBoxCashPay? = AMBoxCashPay()
        private set


    /**
     * Holds the full list from payTypeTipEvent. The adapter shows either the first listShowCount
     * entries or, once the footer is expanded, the whole list.
     */
    var payTypeList: List<PayTypeBean> = mutableListOf()

    var payTypeTip: PayTypeTipBean? = null

    var payTypeAdapter: PayTypeAdapter? = null
        private set

    /**
     * Created when the exchange view is clicked and kept, so a later bank-card load can push fresh
     * cards into the open dialog through updateBankCards.
     */
    var selectPayTypeDialog: SelectPayTypeDialog? = null
    /**
     * Rebuilt from scratch on each bank-card load while payTypeTip is set. Each entry has type 0
     * and a label such as "name(cardNumber)", and its order matches bankCardListData.
     */
    val bankCardPayTypes: MutableList<PayTypeBean> = mutableListOf()
    /**
     * Set to the last card with detailMark 1 in a load, and to the card picked in
     * SelectPayTypeDialog.
     */
    var selectedIndex: Int = -1 // 当前选中的银行卡索引，-1 表示未选择
    /**
     * Written by the chargeToPay event. It is cleared as soon as a matching card is found, so one
     * event triggers at most one automatic pay click.
     */
    var preselectedBankId: String = "" // 预选择的银行卡ID，银行卡列表中匹配到后自动支付
    var selectedAppId = ""

    var footView: View? = null
    /**
     * In this class 5 marks bank-card payment; other values come from the pay-type entries. It
     * stays 0 until a pay type is chosen.
     */
    var selectedPayType: Int = 0

    /**
     * Taken from the isSmsVerify of the type-5 pay entry; false when that flag is absent.
     */
    var smsVerified = false
    /**
     * The smaller of showNum and the pay list size. It is the collapsed length used when the
     * footer folds the list.
     */
    var listShowCount = 0
    /**
     * The bank card in effect for type 5. It comes from the default card, the preselected card,
     * the dialog choice, or the adapter's card on item click.
     */
    var selectedBankId = ""


    /**
     * Set to true just before the pay button is clicked programmatically for a preselected card.
     * Nothing in this class resets it.
     */
    var autoPay = false;


    /**
     * Set only by initView for fromWhere "1" or "3".
     */
    var boxDetail: BlindBoxDetailBean? = null
        private set
    var substitutionOrder: SubstitutionOrderBean? = null
        private set
    /**
     * Set by bindBoxDetail or by the unpaid order's box info. It is passed to price, check-content
     * and coupon loads and to the back dialogs.
     */
    var boxId: String = ""
    /**
     * Kept for the substitution back dialog. It holds the text "null" when the order has no
     * priceSpread.
     */
    var diffPrice: String = ""
        private set
    var goodsId: String = ""
        private set
    /**
     * The price fields below are decimal strings that updatePayAmount feeds to BigDecimal, so they
     * must hold parseable numbers. "0" is the neutral value.
     */
    var boxPrice: String = "0"
    var discountPrice: String = "0"
    var deductPrice: String = "0" // 元气抵扣金额
    var energyDeduct: String = "0" // 元气抵扣元气值
    var payTotal: String = "0"

    val processModel = CashPayProcessModel()

    /**
     * "0" stands for no coupon. It is sent as-is to loadBlindBoxPrice.
     */
    var couponId: String = "0"
    var couponAmount: String = "0"

    var orderNo = "";

    // 锁定支付按钮
    var lockPayFlag: Int = 0
    var userPhone = ""

    private var bannerAdapter: BaseBinderAdapter? = null
    private var bannerRecycler: RecyclerView? = null
    private var closeBannerView: ImageView? = null
    /**
     * Registered with observeForever, so it receives events even when the screen is stopped and
     * must be removed in onDestroy. Reloading the pay-type tip leads to a bank-card reload, where
     * a card matching preselectedBankId is selected and paid automatically.
     */
    private val chargeToPayObserver = Observer<String> {
        preselectedBankId = it
        viewModel.loadPayTypeTip()
    }
    /**
     * Order matters here. The mode-specific parsing sets boxId, prices and the error route before
     * processModel.init. The pay-type and bank-card loads follow.
     */
    override fun initView() {
        super.initView()


        titleBarView?.setTitle("确认订单")
        payTypeAdapter = PayTypeAdapter(0)
        viewModel.loadAntiAddictionInfo()
        binding.rvPayType.layoutManager = LinearLayoutManager(this)
        binding.rvPayType.adapter = payTypeAdapter
        bannerAdapter = BaseBinderAdapter().apply {
            addItemBinder(BannerItem::class.java, BannerBinder(this@CashPayOrderDetailActivity))
        }
        bannerRecycler = binding.root.findViewById(R.id.rv_pay_banner)
        bannerRecycler?.adapter = bannerAdapter
        closeBannerView = binding.root.findViewById(R.id.img_close_banner)
        // Stores the close under resource key "200" in AppPrefs. The banner observer and onResume
        // check that key to keep the banner hidden.
        closeBannerView?.setSingleClick {
            AppPrefs.instance.mResourceAdValue["200"] = true
            bannerRecycler?.visibility = View.GONE
            closeBannerView?.visibility = View.GONE
        }

        // Inflated without a parent and attached as the adapter footer. Its click toggles between
        // the collapsed and the full pay-type list.
        footView =
            LayoutInflater.from(this)
                .inflate(R.layout.list_item_pay_type_foot_view, null)


        footView?.let { payTypeAdapter?.addFooterView(it) }
        // Without LinkMovementMethod the link spans built by TextHelper would show but not react
        // to taps.
        binding.tvReading.movementMethod = LinkMovementMethod.getInstance()
        binding.tvReading.text = TextHelper.buildLinkText(
            this,
            AppConfig.getSwitchConfig().purchase_buyer_reading
        )

        // A parse or decode failure in any mode is only printed. The rest of that branch is
        // skipped, but processModel.init and the loads below still run.
        try {
            if (trackData.isNotEmpty()) {
                // Overwrites the default-constructed cashPayInfo only when trackData holds JSON.
                cashPayInfo = Gson().fromJson(trackData, AMBoxCashPay::class.java)
            }

            when (fromWhere) {
                "1", "3" -> {
                    boxDetail =
                        Gson().fromJson(
                            URLDecoder.decode(boxData, "UTF-8"),
                            BlindBoxDetailBean::class.java
                        )
                    // The box is reloaded from the server even though it was parsed from boxData.
                    // boxDetailData then refreshes the shown price, boxPrice and discountPrice.
                    viewModel.loadBlindBoxDetail(boxDetail?.id.toString())
                    // Binds the locally parsed box at once, before the server reload arrives.
                    boxDetail?.let { bindBoxDetail(it) }
                    // The error route reopens this screen as an unpaid order. Its only parameter
                    // is fromWhere=2.
                    val params = mutableMapOf<String, String>()
                    params["fromWhere"] = "2"
                    processModel.handlePayErrorRoute(buildUrl("/app/CashPayOrderDetailActivity", params))
                }

                "4" -> {
                    //替换专用的
                    substitutionOrder =
                        Gson().fromJson(
                            URLDecoder.decode(replaceData, "UTF-8"),
                            SubstitutionOrderBean::class.java
                        )
                    // bindSubstitution parses priceSpread with BigDecimal. A non-numeric value
                    // therefore throws here and lands in the catch block below.
                    substitutionOrder?.let { bindSubstitution(it) }
                    // Each template turns an absent field into the text "null". diffPrice and
                    // goodsId are kept for the back dialog of this mode.
                    val params = mutableMapOf<String, String>()
                    params["fromWhere"] = "4"
                    params["orderType"] = "1"
                    params["goods_id"] = "${substitutionOrder?.goodsID}"
                    params["order_Nos"] = "${substitutionOrder?.orderNo}"
                    params["goods_Type"] = "${substitutionOrder?.goodsType}"
                    params["sub_goods_id"] = "${substitutionOrder?.targetGoodsId}"
                    params["sub_amount"] = "${substitutionOrder?.priceSpread}"
                    diffPrice = "${substitutionOrder?.priceSpread}"
                    goodsId = "${substitutionOrder?.goodsID}"
                    processModel.handlePayErrorRoute(buildUrl("/app/OrderDetailActivity", params))
                }

                else -> {
                    //2 未付款订单
                    viewModel.loadOrderDetail(orderId.toIntOrNull() ?: 0)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        processModel.init(this, binding, viewModel)

        viewModel.loadPayTypeTip()

        // The bank-card observer ignores results until payTypeTip is set. The pay-type observer
        // also reloads cards when it sees a type-5 entry, so both orders of responses end with a
        // card list.
        viewModel.loadBankCards()

        // Address checking is requested when either of the two address switches is "1".
        if (AppConfig.getSwitchConfig().new_yq_address_switch == "1" || AppConfig.getSwitchConfig().new_remote_address_switch == "1") {
            viewModel.loadCheckUserAddressInfo()
        }

        setClickListeners()
    }


    override fun initViewObservable() {
        super.initViewObservable()
        // Replaces the prices from bindBoxDetail with those of the reloaded box. deductPrice and
        // energyDeduct are not touched here.
        viewModel.blindBoxDetailEvent.observe(this) {
            boxPrice =
                PriceFormatter.formatPrice(
                    it.boxPrice(
                        drawNum?.toIntOrNull() ?: 0
                    )
                )
            binding.tvOrderText.text = boxPrice

            val boxLabelMarketPrice =
                PriceFormatter.formatPrice(
                    it.boxPrice(
                        drawNum?.toIntOrNull() ?: 0,
                        line = true,
                    )
                )
            binding.tvLinePrice.text = boxLabelMarketPrice
            // The struck-through price is hidden when the formatted value is empty or exactly "0".
            if (!boxLabelMarketPrice.isNullOrEmpty() && boxLabelMarketPrice != "0") {
                binding.tvLinePrice.visibility = View.VISIBLE
            } else {
                binding.tvLinePrice.visibility = View.GONE
            }

            discountPrice =
                PriceFormatter.formatPrice(
                    it.getDiscountPrice(
                        drawNum?.toIntOrNull() ?: 0
                    )
                )
            updatePayAmount()
        }

        // Deduction amounts default to "0" when missing. The stone row appears only for a non-zero
        // energy amount while switch boxPay06 is 1.
        viewModel.blindBoxPriceData.observe(this) {
            deductPrice = it.amountDeduct ?: "0"
            energyDeduct = it.energyAmountDeduct ?: "0"

            if (energyDeduct != "0" && SwitchConfig.getSwitch("boxPay06") == 1) {
                binding.clStone.visibility = View.VISIBLE
                binding.tvStoneDeduct.text =
                    "可用$energyDeduct${getString(R.string.my_yuanqi)}抵扣¥$deductPrice" + "元"
            } else {
                binding.clStone.visibility = View.GONE
            }
            updatePayAmount()
        }

        // In both branches the price is requested again. The non-null branch sends the coupon's
        // id; the null branch sends "0".
        viewModel.couponInfoData.observe(this) {
            if (it != null) {
                binding.tvCouponAmount.text =
                    "-¥${it.couponAmount}"
                it.endDate?.let { endDate ->
                    startCouponCountdown(endDate)
                }
                binding.tvCouponAmount.setTextColor(
                    ContextCompat.getColor(
                        this@CashPayOrderDetailActivity,
                        R.color.color_coupon
                    )
                )
                // A coupon without an id becomes the text "null" here.
                couponId = "${it.id}"
                couponAmount = it.couponAmount ?: "0"
                viewModel.loadBlindBoxPrice(boxId, "$drawNum", couponId)
            } else {
                binding.tvCouponAmount.text = "暂无可用"
                hideCouponTimer()
                binding.tvCouponAmount.setTextColor(
                    ContextCompat.getColor(
                        this@CashPayOrderDetailActivity,
                        R.color.color_999999
                    )
                )
                viewModel.loadBlindBoxPrice(boxId, "$drawNum", "0")
            }
        }

        // Each banner text is shown only when the bean has non-empty text for it.
        viewModel.checkContentData.observe(this) { bean: CheckContent ->
            if (bean.payTopText.isNullOrEmpty()) {
                binding.llPayTop.visibility = View.GONE
            } else {
                binding.llPayTop.visibility = View.VISIBLE
                binding.tvPayTop.text = bean.payTopText
            }

            if (bean.payProbabilityText.isNullOrEmpty()) {
                binding.tvProbability.visibility = View.GONE
            } else {
                binding.tvProbability.visibility = View.VISIBLE
                binding.tvProbability.text = bean.payProbabilityText
            }
        }

        viewModel.operationDialogListData.observe(this) {
            if (it != null && it.isNotEmpty()) {
                // Queued with priority 90. ChargeHintDialog in onCreate is queued with 100.
                addPriorityDialog(OperationDialog.newInstance(it), 90,true)
            }
        }

        viewModel.antiAddictionInfoData.observe(this) {
            // 锁定支付
            lockPayFlag = it.lockPayButton ?: 0
            if (it.showBindPhone == 1) {
                val tipText = it.tipTextPhone

                BindPhoneDialog
                    .newInstance(tipText)
                    .show(supportFragmentManager, "BindPhoneDialog")
            }
            if (it.showBindIdentity == 1 && SwitchConfig.getSwitch("userLogin02") == 1) {
                it.tipTextIdentity?.let { tip ->
                    AuthDialog
                        .newInstance(tip)
                        .show(supportFragmentManager, "AuthDialog")
                }
            }


            // When keepPayButtonState is true, a lock can only disable the button and is never
            // undone here. Otherwise the button is enabled exactly when lockPayButton is not 1,
            // which includes a missing value.
            if (AppConfig.keepPayButtonState()) {
                if (it.lockPayButton == 1) {
                    binding.tvPay.isEnabled = false
                }
            } else {
                binding.tvPay.isEnabled = !(it.lockPayButton == 1)
            }


        }

        // A newly added card only refreshes the pay-type tip. The bank cards are reloaded from
        // there.
        LiveEventBus.get(EventNames.addBankSuccess, Int::class.java).observe(this) {
            viewModel.loadPayTypeTip()
        }

        LiveEventBus.get(EventNames.chargeToPay, String::class.java).observeForever(chargeToPayObserver)

        // On a non-empty list the first entry's type and appId become the default selection.
        viewModel.payTypeTipEvent.observe(this) { bean ->
            payTypeTip = bean
            if (bean.list != null && !bean.list.isNullOrEmpty()) {
                payTypeList = bean.list!!
                if (payTypeList[0].type != null) {
                    selectedPayType = payTypeList[0].type!!
                    payTypeAdapter?.setSelectedPosition(0)
                }
                if (payTypeList[0].appId != null) {
                    selectedAppId = payTypeList[0].appId!!
                }
                // The footer appears whenever showNum differs from the list size, including when
                // showNum is missing.
                footView?.let { view ->
                    if (bean.showNum != payTypeList.size) {
                        view.visibility = View.VISIBLE
                    } else {
                        view.visibility = View.GONE
                    }
                }
                // Every type-5 entry sets smsVerified and requests the bank cards again.
                for (payType in payTypeList) {
                    if (payType.type == 5) {
                        smsVerified = payType.isSmsVerify ?: false
                        viewModel.loadBankCards()
                    }
                }
                binding.rvPayType.visibility = View.VISIBLE
                binding.tvNoPayType.visibility = View.GONE
                // When showNum is missing the observer returns here, before the adapter's list or
                // show count are changed.
                val showNum = bean.showNum ?: return@observe
                // For example, showNum 3 with 5 entries gives 3, and showNum 8 with 5 entries
                // gives 5.
                listShowCount = if (showNum > payTypeList.size) payTypeList.size else showNum
                payTypeAdapter?.setShowCount(listShowCount)
                payTypeAdapter?.setList(payTypeList.subList(0, listShowCount))
                return@observe
            }
            // An empty or missing list shows payErrTipMsg, if there is one, in EmptyPayDialog and
            // swaps the list for the no-pay-type text.
            if (payTypeTip != null) {
                if (!payTypeTip?.payErrTipMsg.isNullOrEmpty()) {
                    EmptyPayDialog(0, payTypeTip?.payErrTipMsg!!)
                        .show(supportFragmentManager, "empty_pay0")
                }
            }
            binding.rvPayType.visibility = View.GONE
            binding.tvNoPayType.visibility = View.VISIBLE
        }

        // Results are ignored when the list is empty or the pay-type tip has not arrived yet.
        viewModel.bankCardListData.observe(this) { list ->
            if (list.isNotEmpty() && payTypeTip != null) {
                bankCardPayTypes.clear()
                list.forEachIndexed { index, info ->
                    bankCardPayTypes.add(
                        PayTypeBean(0, "${info.name}(${info.cardNumber})", info.imgUrl).also {
                            it.bankcardId = info.id
                            it.userPhone = info.phone
                        }
                    )
                    // The last card marked with detailMark 1 becomes the adapter's default card.
                    if (info.detailMark == 1) {
                        selectedIndex = index
                        payTypeAdapter?.bankCard = info
                        selectedBankId = info.id ?: ""
                        userPhone = info.phone ?: ""
                    }
                    // A card matching the chargeToPay id is selected as type 5 and paid at once.
                    // The click runs inside the loop, before the remaining cards are added and
                    // before the dialog is updated.
                    if (preselectedBankId.isNotEmpty() && info.id == preselectedBankId) {
                        payTypeAdapter?.selectBankCard(info)
                        selectedPayType = 5
                        selectedAppId = ""
                        selectedBankId = info.id ?: ""
                        userPhone = info.phone ?: ""
                        autoPay = true
                        preselectedBankId = ""
                        binding.tvPay.performClick()
                    }
                }
                selectPayTypeDialog?.updateBankCards(bankCardPayTypes)
            }
        }

        // Any emitted value posts the order-cancel notice and closes the screen.
        viewModel.booleanData.observe(this) {
            LiveEventBus.get(EventNames.EVENT_NOTICE_ORDER_CANCEL, Int::class.java).post(1)
            finish()
        }

        // Switches the screen to the unpaid-order layout. The coupon row is disabled and stays
        // hidden unless the order carries a coupon.
        viewModel.orderDetailEvent.observe(this) { bean ->
            orderNo = bean.id.toString()
            titleBarView?.setTitle(bean.detailTitle ?: "待付款订单")
            binding.clPayBottom.visibility = View.GONE
            binding.clUnpaidBottom.visibility = View.VISIBLE
            // The countdown starts only when both timestamps are present.
            if (bean.currentTime != null && bean.expireTime != null) {
                startOrderCountdown(bean.currentTime ?: "0", bean.expireTime ?: "0")
            }
            binding.clCoupon.isEnabled = false
            binding.clCoupon.visibility = View.GONE
            // An order without orderBase or num leaves the text "null" here.
            drawNum = bean.orderBase?.num.toString()
            // Prices come from the order's box info, and discountPrice is reset to "0". The stone
            // row is shown, but disabled, so the deduction cannot be toggled.
            bean.blindBoxInfo?.let { boxInfo ->
                discountPrice = "0"
                boxPrice = boxInfo.price?.let { PriceFormatter.formatPrice(it) } ?: "0"
                deductPrice = boxInfo.deductionPrice?.let { PriceFormatter.formatPrice(it) } ?: "0"
                energyDeduct = boxInfo.deductionEnergyAmount?.let { PriceFormatter.formatPrice(it) } ?: "0"
                boxId = boxInfo.id.toString()
                viewModel.loadCheckContent(boxId)
                binding.ivGoods.load(boxInfo.mainImage)
                binding.tvGoodsName.text = boxInfo.name
                if (energyDeduct != "0") {
                    binding.clStone.visibility =
                        if (SwitchConfig.getSwitch("boxPay06") == 1) View.VISIBLE else View.GONE
                    binding.tvStoneDeduct.text =
                        "可用$energyDeduct${getString(R.string.my_yuanqi)}抵扣¥$deductPrice" + "元"
                } else {
                    binding.clStone.visibility = View.GONE
                }
                binding.clStone.isEnabled = false
                binding.tvOrderText.text = boxPrice
                binding.tvLinePrice.text = ""
                binding.tvLinePrice.visibility = View.GONE
            }
            hideCouponTimer()
            // A coupon stored with the order is shown read-only: the row is visible but the arrow
            // icon is hidden.
            bean.couponUserData?.couponId?.let { id ->
                binding.clCoupon.visibility = View.VISIBLE
                couponId = id.toString()
                couponAmount = bean.couponUserData?.couponAmount ?: "0"
                binding.tvCouponAmount.text = "-¥" + bean.couponUserData?.couponAmount
                bean.couponUserData?.endDate?.let { endDate ->
                    startCouponCountdown(endDate)
                }
                binding.ivCoupon.visibility = View.GONE
                binding.tvCouponAmount.setTextColor(
                    ContextCompat.getColor(
                        this@CashPayOrderDetailActivity,
                        R.color.color_coupon
                    )
                )
            }
            // The unpaid total comes directly from the order's totalPrice; updatePayAmount is not
            // used here.
            payTotal = PriceFormatter.formatAmount(bean.totalPrice)
            binding.tvPay.text = "去支付¥$payTotal"
            binding.tvOrderTotal.text = payTotal
        }

        // Type "1" shows a refresh dialog whose refresh action closes the screen, and reports
        // popup "15". Any other type stores the returned order numbers and pays through
        // processModel.
        viewModel.substitutionOrderEvent.observe(this) { bean ->
            if (bean.type == "1") {
                ReplaceRefreshDialog().apply {
                    arguments = Bundle().apply {
                        putString("content", bean.description)
                    }
                }.setOnRefresh {
                    finish()
                }.showDialog(this)
                EventReporter.reportFunctionPop("", "15")
            } else {
                substitutionOrder?.orderNos = bean.orderNos
                processModel.payForSubstitution()
            }
        }

        // Only events with eventId "coupon" and a non-empty msg are handled. msg is JSON parsed by
        // fastjson into CouponInfoBean.
        LiveEventBus.get<Map<String, Any?>>(EventNames.CLICK_CALLBACK_FOR_H5).observe(this) { map ->
            if (map["eventId"] == "coupon") {
                val msg = map["msg"] as String?
                if (!msg.isNullOrEmpty()) {
                    val coupon = JSON.parseObject(msg, CouponInfoBean::class.java)
                    // A coupon without couponId clears the selection. The "暂无可用" text is kept if
                    // it is already shown; any other text is blanked.
                    if (coupon.couponId != null) {
                        couponId = coupon.couponId.toString()
                        couponAmount = coupon.couponAmount ?: "0"
                        binding.tvCouponAmount.text = "-¥" + coupon.couponAmount
                        coupon.endDate?.let { endDate ->
                            startCouponCountdown(endDate)
                        }
                    } else {
                        couponId = "0"
                        couponAmount = "0"
                        if (binding.tvCouponAmount.text != "暂无可用") {
                            binding.tvCouponAmount.text = ""
                        }
                        hideCouponTimer()
                    }
                    // The new price then reaches updatePayAmount through the blindBoxPriceData
                    // observer.
                    viewModel.loadBlindBoxPrice(boxId, "$drawNum", couponId)
                }
            }
        }

        viewModel.checkUserAddressData.observe(this) { bean ->
            if (bean.result == true) {
                // The address message is shown as a toast only for a successful check of type 2,
                // when canShowAddressTip allows it and the screen is in box-purchase mode.
                if (bean.type == 2 && AppConfig.canShowAddressTip() && (fromWhere == "1" || fromWhere == "3")) {
                    bean.message?.let { message ->
                        ToastUtils.f(message)
                    }
                }
            }
        }

        // The banner stays hidden when the list is empty or the user closed it before. The close
        // icon shows only when warehouse_page_banner_switch is non-zero, with a missing value read
        // as 0.
        viewModel.bannerData.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                bannerRecycler?.visibility = View.GONE
                closeBannerView?.visibility = View.GONE
            } else {
                bannerAdapter?.setList(list)
                if (AppPrefs.instance.mResourceAdValue["200"] == true) {
                    bannerRecycler?.visibility = View.GONE
                    closeBannerView?.visibility = View.GONE
                } else {
                    if ((AppConfig.getSwitchConfig().warehouse_page_banner_switch ?: 0) == 0) {
                        closeBannerView?.visibility = View.GONE
                    } else {
                        closeBannerView?.visibility = View.VISIBLE
                    }
                    bannerRecycler?.visibility = View.VISIBLE
                }
            }
        }

    }

    override fun isImmersiveEnabled(): Boolean {
        return AppConfig.isImmersiveStyle()
    }

    /**
     * This id is also sent to loadFloatList in onResume.
     */
    override fun getPageId(): String {
        return PageCode.CASH_PAY_PAGE.code
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cashpay_order_detail
    }

    override fun getPageName(): String {
        return "现金支付订单页"
    }

    /**
     * super is not called, so back does not close the screen directly. It sets the page code for
     * the mode and asks the view model for that page's "back" dialog, filled with the mode's
     * business fields.
     */
    override fun onBackPressed() {
        when (fromWhere) {
            "4" -> {
                //替换触发
                setPageCode("subDiffPayPage")
                val businessBean = DialogBusinessBean()
                businessBean.apply {
                    this.goodsId = this@CashPayOrderDetailActivity.goodsId
                    this.diffPrice = this@CashPayOrderDetailActivity.diffPrice
                }
                viewModel.showDialog(
                    "subDiffPayPage",
                    "back", businessBean, 0, true
                )

            }

            "2" -> {
                setPageCode("boxUnPayPage")
                val businessBean = DialogBusinessBean()
                businessBean.apply {
                    this.boxId = this@CashPayOrderDetailActivity.boxId
                    this.drawType = this@CashPayOrderDetailActivity.drawNum
                    this.orderPayId = this@CashPayOrderDetailActivity.orderId
                }
                viewModel.showDialog(
                    "boxUnPayPage",
                    "back", businessBean, 0, true
                )
            }

            else -> {
                setPageCode("boxPayDirectConfirmPage")
                val businessBean = DialogBusinessBean()
                businessBean.apply {
                    this.boxId = this@CashPayOrderDetailActivity.boxId
                    this.drawType = this@CashPayOrderDetailActivity.drawNum
                }
                viewModel.showDialog(
                    "boxPayDirectConfirmPage",
                    "back", businessBean, 0, true
                )
            }
        }
    }

    /**
     * Tells loadOperationDialogList whether this is the first resume. It is cleared after the
     * first call.
     */
    private var firstResume = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The charge hint is queued only outside the "2" and "4" modes, and only when
        // pay_tips_switch is "1" and canShowPayTips allows it.
        if (AppConfig.getSwitchConfig().pay_tips_switch == "1" && fromWhere != "2" && fromWhere != "4" && AppConfig.canShowPayTips()) {
            addPriorityDialog(ChargeHintDialog(),100, true)
        }
    }
    /**
     * The unpaid-order mode posts the cancel notice on every destroy, whether or not the order was
     * paid.
     */
    override fun onDestroy() {
        super.onDestroy()
        orderTimer?.cancel()
        couponTimer?.cancel()
        LiveEventBus.get(EventNames.chargeToPay, String::class.java).removeObserver(chargeToPayObserver)
        if (fromWhere == "2") {
            //通知支付订单消失了
            LiveEventBus.get(EventNames.EVENT_NOTICE_ORDER_CANCEL, Int::class.java).post(1)
        }
        viewModel.bannerData.value?.clear()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadFloatList(getPageId())
        viewModel.loadOperationDialogList(firstResume)
        firstResume = false
        // The banner is requested only while no banner data is held, so resuming does not reload
        // it each time.
        if (viewModel.bannerData.value.isNullOrEmpty())
            viewModel.loadBanner("payComfirmPage")
        val status = AppPrefs.instance.mResourceAdValue["200"] ?: false
        if (status) {
            bannerRecycler?.visibility = View.GONE
        }
    }

    /**
     * 绑定替换订单
     */
    fun bindSubstitution(data: SubstitutionOrderBean) {
        binding.ivGoods.load(data.goodsImg)
        binding.tvGoodsName.text = data.goodsName

        boxPrice = PriceFormatter.formatAmount(
            BigDecimal(data.priceSpread ?: "0")
        )
        discountPrice = "0"
        payTotal = boxPrice


        binding.clCoupon.visibility = View.GONE
        binding.clStone.visibility = View.GONE
        binding.tvOrderText.text = data.salePrice


        binding.tvLinePrice.text = ""
        binding.tvLinePrice.visibility = View.GONE

        binding.tvPay.text = "去支付"
        binding.tvPayTotal.text = boxPrice
        binding.tvDiscountLabel.visibility = View.GONE
        binding.tvDiscountAmount.visibility = View.GONE

    }

    /**
     * 绑定盲盒详情
     */
    fun bindBoxDetail(boxData: BlindBoxDetailBean) {
        boxId = "${boxData.id}"
        viewModel.loadCheckContent(boxId)
        binding.clPayBottom.visibility = View.VISIBLE
        binding.clUnpaidBottom.visibility = View.GONE

        binding.ivGoods.load(
            boxData.mainImage
        )


        binding.tvGoodsName.text = boxData.name
        discountPrice = PriceFormatter.formatPrice(
            boxData.getDiscountPrice(
                drawNum?.toIntOrNull() ?: 0
            )
        )

        boxPrice = PriceFormatter.formatPrice(
            boxData.boxPrice(
                drawNum?.toIntOrNull() ?: 0
            )
        )

        deductPrice = PriceFormatter.formatPrice(
            boxData.boxDeduct(
                drawNum?.toIntOrNull() ?: 0
            )
        )

        // The same boxDeduct call with the extra arguments -1 and 2 gives the energy amount shown
        // in the stone row.
        energyDeduct = PriceFormatter.formatPrice(
            boxData.boxDeduct(
                drawNum?.toIntOrNull() ?: 0,
                -1,
                2
            )
        )

        if (energyDeduct != "0" && SwitchConfig.getSwitch("boxPay06") == 1) {
            binding.clStone.visibility = View.VISIBLE
            binding.tvStoneDeduct.text =
                "可用$energyDeduct${
                    getString(R.string.my_yuanqi)
                }抵扣¥$deductPrice" + "元"
        } else {
            binding.clStone.visibility = View.GONE
        }

        binding.tvOrderText.text = boxPrice

        // 原价
        val boxLabelMarketPrice =
            PriceFormatter.formatPrice(
                boxData.boxPrice(
                    drawNum?.toIntOrNull() ?: 0,
                    line = true

                )
            )

        binding.tvLinePrice.text = boxLabelMarketPrice
        if (!boxLabelMarketPrice.isNullOrEmpty() && boxLabelMarketPrice != "0") {
            binding.tvLinePrice.visibility = View.VISIBLE
        } else {
            binding.tvLinePrice.visibility = View.GONE
        }

        // When discountCoupon02 is 1, automatic coupons are requested. Otherwise the coupon row is
        // hidden and the price is requested here directly with couponId "0".
        if (SwitchConfig.getSwitch("discountCoupon02") == 1) {
            viewModel.loadAutoGetCoupons(boxId, drawNum ?: "1")
        } else {
            binding.clCoupon.visibility = View.GONE
            viewModel.loadBlindBoxPrice(boxId, "$drawNum", "0")
        }

    }


    private var orderTimer: CountDownTimer? = null
    private var couponTimer: CountDownTimer? = null

    /**
     * Both times are parsed with toLong, so non-numeric text throws. The difference is the timer
     * length in milliseconds, and only a difference of exactly zero returns early.
     */
    private fun startOrderCountdown(currentTime: String, expireTime: String) {
        val ts =
            expireTime.toLong() - currentTime.toLong()
        if (ts == 0L) {
            return
        }

        orderTimer = object : CountDownTimer(ts, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // For example, 125000 ms left gives 2 minutes and (125000 - 120000) / 1000 = 5
                // seconds, shown as "付款(02:05)".
                val minutes = millisUntilFinished / (60 * 1000)
                binding.countDownText.text = "付款(${
                    DecimalFormat("00").format(minutes)
                }:${
                    DecimalFormat("00").format(
                        (millisUntilFinished - minutes * 60 * 1000) / 1000
                    )
                })"
            }

            // On expiry the expired layout is shown, the cancel notice is posted and the screen
            // closes.
            override fun onFinish() {
                showOrderExpired()
                ToastUtils.show("订单已取消")
                LiveEventBus.get(EventNames.EVENT_NOTICE_ORDER_CANCEL, Int::class.java).post(1)
                finish()
            }
        }
        orderTimer?.start()
    }

    /**
     * Cancels any running coupon timer first, so a new coupon never leaves an old countdown
     * ticking.
     */
    private fun startCouponCountdown(endDate: String) {
        hideCouponTimer()
        val ts = endDate.dateFormat() - System.currentTimeMillis()
        if (ts <= 0) {
            AppLogger.logger.debug("优惠券已过期：${endDate}")
            return
        }
        // The countdown shows only when the remaining seconds are at most this threshold. For
        // example, a threshold of 3600 with 1800 s left shows it. With the default of 0, any time
        // of 1 s or more is skipped.
        val threshold = AppConfig.getSwitchConfig().blind_box_coupon_overdue_blink_seconds ?: 0L
        if (ts / 1000 > threshold) {
            AppLogger.logger.debug("优惠券倒计时>${threshold}秒,不显示")
            return
        }
        binding.llCouponCountdown.visibility = View.VISIBLE
        couponTimer = object : CountDownTimer(ts, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 93784 s gives 1 day, (26 % 24) = 2 hours, (1563 % 60) = 3 minutes
                // and 4 seconds, shown as "1天" and 02:03:04.
                val totalSeconds = millisUntilFinished / 1000

                // 计算天、小时、分钟、秒
                val days = totalSeconds / (24 * 3600)
                if (days > 0) {
                    binding.tvCouponDays.visibility = View.VISIBLE
                    binding.tvCouponDays.text = "${days}天"
                } else {
                    binding.tvCouponDays.visibility = View.GONE
                }
                binding.tvCouponHours.text =
                    DecimalFormat("00").format((totalSeconds / 3600) % 24)
                binding.tvCouponMinutes.text = DecimalFormat("00").format((totalSeconds / 60) % 60)
                binding.tvCouponSeconds.text = DecimalFormat("00").format(totalSeconds % 60)
            }

            // The expired coupon is dropped locally. The total is recomputed only through the
            // PayTipDialog callback.
            override fun onFinish() {
                hideCouponTimer()
                couponId = "0"
                couponAmount = "0"
                PayTipDialog()
                    .setCallback { updatePayAmount() }
                    .showDialog(this@CashPayOrderDetailActivity)
            }
        }
        couponTimer?.start()
    }

    /**
     * 更新支付金额
     */
    private fun updatePayAmount() {
        var payableAmount = BigDecimal(boxPrice).subtract(BigDecimal(couponAmount))
        var discountDisplay = BigDecimal(discountPrice).add(BigDecimal(couponAmount))
        if (binding.ivPayTypeSelected.isSelected) {
            payableAmount = payableAmount.subtract(BigDecimal(deductPrice))
            discountDisplay = discountDisplay.add(BigDecimal(deductPrice))
        }
        // A payable of zero or less is shown as "0" instead of a negative amount.
        payTotal = if (payableAmount > BigDecimal.valueOf(0L)) {
            PriceFormatter.formatAmount(payableAmount)
        } else {
            "0"
        }
        // The discount is capped at boxPrice. For example, boxPrice 30 with 35 of combined
        // discounts shows 30.
        if (discountDisplay > BigDecimal(boxPrice)) {
            discountDisplay = BigDecimal(boxPrice)
        }
        binding.tvPayTotal.text = payTotal
        binding.tvDiscountAmount.text = PriceFormatter.formatAmount(discountDisplay)
        if (discountDisplay > BigDecimal.valueOf(0L)) {
            binding.tvDiscountLabel.visibility = View.VISIBLE
            binding.tvDiscountAmount.visibility = View.VISIBLE
        } else {
            binding.tvDiscountLabel.visibility = View.GONE
            binding.tvDiscountAmount.visibility = View.GONE
        }
    }

    /**
     * 隐藏优惠券计时器
     */
    private fun hideCouponTimer() {
        binding.llCouponCountdown.visibility = View.GONE
        couponTimer?.cancel()
    }

    /**
     * 显示订单过期状态
     */
    private fun showOrderExpired() {
        binding.clExpired.visibility = View.VISIBLE
        binding.clUnpaidBottom.visibility = View.GONE
        binding.clPayBottom.visibility = View.GONE
        binding.tvNoPayType.visibility = View.GONE
        orderTimer?.cancel()
    }

    /**
     * 设置各种点击事件监听
     */
    private fun setClickListeners() {

        // Opens the configured coupon_url page, or an empty url when it is not configured. The
        // page receives the current couponId, boxId and drawNum as initial JSON.
        binding.clCoupon.setSingleClick {
            val couponParams = JSONObject()
            couponParams.put("couponId", couponId)
            couponParams.put("boxId", boxId)
            couponParams.put("drawType", drawNum)

            // 跳转到优惠券页面
            val params = mutableMapOf<String, String>()
            params["url"] = AppConfig.getConfig("coupon_url") ?: ""
            params["initJsonParams"] = couponParams.toJSONString()
            params["isShowTitleBar"] = "false"

            if (AppConfig.isImmersiveStyle()) {
                params["statusBarBgColor"] = "FFFEE25A"
            }
            RouterManager.route(
                buildUrl("/app/WebActivity", params)
            )
        }

        // 切换是否使用元气抵扣
        binding.clStone.setSingleClick {
            val isSelected = !binding.ivPayTypeSelected.isSelected
            binding.ivPayTypeSelected.isSelected = isSelected
            updatePayAmount()
        }

        // 显示价格详情
        binding.tvPriceDetail.setSingleClick {
            ToastUtils.show("跳转商品明细")
        }

        // Any change of the box, even unchecking it, sets the stored flag to true when the tvTips
        // view exists. The tips stay visible while the box is unchecked.
        binding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            binding.tvPay.isEnabled = isChecked && lockPayFlag == 0

            val mTvTips = findViewById<View?>(R.id.tvTips)
            if (mTvTips != null) {
                val shared = AppPrefs.instance
                if (!shared.mCashPayOrderDetailActivityChecked) {
                    shared.mCashPayOrderDetailActivityChecked = true
                }
                mTvTips.visibility = if (isChecked) View.GONE else View.VISIBLE
            }
        }

        // Setting isChecked fires the listener above only if the state changes. The next line then
        // sets the pay button's enabled state from the stored flag alone.
        if (findViewById<View?>(R.id.tvTips) != null) {
            val isMCashPayOrderDetailActivityChecked =
                AppPrefs.instance.mCashPayOrderDetailActivityChecked
            binding.cbAgreement.isChecked = isMCashPayOrderDetailActivityChecked
            binding.tvPay.isEnabled = isMCashPayOrderDetailActivityChecked
        }

        // 取消订单点击处理
        binding.tvCancelOrder.setOnClickListener {
            DialogHelper.showConfirmDialog(
                this,
                "确定取消订单？",
                "取消",
                "确定",
                object :
                    DialogHelper.ConfirmListener {
                    override fun onConfirm(
                        dialog: AlertDialog?,
                        v: View?
                    ) {
                        // orderNo is set only by orderDetailEvent and stays empty until then.
                        viewModel.loadBoxStatus(orderNo)
                    }

                }, null
            )
        }

        // Toggles the adapter's expanded state. Expanded shows the whole list with the up arrow;
        // collapsed shows the first listShowCount entries.
        footView?.setOnClickListener {
            payTypeAdapter?.let {
                it.isExpanded = !it.isExpanded
                val iv = footView?.findViewById<ImageView>(R.id.iv)
                if (it.isExpanded) {
                    payTypeAdapter?.setList(payTypeList)
                    iv?.setImageResource(R.drawable.ic_arrow_up)
                } else {
                    iv?.setImageResource(R.drawable.ic_arrow_down)
                    payTypeAdapter?.setList(payTypeList.subList(0, listShowCount))
                }
            }
        }

        // The type and appId of the tapped entry become the selection. For type 5 the card comes
        // from the adapter's current bankCard, or empty strings when none is set.
        payTypeAdapter?.setOnItemClickListener { _, _, position ->
            payTypeAdapter?.let {
                val payType = it.getItem(position)
                if (payType != null) {
                    selectedPayType = payType.type ?: 0
                    selectedAppId = (payType.appId ?: "")
                    payTypeAdapter?.setSelectedPosition(position)

                    if (payType.type == 5) {
                        selectedBankId = (payTypeAdapter?.bankCard?.id ?: "")
                        userPhone = (payTypeAdapter?.bankCard?.phone ?: "")
                    }
                }
            }
        }

        // Without this registration the child-click listener below would never receive
        // view_exchange taps.
        payTypeAdapter?.addChildClickViewIds(R.id.view_exchange)

        payTypeAdapter?.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.view_exchange -> {

                    // The dialog is stored in the field so that bank-card reloads can update it
                    // while it is open.
                    selectPayTypeDialog =
                        SelectPayTypeDialog
                            .newInstance(bankCardPayTypes)
                    selectPayTypeDialog?.let { dialog ->
                        dialog.setPayAmount(payTotal)
                        dialog.setOnCardSelected { index ->
                            selectedIndex = index
                            // The dialog index is applied to bankCardListData. This works because
                            // bankCardPayTypes is built from that list in the same order.
                            payTypeAdapter?.bankCard = viewModel.bankCardListData.value?.get(index)

                            payTypeAdapter?.bankCard?.let { info ->
                                // 用户手动选择了特定的银行卡
                                selectedPayType = 5
                                selectedAppId = ""
                                payTypeAdapter?.selectBankCard(info)
                                // 更新selectedBankId为当前选中的银行卡
                                selectedBankId = info.id ?: ""
                                userPhone = info.phone ?: ""
                            }
                        }
                        // Preselects the current card; -1 means none is selected.
                        dialog.setSelectedIndex(selectedIndex)
                        dialog.showDialog(
                            this@CashPayOrderDetailActivity
                        )
                    }
                }
            }
        }
        // Every touch is forwarded to each float view. Returning false lets the scroll view still
        // handle the gesture.
        binding.scrollView.setOnTouchListener { v, event ->
            floatViews.forEach {
                it.onTouch(v, event)
            }
            false
        }
    }

    companion object {
    }
}
