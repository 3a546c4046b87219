/*
 * Drives the pay button on the order-detail screen and routes the payment outcome back to it. init
 * must run first, because it sets activity, binding and viewModel, which every other method reads,
 * and it registers this object as a lifecycle observer. A click checks the address, then builds
 * three objects: a PayNewJson request, a PayBean that carries that request as a JSON object, and a
 * PayAnalysisBean for reporting. It hands the PayBean and PayAnalysisBean to PayManager. Success
 * comes back either through the PayResultListener or through the confirmPaySuccess LiveEventBus
 * event, and both paths reach onPaySuccess. onDestroy unregisters this object and drops the
 * activity.
 */
package com.zalrotia.mysterytiantianbox.ui.order.orderdetail

import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean
import com.zalrotia.mysterytiantianbox.bean.PayResult
import com.zalrotia.mysterytiantianbox.bean.ProNum
import com.zalrotia.mysterytiantianbox.databinding.ActivityOrderDetailBinding
import com.zalrotia.mysterytiantianbox.pay.base.PayAnalysisBean
import com.zalrotia.mysterytiantianbox.pay.base.model.PayBean
import com.zalrotia.mysterytiantianbox.pay.base.model.PayNewJson
import com.zalrotia.mysterytiantianbox.util.FingerPrintUtil
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.analytics.EventReporter
import app.analytics.StatisticsTracker
import app.api.AppConfig
import app.event.EventNames
import app.pay.PayManager
import app.pay.PayResultListener
import app.util.PriceFormatter

/**
 * 支付处理 — 管理支付的生命周期绑定、监听回调、结果处理
 */
class PayProcessModel : LifecycleObserver {

    /**
     * One PayManager per screen; payment start, attach, resume and error routing all go through
     * it.
     */
    val payManager = PayManager()
    /**
     * Nullable so that observeData, setupPayCallbacks and onPaySuccess return early once onDestroy
     * has cleared it.
     */
    var activity: OrderDetailActivity? = null
    /**
     * Set only in init; reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityOrderDetailBinding
    lateinit var viewModel: OrderDetailViewModel
    /**
     * Gates refreshPayStatus in onResume. The click sets it true, onPayFailed and onPayCancel clear
     * it, and onPayFinish sets it true again.
     */
    var needRefresh = true

    /**
     * Kept as a field so the same instance can be removed in onDestroy; the cast throws
     * ClassCastException if the event payload is not a PayResult.
     */
    private val paySuccessObserver = Observer<Any> { o -> onPaySuccess(o as PayResult) }

    fun init(
        mOrderDetailActivity: OrderDetailActivity,
        binding: ActivityOrderDetailBinding,
        viewModel: OrderDetailViewModel
    ) {
        this.activity = mOrderDetailActivity
        this.binding = binding
        this.viewModel = viewModel

        val lifecycle: Lifecycle = mOrderDetailActivity.getLifecycle()
        // Registering is what makes the annotated onResume and onDestroy run.
        lifecycle.addObserver(this)

        // Both calls below read activity, so they must come after it is assigned.
        observeData()
        setupPayCallbacks()
    }

