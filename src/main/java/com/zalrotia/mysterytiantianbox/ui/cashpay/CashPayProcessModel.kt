/*
 * Runs payment on the cash-pay order detail screen: it binds the two pay buttons, may run an
 * address check with dialogs, builds a PayNewJson request inside a PayBean and hands it to a
 * PayManager attached to the activity. Success arrives through the PayManager listener or through
 * a LiveEventBus observer on confirmPaySuccess, and both send fromWhere "4" to the substitution
 * flow and every other value to the blind-box success flow. init must run first, because it fills
 * the lateinit fields and registers the lifecycle observer, and onDestroy undoes those
 * registrations. The paying flag ties the pay callbacks to onResume.
 */
package com.zalrotia.mysterytiantianbox.ui.cashpay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.AMBoxCashPay
import com.zalrotia.mysterytiantianbox.bean.AMBoxPay
import com.zalrotia.mysterytiantianbox.bean.AMSecondLevel
import com.zalrotia.mysterytiantianbox.bean.CheckUserAddressBean
import com.zalrotia.mysterytiantianbox.bean.PayResult
import com.zalrotia.mysterytiantianbox.databinding.ActivityCashpayOrderDetailBinding
import com.zalrotia.mysterytiantianbox.dialog.PurchaseInstructionsDialog
import com.zalrotia.mysterytiantianbox.dialog.SpecialAreaTipsDialog
import com.zalrotia.mysterytiantianbox.pay.base.model.PayBean
import com.zalrotia.mysterytiantianbox.pay.base.model.PayNewJson
import com.zalrotia.mysterytiantianbox.ui.main.MainActivity
import com.zalrotia.mysterytiantianbox.ui.order.StorageCategory
import com.zalrotia.mysterytiantianbox.util.FingerPrintUtil
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.api.AppConfig
import app.api.RouterManager
import app.api.buildUrl
import app.event.EventNames
import app.pay.PayManager
import app.pay.PayResultListener
import app.prophet.ProphetPopupState
import app.analytics.EventReporter
import app.analytics.StatisticsTracker

class CashPayProcessModel : LifecycleObserver {

    /**
     * Set by init and cleared in onDestroy. Most work is wrapped in activity?.let, so it is
     * skipped once this is null, but onSubstitutionSuccess shows its toast and routes before
     * making that check.
     */
    var activity: CashPayOrderDetailActivity? = null
        private set
    /**
     * Uses the same fromWhere branching as the listener's onPaySuccess. It is held in a field so
     * that onDestroy can remove this exact instance from the bus.
     */
    private val paySuccessObserver = Observer<PayResult> { result ->
        if (activity?.fromWhere == "4")
            onSubstitutionSuccess()
        else
            onPaySuccess(result)
    }

    /**
     * Both lateinit fields are assigned only in init, and reading either before init throws.
     */
    lateinit var mBinding: ActivityCashpayOrderDetailBinding
    lateinit var viewModel: CashPayViewModel
    /**
     * A single PayManager is reused for every pay attempt, and setupPayCallbacks gives it its
     * result listener once.
     */
    val payManager = PayManager()

    /**
     * True while a payment may still be waiting for a result. onResume only calls
     * payManager.resume() when this is true. onPayFailed and onPayCancel clear it, and onPayFinish
     * sets it again.
     */
    var paying = true

    /**
     * The fields are stored before bindClicks and setupPayCallbacks run, because both read
     * activity and the click handlers read mBinding and viewModel.
     */
    fun init(
        mChargeActivity: CashPayOrderDetailActivity,
        binding: ActivityCashpayOrderDetailBinding,
        viewModel: CashPayViewModel
    ) {
        this.activity = mChargeActivity
        this.mBinding = binding
        this.viewModel = viewModel
        // Registering here is what makes the annotated onResume and onDestroy run.
        mChargeActivity.lifecycle.addObserver(this)
        bindClicks()

        setupPayCallbacks()
    }

