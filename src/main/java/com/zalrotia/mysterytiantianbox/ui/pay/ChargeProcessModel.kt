/*
 * Drives payment on the charge screen once bind has wired it to the activity, its binding and its
 * view model. A pay tap first passes the fingerprint check. When an address check is loaded, it
 * then passes the special-area and can-pay checks. It ends in doPayment, which turns the
 * activity's chosen values into the request for PayManager. Success arrives either from
 * PayManager's listener or from the confirmPaySuccess event, and both lead to showPaySuccess. The
 * paying flag decides whether onResume resumes PayManager.
 */
package com.zalrotia.mysterytiantianbox.ui.pay

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import app.api.AppConfig
import app.event.EventNames
import app.pay.PayManager
import app.pay.PayOrderInfo
import app.pay.PayResultListener
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.bean.CheckUserAddressBean
import com.zalrotia.mysterytiantianbox.bean.PayResult
import com.zalrotia.mysterytiantianbox.databinding.ActivityChargeBinding
import com.zalrotia.mysterytiantianbox.dialog.PurchaseInstructionsDialog
import com.zalrotia.mysterytiantianbox.dialog.SpecialAreaTipsDialog
import com.zalrotia.mysterytiantianbox.pay.base.model.ChargeJson
import com.zalrotia.mysterytiantianbox.pay.base.model.PayBean
import com.zalrotia.mysterytiantianbox.util.FingerPrintUtil

/**
 * The pay step of the charge screen: the pay button (after the fingerprint and address checks)
 * builds the charge order from the chosen option and pay type and hands it to PayManager; a paid
 * order reloads the gears.
 */
class ChargeProcessModel : LifecycleObserver {
    /**
     * viewModel and binding are lateinit, so bind must run before any other call, or reading them
     * throws.
     */
    lateinit var viewModel: ChargeViewModel
    lateinit var binding: ActivityChargeBinding
    /**
     * Nullable so onDestroy can drop it; each method that reads it returns early once it is null.
     */
    var activity: ChargeActivity? = null
    /**
     * Kept in a field so that onDestroy can remove this same instance from the event bus.
     */
    private val paySuccessObserver = Observer<PayResult> { showPaySuccess(it) }

    /** True while a payment may still be waiting for its result, so onResume asks the server. */
    var paying = true
    val payManager = PayManager()

    /**
     * Registers this object on the activity's lifecycle so that onResume and onDestroy run, then
     * wires the pay button and the pay callbacks.
     */
    fun bind(activity: ChargeActivity, binding: ActivityChargeBinding, viewModel: ChargeViewModel) {
        this.activity = activity
        this.binding = binding
        this.viewModel = viewModel
        activity.lifecycle.addObserver(this)
        bindPayButton()
        bindPayCallbacks()
    }

    private fun bindPayButton() {
        val context = activity ?: return
        binding.tvTitle.setSingleClick { v ->
            FingerPrintUtil.checkFingerPrint(context) {
                val check = viewModel.userAddressCheck.value
                // With no address check loaded, payment starts straight away.
                if (check == null) doPayment(v) else checkUserAddress(check, v)
            }
        }
    }

    private fun bindPayCallbacks() {
        val context = activity ?: return
        // Failure and cancel clear paying and dismiss the loading view; finish sets paying again,
        // so the next onResume resumes PayManager.
        payManager.setPayResultListener(object : PayResultListener {
            override fun onPaySuccess(result: PayResult) {
                showPaySuccess(result)
            }

            override fun onPayStart() {}

            override fun onPayFailed() {
                paying = false
                context.dismissLoading()
            }

            override fun onPayFinish() {
                paying = true
            }

            override fun onPayCancel() {
                paying = false
                context.dismissLoading()
            }
        })
        // observeForever has no lifecycle owner, so this observer stays registered until onDestroy
        // removes it.
        LiveEventBus.get<PayResult>(EventNames.confirmPaySuccess).observeForever(paySuccessObserver)
    }