    /**
     * 监听数据，处理支付按钮点击（地址非空校验、支付参数填充等）
     */
    fun observeData() {
        val a : OrderDetailActivity = activity ?: return

        // The button's clickability follows payEnable for as long as the activity lives.
        viewModel.payEnable.observe(a) {
            (a.binding as ActivityOrderDetailBinding).boldTextView1.isClickable = it
        }
        (a.binding as ActivityOrderDetailBinding).boldTextView1.setSingleClick { view ->
            FingerPrintUtil.checkFingerPrint(a, activity?.fromWhere != "待提货" && activity?.fromType != "3") {
                // 地址非空校验
                if (a.addressId == "0") {
                    // An addressId of "0" counts as no address; only orderKind 4 may pay without
                    // one, and every other case shows a toast and stops.
                    val kind: Int? = a.orderKind
                    if (kind == null || kind != 4) {
                        ToastUtils.f("请选择发货地址")
                        return@checkFingerPrint
                    }
                }
                // Setting needRefresh means the next onResume calls payManager.resume().
                a.showLoading("支付处理中")
                needRefresh = true

                // 构造 PayNewJson
                val payRequest = PayNewJson()
                payRequest.id = a.orderId
                // Falls back to "2" when the activity has no currencyType.
                payRequest.currencyType = activity?.currencyType ?: "2"
                payRequest.orderType = "1"
                payRequest.payType = "" + a.payType
                payRequest.addressId = a.addressId
                payRequest.openId = a.payAppId
                payRequest.expressCost = a.expressCost
                payRequest.orderNos = a.orderNos
                payRequest.freeExpressPropId = a.chosenPropId
                // A null or empty goods id or count is sent as "0".
                payRequest.productId = if (a.goodsId.isNullOrEmpty()) "0" else a.goodsId
                payRequest.productNum = if (a.goodsNum.isNullOrEmpty()) "0" else a.goodsNum
                payRequest.userCardId = a.cardId
                // The energy deduction is sent only when the user selected it.
                if (a.isEnergyDeductSelected) {
                    payRequest.deductionEnergyAmount = a.energyAmountDeduct
                }
                payRequest.price = a.payableAmount

                // fromWhere picks orderPayType and source; "待付款" and any unmatched value leave
                // both unset.
                when (activity?.fromWhere) {
                    "待付款" -> {}
                    "商品兑换" -> {
                        payRequest.orderPayType = "1"
                        payRequest.source = "元气石兑换商品"
                    }

                    "待提货" -> {
                        payRequest.orderPayType = "3"
                        payRequest.source = "运费支付"
                    }

                    "商品直购" -> {
                        payRequest.orderPayType = "1"
                        payRequest.source = "商品购买支付"
                    }
                }

                // An empty note field is sent as "".
                payRequest.note =
                    if (TextUtils.isEmpty((a.binding as ActivityOrderDetailBinding).plEditText.text.toString())) "" else (a.binding as ActivityOrderDetailBinding).plEditText.text.toString()

                // 自动绑卡勾选
                if (a.isCardAutoSelected) {
                    // The auto-bind choice is used once: the flag is cleared, so the next click
                    // sends 0 unless it is selected again.
                    payRequest.bfIsBindCardPay = 1
                    payManager.setBindCardPay(true)
                    a.isCardAutoSelected = false
                } else {
                    payManager.setBindCardPay(false)
                    payRequest.bfIsBindCardPay = 0
                }

                // 构造 PayBean
                val payBean = PayBean()
                payBean.newPay = true
                payBean.payType = a.payType
                payBean.appId = a.payAppId
                payBean.needSmCheckPay = a.isSmsVerify
                payBean.userPhone = a.cardPhone
                payBean.totalPrice = a.totalPrice
                payBean.orderId = a.orderId
                // The fastjson round trip turns the request into a JSONObject for PayBean.
                payBean.requestJson = JSON.parseObject(JSON.toJSONString(payRequest))

                // 构造 PayAnalysisBean
                val analysisBean = PayAnalysisBean()
                val goodsDetail: GoodsDetailBean? = viewModel.goodsDetail.getValue()
                // The price is salePriceReal times goodsNum, formatted. For example, salePriceReal
                // "12.5" with goodsNum "2" gives formatPrice(25.0). It is "0" when the count, the
                // detail, the sale price or the formatted result is missing.
                val purchasePrice: String = if (!a.goodsNum.isNullOrEmpty() && goodsDetail != null) {
                    val salePrice = goodsDetail.salePriceReal
                    if (salePrice != null) {
                        val price = salePrice.toDouble()
                        val num: Int = a.goodsNum?.toInt()!!
                        PriceFormatter.formatPrice(price * num) ?: "0"
                    } else "0"
                } else "0"

                analysisBean.btPay = view
                // currencyType "1" selects one item id, and any other value selects the other.
                analysisBean.itemId = if (a.currencyType == "1") "241" else "242"
                analysisBean.payType = "" + a.payType
                analysisBean.goodsId = a.goodsId
                analysisBean.farePrice = a.expressCost
                analysisBean.totalPrice = a.totalPrice
                analysisBean.goodsPrice = goodsDetail?.salePrice
                analysisBean.goodsPriceReal = purchasePrice
                analysisBean.goodsNum = a.goodsNum
                analysisBean.goodsStonePrice = if (goodsDetail != null) goodsDetail.energyAmountShow else null
                analysisBean.goodsStoneReal = a.energyAmount

                analysisBean.purchaseWay = "" + AppConfig.Instance.purchaseWay()
                analysisBean.orderNos = a.orderNos
                analysisBean.mOrderDetailBean = a.orderDetail
                analysisBean.categoryId =
                    StatisticsTracker.getInstance().getString("menuId")
                val usedPropNums = ArrayList<ProNum>()
                // A positive chosenPropId adds exactly one ProNum entry; otherwise the list stays
                // empty.
                if (a.chosenPropId > 0) {
                    usedPropNums.add(ProNum("包邮卡", "5", "1"))
                }
                analysisBean.usedPropNum = usedPropNums
                analysisBean.discountAmount = a.energyAmountDeduct
                analysisBean.rechargeAmount = a.payableAmount

                payManager.startPay(payBean, analysisBean)

                payManager.attach(a)

                // 置换商品支付时上报
                val orderKind: Int? = a.orderKind
                // The same orderKind 4 that skips the address check also triggers this report,
                // after the payment has started.
                if (orderKind != null && orderKind == 4) {
                    EventReporter.reportGoodsSubstitutePay(
                        a.goodsIdAlt,
                        a.orderNosAlt,
                        a.goodsTypeAlt,
                        a.subGoodsId,
                        a.subAmount,
                        "" + a.payType
                    )
                }
            }
        }
    }