    /**
     * Both buttons pass the fingerprint check before any payment work starts. tvPay sends item id
     * "255" and payButton sends "256".
     */
    private fun bindClicks() {
        activity?.let { act ->
            mBinding.tvPay.setSingleClick {
                FingerPrintUtil.checkFingerPrint(act) {
                    // Substitution orders skip the address check and go to the view model with the
                    // target goods id, order number and price spread as a string.
                    if (act.fromWhere == "4") {
                        viewModel.loadSubstitutionOrder(
                            act.substitutionOrder?.targetGoodsId,
                            act.substitutionOrder?.orderNo,
                            act.substitutionOrder?.priceSpread.toString(),
                        )
                    } else {
                        // This uses the address check result the view model already holds. When
                        // none is held, payment goes ahead straight away with no dialogs.
                        val checkAddressBean = viewModel.checkUserAddressData.value
                        when {
                            checkAddressBean != null -> checkAddressAndPay(
                                checkAddressBean,
                                "255"
                            )

                            else -> payBlindBox("255")
                        }
                    }
                }

            }
            // Unlike tvPay, this button never checks fromWhere, so it always takes the blind-box
            // path.
            mBinding.payButton.setSingleClick {
                FingerPrintUtil.checkFingerPrint(act) {
                    val checkAddressBean = viewModel.checkUserAddressData.value
                    when {
                        checkAddressBean == null -> payBlindBox("256")
                        else -> checkAddressAndPay(checkAddressBean, "256")
                    }
                }
            }
        }
    }

    private fun setupPayCallbacks() {
        activity?.let { act ->
            payManager.setPayResultListener(object : PayResultListener {
                // This branches on fromWhere the same way as paySuccessObserver, so both success
                // paths lead to the same place.
                override fun onPaySuccess(result: PayResult) {
                    if (activity?.fromWhere == "4")
                        onSubstitutionSuccess()
                    else
                        this@CashPayProcessModel.onPaySuccess(result)
                }

                override fun onPayStart() {}

                // Clearing paying stops onResume from resuming the manager, and the loading
                // indicator shown when payment started is hidden.
                override fun onPayFailed() {
                    paying = false
                    act.dismissLoading()
                }

                // Setting paying again means the next onResume calls payManager.resume().
                override fun onPayFinish() {
                    paying = true
                }

                override fun onPayCancel() {
                    paying = false
                    act.dismissLoading()
                }
            })

            // observeForever is not tied to the lifecycle, so the observer stays registered until
            // onDestroy removes it.
            LiveEventBus.get<PayResult>(EventNames.confirmPaySuccess).observeForever(paySuccessObserver)
        }
    }