    private fun showPaySuccess(result: PayResult) {
        val context = activity ?: return
        // Both success paths call this method, so a success is reported the same way whichever one
        // fires.
        context.dismissLoading()
        ToastUtils.f("支付成功")
        viewModel.loadUserInfo()
        viewModel.payResult.postValue(result)
        payManager.startPay(null, null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        activity?.lifecycle?.removeObserver(this)
        LiveEventBus.get<PayResult>(EventNames.confirmPaySuccess).removeObserver(paySuccessObserver)
        activity = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (paying) payManager.resume()
    }

    private fun checkUserAddress(check: CheckUserAddressBean, view: View) {
        val context = activity ?: return
        // Only a successful check of type 1 goes on to the special-area steps; any other check
        // pays at once.
        if (check.result != true || check.type != 1) {
            doPayment(view)
            return
        }
        if (check.isShowMessage == true) {
            SpecialAreaTipsDialog.newInstance(check.message)
                .setConfirmCallback {
                    // Confirming re-checks with "1" and pays if the reply allows it; cancelling
                    // re-checks with "2" and only shows the reply's message.
                    viewModel.requestAddressCheck("1") { payIfAllowed(it, view) }
                }
                .setCancelCallback {
                    viewModel.requestAddressCheck("2") { ToastUtils.f(it.canPayResultVo?.message) }
                }
                .showInActivity(context)
        } else {
            payIfAllowed(check, view)
        }
    }

    private fun payIfAllowed(check: CheckUserAddressBean, view: View) {
        val context = activity ?: return
        val canPay = check.canPayResultVo
        // A missing canPayResultVo counts as not allowed, and the toast then gets a null message.
        if (canPay?.isCanPay != true) {
            ToastUtils.f(canPay?.message)
        } else if (AppConfig.needPurchaseInstructions()) {
            // When purchase instructions are required, payment waits for that dialog's confirm.
            PurchaseInstructionsDialog.newInstance(canPay.message).setConfirmCallback { doPayment(view) }.showInActivity(context)
        } else {
            doPayment(view)
        }
    }

    private fun doPayment(view: View) {
        val context = activity ?: return
        context.showLoading("支付处理中")
        context.eventPayload = ""
        paying = true
        // Maps the activity's entry code to a readable source label. For example, sources "3" with
        // boxId 12 gives the box detail label ending in id:12, and an unknown code gives 其他入口.
        val sources = when (context.sources) {
            "1" -> "我的元气石充值"
            "2" -> "首页顶部充值入口"
            "3" -> "盲盒详情页，盲盒id:${context.boxId}"
            "4" -> "盲盒详情页顶部充值，盲盒id:${context.boxId}"
            "5" -> "开箱页，盲盒id:${context.boxId}"
            "6" -> "开箱页顶部充值，盲盒id:${context.boxId}"
            else -> "其他入口"
        }
        val chargeJson = ChargeJson().apply {
            payType = context.selectedPayType
            openId = context.appId
            source = sources
            // A missing amount, recharge type or gear id is sent as "0", and a card id that is not
            // a number becomes -1.
            amount = context.amountText ?: "0"
            givingNum = context.givingNum
            propIds = context.propIdsText
            rechargeType = context.rechargeType ?: "0"
            rechargeGearId = context.payGearId ?: "0"
            userCardId = context.bankCardId.toIntOrNull() ?: -1
            bfIsBindCardPay = if (context.autoPayEnabled) 1 else 0
        }
        // The bind-card choice applies to this one payment: it is handed to PayManager and then
        // turned off on the activity.
        payManager.setBindCardPay(context.autoPayEnabled)
        context.autoPayEnabled = false

        val payBean = PayBean().apply {
            payType = chargeJson.payType
            appId = chargeJson.openId
            needSmCheckPay = context.smsVerify
            userPhone = context.bankPhone
            // Round-trips the ChargeJson through a JSON string to get it as a fastjson object for
            // requestJson.
            requestJson = JSON.parseObject(JSON.toJSONString(chargeJson))
        }
        val orderInfo = PayOrderInfo().apply {
            setPaymentListener(view)
            param.addAll(context.proNumList)
            currencyFormat = context.givingNum.toString()
            selectedIndex = context.daysMask
            isDebug = context.amountText ?: "0"
            currencyString = context.selectedPayType.toString()
            extraText = context.boxId
            extraLabel = context.boxType
            extraValue = context.boxPrice
            vibrate = context.payGearId
            rm = sources
            kotlinVersion = context.currencyType
        }
        payManager.startPay(payBean, orderInfo)
        payManager.attach(context)
    }
}