    /**
     * 注册支付回调监听器
     */
    fun setupPayCallbacks() {
        val a : OrderDetailActivity = activity ?: return

        // Failure and cancel clear needRefresh and hide the loading view; finish sets needRefresh
        // again; start does nothing; success goes to onPaySuccess, which the LiveEventBus observer
        // registered below also calls.
        payManager.setPayResultListener(object : PayResultListener {
            override fun onPaySuccess(payResult: PayResult) {
                this@PayProcessModel.onPaySuccess(payResult)
            }

            override fun onPayFailed() {
                needRefresh = false
                a.dismissLoading()
            }

            override fun onPayFinish() {
                needRefresh = true
            }

            override fun onPayCancel() {
                needRefresh = false
                a.dismissLoading()
            }

            override fun onPayStart() {
            }
        })

        // 注册 LiveEventBus 回调
        LiveEventBus.get<Any>(EventNames.confirmPaySuccess).observeForever(paySuccessObserver)
    }

    fun onPaySuccess(payResult: PayResult) {
        val a : OrderDetailActivity = activity ?: return
        // Hides the loading view, shows a toast and posts the result; postValue also works off the
        // main thread.
        a.dismissLoading()
        ToastUtils.f("支付成功")
        viewModel.paySuccessResult.postValue(payResult)
        payManager.startPay(null, null)
    }

    /**
     * 跳转到支付错误页面
     */
    fun navigatePayError(payErrorRouterPath: String?) {
        // A null path is ignored.
        if (payErrorRouterPath != null) {
            payManager.routePayError(payErrorRouterPath)
        }
    }

    /**
     * observeForever observers are not tied to a lifecycle, so paySuccessObserver has to be
     * removed here by hand.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        val a : OrderDetailActivity? = activity
        if (a != null) {
            // Removes this observer only if the activity is still held.
            val lifecycle : Lifecycle? = (a as ComponentActivity).getLifecycle()
            if (lifecycle != null) {
                lifecycle.removeObserver(this)
            }
        }
        LiveEventBus.get<Any>(EventNames.confirmPaySuccess).removeObserver(paySuccessObserver)
        // After this, the methods that read activity return early.
        activity = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // needRefresh starts true, so the first resume after init also calls resume().
        if (needRefresh) {
            payManager.resume()
        }
    }
}