    /**
     * Steps run in this order: notify the manager, hide the loading indicator, show a toast,
     * report analytics, route to LuckyActivity, and finish this screen last.
     */
    private fun onPaySuccess(payResult: PayResult) {
        activity?.let {
            payManager.startPay(null, null)
            it.dismissLoading()
            ToastUtils.show("支付成功")

            // item_id is "21" when fromWhere is "2" and "20" otherwise. discount_amount is
            // deductPrice only while the energy deduction toggle is selected, and "0" otherwise.
            EventReporter.reportBoxPaySuccess(
                AMBoxPay(
                    box_id = it.boxId,
                    box_type = viewModel.blindBoxDetailEvent.value?.boxType,
                    order_no = payResult.orderNos,
                    box_price = it.boxPrice,
                    box_price_real = it.payTotal,
                    menu_id = StatisticsTracker.getInstance().getString("menuId"),
                    box_label = StatisticsTracker.getInstance().getString("labelType"),
                    used_prop_num = null,
                    item_id = if (it.fromWhere == "2")
                        "21" else "20",
                    predict_status = ProphetPopupState.tipContent,
                    discount_amount = if (it.binding.ivPayTypeSelected.isSelected)
                        it.deductPrice else "0",
                    box_recovery_type = AppConfig.recoveryType().toString(),
                    box_pay_type = "1",
                    recharge_way = it.selectedPayType.toString(),
                    recharge_amount = it.payTotal,
                    buff_rate = ProphetPopupState.buttonText,
                    draw_num = it.drawNum,
                    draw_num_choice = viewModel.blindBoxDetailEvent.value?.choiceDrawNum,
                    coupon_amount = it.couponAmount
                )
            )

            // The route parameters follow the analytics values. The itemId test is written the
            // other way round but gives the same mapping, for example fromWhere "2" gives "21". A
            // null orderNos is sent as "".
            RouterManager.route(
                buildUrl(
                    "/app/LuckyActivity",
                    mapOf(
                        "itemId" to
                                if (it.fromWhere != "2") "20" else "21",
                        "goodsId" to it.boxId,
                        "orderNos" to (payResult.orderNos ?: ""),
                        "goodsPrice" to it.boxPrice,
                        "realPrice" to it.payTotal,
                        "payType" to it.selectedPayType.toString(),
                        "discountAmount" to if (it.binding.ivPayTypeSelected.isSelected)
                            it.deductPrice else "0",
                        "currencyType" to "1",
                        "couponAmount" to it.couponAmount
                    )
                )
            )

            it.finish()
        }
    }

    /**
     * Only result == true together with type == 1 leads to the special-area handling. Any other
     * combination pays at once; for example, result true with type 2 goes straight to payBlindBox.
     */
    fun checkAddressAndPay(checkAddressBean: CheckUserAddressBean, itemId: String) {
        if (checkAddressBean.result == true && checkAddressBean.type == 1) {
            // When isShowMessage is true, a tips dialog is shown and the address check is
            // reloaded. Otherwise the canPayResultVo already in the bean decides.
            if (checkAddressBean.isShowMessage == true) {
                activity?.let { activity ->
                    SpecialAreaTipsDialog
                        .newInstance(checkAddressBean.message)
                        .apply {
                            setConfirmCallback {
                                // On confirm, the check is reloaded with "1". Payment goes ahead
                                // only if isCanPay is exactly true, and first shows purchase
                                // instructions when AppConfig requires them.
                                viewModel.loadCheckUserAddress("1") { it1 ->
                                    val address = it1.canPayResultVo
                                    if (address?.isCanPay == true) {
                                        if (AppConfig.needPurchaseInstructions()) {
                                            PurchaseInstructionsDialog.newInstance(address.message)
                                                .apply {
                                                    setConfirmCallback {
                                                        payBlindBox(itemId)
                                                    }
                                                    showInActivity(activity)
                                                }
                                        } else {
                                            payBlindBox(itemId)
                                        }
                                    } else {
                                        // A null or false isCanPay counts as not payable, and only
                                        // the server message, which may be null, is shown.
                                        ToastUtils.show(address?.message)
                                    }
                                }
                            }
                            setCancelCallback {
                                // On cancel, the check is reloaded with "2" and its message is
                                // shown. This path never pays.
                                viewModel.loadCheckUserAddress("2") {
                                    val address = it.canPayResultVo
                                    ToastUtils.show(address?.message)
                                }
                            }
                            showInActivity(activity)
                        }
                }
            } else {
                // Here no reload happens, and the decision uses the canPayResultVo from the bean
                // passed in.
                activity?.let { activity ->
                    val address = checkAddressBean.canPayResultVo
                    if (address?.isCanPay == true) {
                        if (AppConfig.needPurchaseInstructions()) {
                            PurchaseInstructionsDialog.newInstance(address.message)
                                .apply {
                                    setConfirmCallback {
                                        payBlindBox(itemId)
                                    }
                                    showInActivity(activity)
                                }
                        } else {
                            payBlindBox(itemId)
                        }
                    } else {
                        ToastUtils.show(address?.message)
                    }
                }
            }
        } else {
            payBlindBox(itemId)
        }
    }

    /**
     * Builds the price-difference payment for a goods substitution: orderType "1", orderPayType
     * "4", the price set to payTotal, and the order numbers from substitutionOrder.
     */
    fun payForSubstitution() {
        activity?.let { activity ->
            activity.showLoading("支付处理中")
            // paying is set before startPay so that returning to the screen mid-payment resumes
            // the manager.
            paying = true
            val dto = PayNewJson()
            dto.currencyType = "1"
            dto.orderType = "1"
            dto.payType = activity.selectedPayType.toString()
            dto.productId = activity.substitutionOrder?.targetGoodsId
            dto.openId = activity.selectedAppId
            dto.orderPayType = "4"
            dto.userCardId = activity.selectedBankId
            dto.orderNos = activity.substitutionOrder?.orderNos
            dto.note = "商品置换"
            dto.price = activity.payTotal
            dto.source = "商品置换补差价"
            // autoPay works only once. It is reset here, so the next attempt is sent as a
            // non-bind-card payment unless it is set again. This method does not call
            // setBindCardPay, unlike payBlindBox.
            if (activity.autoPay) {
                dto.bfIsBindCardPay = 1
                activity.autoPay = false
            } else {
                dto.bfIsBindCardPay = 0
            }
            val build = PayBean()
            build.newPay = true
            build.payType = activity.selectedPayType
            build.appId = activity.selectedAppId
            build.needSmCheckPay = activity.smsVerified
            build.userPhone = activity.userPhone
            build.totalPrice = activity.boxPrice
            // The dto is serialized with fastjson and parsed back, so the PayBean holds a generic
            // JSON object built from the dto's fields.
            build.requestJson =
                JSON.parseObject(JSON.toJSONString(dto))
            payManager.startPay(build)
            payManager.attach(activity)
            // The substitution analytics event is reported once payment has been handed off,
            // whatever the outcome.
            EventReporter.reportGoodsSubstitutePay(
                activity.substitutionOrder?.goodsID,
                activity.substitutionOrder?.orderNo,
                activity.substitutionOrder?.goodsType,
                activity.substitutionOrder?.targetGoodsId,
                activity.substitutionOrder?.priceSpread,
                activity.selectedPayType.toString()
            )
        }
    }

    /**
     * Shows a toast and routes to the main screen's storeHome tab with the WAIT_REQUEST status.
     * The report and the activity cleanup then run only if the activity is still set.
     */
    private fun onSubstitutionSuccess() {
        ToastUtils.show("恭喜你，置换成功")
        RouterManager.route(
            buildUrl(
                "/app/MainActivity",
                mapOf(
                    "tabName" to "storeHome",
                    "storeTabStatus" to StorageCategory.WAIT_REQUEST.status.toString()
                )
            )
        )
        activity?.let {
            EventReporter.reportSubstituteSuccess(
                AMSecondLevel().apply {
                    goods_id = it.substitutionOrder?.goodsID
                    order_no = it.substitutionOrder?.orderNo
                    goods_type = it.substitutionOrder?.goodsType
                    sub_goods_id = it.substitutionOrder?.targetGoodsId
                    sub_amount = it.substitutionOrder?.priceSpread
                    recharge_way = it.selectedPayType.toString()
                    sub_order_no = it.substitutionOrder?.orderNos
                    // recharge_amount reuses priceSpread, the same value as sub_amount.
                    recharge_amount = it.substitutionOrder?.priceSpread
                }
            )
            // Every activity is closed except the one whose simple class name matches
            // MainActivity.
            ActivityManager.finishActivityExcept(MainActivity::class.java.simpleName)
        }
    }

    //使用生命周期注解
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The lifecycle and bus registrations are removed before activity is cleared, because the
        // first removal needs the activity reference.
        activity?.lifecycle?.removeObserver(this)
        LiveEventBus.get<PayResult>(EventNames.confirmPaySuccess).removeObserver(paySuccessObserver)
        activity = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // paying starts as true, so the first resume after init also calls payManager.resume(),
        // even before any payment has started.
        if (paying)
            payManager.resume()
    }

    fun handlePayErrorRoute(payErrorRouterPath: String?) {
        // A null path is ignored.
        payErrorRouterPath?.let { payManager.routePayError(it) }
    }

    /**
     * Pay blind box
     * 支付
     */
    fun payBlindBox(itemId: String) {
        // Steps: show loading, set paying, fill the request dto, fill and report the cashPayInfo
        // analytics, choose bind-card mode, then start the payment and attach the activity.
        activity?.let {
            it.showLoading("支付处理中")
            paying = true
            val dto = PayNewJson()
            dto.currencyType = "1"
            dto.orderType = "2"
            dto.orderPayType = "2"
            // source is assigned again further down, so the value sent is the later one.
            dto.source = "盲盒购买支付"
            dto.id = it.orderNo
            dto.payType = it.selectedPayType.toString()
            dto.openId = it.selectedAppId
            dto.productId = it.boxId
            dto.productNum = it.drawNum
            dto.userCardId = it.selectedBankId
            dto.userCouponId = it.couponId
            // run is skipped when cashPayInfo is null, and the report below then sends an empty
            // AMBoxCashPay. boxPrice gets drawNum parsed as an Int, and an unparsable drawNum such
            // as "x" counts as 1.
            it.cashPayInfo?.run {
                this.item_id = itemId
                this.box_id = it.boxDetail?.id.toString()
                this.box_type = it.boxDetail?.boxType
                this.box_price =
                    it.boxDetail?.boxPrice(
                        it.drawNum?.toIntOrNull() ?: 1
                    )
                this.recharge_way = it.selectedPayType.toString()
                this.box_pay_type = 1
                this.draw_num = it.drawNum
            }

            // Only a selected deduction toggle puts deductPrice into the request. Otherwise
            // deductionEnergyAmount is left unset and the discount is recorded as "0".
            if (it.binding.ivPayTypeSelected.isSelected) {
                dto.deductionEnergyAmount = it.deductPrice
                it.cashPayInfo?.discount_amount = it.deductPrice
            } else {
                it.cashPayInfo?.discount_amount = "0"
            }
            it.cashPayInfo?.coupon_amount = it.couponAmount
            it.cashPayInfo?.box_price_real = it.payTotal
            it.cashPayInfo?.recharge_amount = it.payTotal
            // box_price is set again from the activity's boxPrice, so the value computed in the
            // run block above is not the one reported.
            it.cashPayInfo?.box_price = it.boxPrice
            // The report is sent before startPay, so it goes out even if payment later fails or is
            // cancelled.
            EventReporter.reportBoxPay((it.cashPayInfo ?: AMBoxCashPay()))
            dto.price = it.payTotal
            dto.source = "现金购买盲盒"
            // The one-shot autoPay flag sets both the request field and the manager's bind-card
            // mode, then resets itself.
            if (it.autoPay) {
                dto.bfIsBindCardPay = 1
                payManager.setBindCardPay(true)
                it.autoPay = false
            } else {
                dto.bfIsBindCardPay = 0
                payManager.setBindCardPay(false)
            }
            val payBean = PayBean()
            payBean.newPay = true
            payBean.payType = it.selectedPayType
            payBean.appId = it.selectedAppId
            payBean.needSmCheckPay = it.smsVerified
            payBean.userPhone = it.userPhone
            // The PayBean carries boxPrice as totalPrice, while the request's price is payTotal.
            payBean.totalPrice = it.boxPrice
            payBean.orderId = it.orderId
            payBean.requestJson =
                JSON.parseObject(JSON.toJSONString(dto))
            payManager.startPay(payBean)
            payManager.attach(it)
        }
    }
}
