/*
 * Runs the recharge screen's payment flow: initialize wires it to a RechargeActivity, its binding
 * and a ChargeViewModel, then hooks the pay button and the PayManager callbacks. A click passes
 * through FingerPrintUtil, then an optional address check that may show dialogs, and then
 * doPayment. doPayment builds a ChargeJson and a PayOrderInfo from the activity's selections and
 * hands them to PayManager. Success arrives either through the listener or the confirmPaySuccess
 * event, and both paths end in showPaySuccess. The paying flag decides whether onResume resumes
 * the PayManager.
 */
package com.zalrotia.morebox.ui.recharge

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
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.CheckUserAddressBean
import com.zalrotia.mysterytiantianbox.bean.PayResult
import com.zalrotia.mysterytiantianbox.databinding.ActivityRechargeBinding
import com.zalrotia.mysterytiantianbox.dialog.PurchaseInstructionsDialog
import com.zalrotia.mysterytiantianbox.dialog.SpecialAreaTipsDialog
import com.zalrotia.mysterytiantianbox.pay.base.model.ChargeJson
import com.zalrotia.mysterytiantianbox.pay.base.model.PayBean
import com.zalrotia.mysterytiantianbox.ui.pay.ChargeViewModel
import com.zalrotia.mysterytiantianbox.util.FingerPrintUtil
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick

/**
 * 单元说明: 支付流程
 */
class RechargeProcessModel : LifecycleObserver {

    lateinit var viewModel: ChargeViewModel
    var activity: RechargeActivity? = null
    /**
     * Held in a field so that onDestroy can remove this exact instance, because observeForever is
     * not bound to a lifecycle.
     */
    private val paySuccessObserver = Observer<PayResult> { mPayResult -> showPaySuccess(mPayResult) }

    /**
     * Starts true, so the first onResume already calls payManager.resume().
     */
    var paying: Boolean = true
    lateinit var mBinding: ActivityRechargeBinding

    var mChargeJson: ChargeJson = ChargeJson()
    val payManager = PayManager()

    /**
     * Sets activity, binding and viewModel before the bind calls, because those calls return early
     * when activity is null and read mBinding and viewModel.
     */
    fun initialize(mChargeActivity: RechargeActivity,binding: ActivityRechargeBinding,viewModel: ChargeViewModel){
        this.activity = mChargeActivity
        this.mBinding = binding
        this.viewModel = viewModel
        mChargeActivity.lifecycle.addObserver(this)
        bindPayButton()
        bindPayCallbacks()
    }

    private fun bindPayButton() {
        val context = activity ?: return
        mBinding.tvTitle.setSingleClick { v ->
            FingerPrintUtil.checkFingerPrint(context){
                // A null check result means no address rule applies, so payment starts at once.
                val checkUserAddressBean = viewModel.userAddressCheck.value
                if (checkUserAddressBean == null){
                    doPayment(v)
                }else{
                    checkUserAddress(checkUserAddressBean,v)
                }
            }
        }
    }

    private fun bindPayCallbacks() {
        val context = activity ?: return

        // Failure and cancel clear paying and hide the loading shown by doPayment. The activity
        // used here is captured once, so it stays reachable after onDestroy nulls the field.
        payManager.setPayResultListener(object : PayResultListener {
            override fun onPaySuccess(mPayResult: PayResult) {
                showPaySuccess(mPayResult)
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

        LiveEventBus.get<PayResult>(EventNames.confirmPaySuccess).observeForever(paySuccessObserver)
    }

    /**
     * Both success paths end here: the listener and the confirmPaySuccess event. It refreshes the
     * charge data through chargeRefresh and publishes the result to viewModel.payResult.
     */
    private fun showPaySuccess(mPayResult: PayResult) {
        val context = activity ?: return
        context.dismissLoading()
        ToastUtils.f("支付成功")
        LiveEventBus.get<Any>(EventNames.chargeRefresh).post(true)
        viewModel.payResult.postValue(mPayResult)
        payManager.startPay(null,null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Clears both registrations so this object and the activity are no longer held by the
        // lifecycle or the event bus. Methods that read activity afterwards return early.
        activity?.lifecycle?.removeObserver(this)
        LiveEventBus.get<PayResult>(EventNames.confirmPaySuccess).removeObserver(paySuccessObserver)
        activity = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (paying) {
            payManager.resume()
        }
    }

    fun checkUserAddress(mCheckUserAddressBean: CheckUserAddressBean, view: View) {
        val context = activity ?: return
        // The gate applies only when result is true and type is 1. For example, result true with
        // type 2 goes straight to doPayment.
        val isAddress = mCheckUserAddressBean.result == true && mCheckUserAddressBean.type==1
        if (isAddress){
            // When a message must be shown, the user's choice is sent back through
            // requestAddressCheck. Confirm sends "1" and may lead to payment, while cancel sends
            // "2" and only shows the server message.
            if(mCheckUserAddressBean.isShowMessage==true){
                SpecialAreaTipsDialog.newInstance(mCheckUserAddressBean.message)
                    .setConfirmCallback {
                        viewModel.requestAddressCheck("1"){mAddressCheckBean->
                            if(mAddressCheckBean.canPayResultVo?.isCanPay==true){
                                // When AppConfig requires purchase instructions, payment waits for
                                // that dialog's confirm. Otherwise it starts directly.
                                if (AppConfig.Instance.needPurchaseInstructions()) {
                                    PurchaseInstructionsDialog.newInstance(mAddressCheckBean.canPayResultVo?.message).setConfirmCallback {
                                        doPayment(view)
                                    }.showInActivity(context)
                                } else {
                                    doPayment(view)
                                }
                            }else{
                                ToastUtils.f(mAddressCheckBean.canPayResultVo?.message)
                            }
                        }
                    }
                    .setCancelCallback {
                        viewModel.requestAddressCheck("2"){mAddressCheckBean->
                            ToastUtils.f(mAddressCheckBean.canPayResultVo?.message)
                        }
                    }
                    .showInActivity(context)
            }else{
                // With no message to show, the first check's canPayResultVo decides, with no
                // second request.
                if(mCheckUserAddressBean.canPayResultVo?.isCanPay==true){
                    if (AppConfig.Instance.needPurchaseInstructions()) {
                        PurchaseInstructionsDialog.newInstance(mCheckUserAddressBean.canPayResultVo?.message).setConfirmCallback {
                            doPayment(view)
                        }.showInActivity(context)
                    } else {
                        doPayment(view)
                    }
                }else{
                    ToastUtils.f(mCheckUserAddressBean.canPayResultVo?.message)
                }
            }
        }else{
            doPayment(view)
        }
    }

    private fun doPayment(view: View) {
        val context = activity ?: return
        context.showLoading("支付处理中")
        // Sets paying before the request so that onResume resumes PayManager while the payment is
        // in progress.
        context.inputValue = ""
        paying = true
        // Maps the entry code to a source label, and codes 3 to 6 append boxId. For example,
        // sources "5" with boxId 12 gives "开箱页，盲盒id:12", and any unlisted code gives "其他入口".
        val sources = when (context.sources) {
            "1" -> "我的元气石充值"
            "2" -> "首页顶部充值入口"
            "3" -> "盲盒详情页，盲盒id:${context.boxId}"
            "4" -> "盲盒详情页顶部充值，盲盒id:${context.boxId}"
            "5" -> "开箱页，盲盒id:${context.boxId}"
            "6" -> "开箱页顶部充值，盲盒id:${context.boxId}"
            else -> {
                "其他入口"
            }
        }

        // A new ChargeJson for each attempt, so no field from an earlier order carries over.
        mChargeJson = ChargeJson()
        mChargeJson.payType = context.selectedPayType
        mChargeJson.openId = context.selectedAppId
        mChargeJson.source = sources
        mChargeJson.amount = context.payAmount ?: "0"
        mChargeJson.givingNum = context.givingNum
        mChargeJson.propIds = context.propIds
        mChargeJson.rechargeType = context.rechargeType?:"0"
        mChargeJson.rechargeGearId = context.payTypeCode?:"0"
        // A card id that does not parse as an integer becomes -1. For example, "7" gives 7, and ""
        // gives -1.
        mChargeJson.userCardId = context.selectedCardId.toIntOrNull()?:-1
        // autoPay is consumed here: it is reset to false, so only this one payment uses bind-card
        // mode.
        if (context.autoPay) { //是否存在走绑卡支付
            mChargeJson.bfIsBindCardPay = 1
            payManager.setBindCardPay(true)
            context.autoPay = false
        } else {
            mChargeJson.bfIsBindCardPay = 0
            payManager.setBindCardPay(false)
        }

        val payBean = PayBean()
        payBean.payType = mChargeJson.payType
        payBean.appId = mChargeJson.openId
        payBean.needSmCheckPay = context.smsVerify
        payBean.userPhone = context.selectedCardPhone
        // The ChargeJson is serialized and parsed back, so requestJson holds a separate JSONObject
        // copy of its fields.
        val json = JSON.toJSONString(mChargeJson)
        val requestJson: JSONObject = JSON.parseObject(json)
        payBean.requestJson = requestJson

        // setPaymentListener receives the clicked view, and the other fields copy the activity's
        // values into PayOrderInfo as named.
        val mPayOrderInfo = PayOrderInfo()
        mPayOrderInfo.setPaymentListener(view)
        mPayOrderInfo.param.addAll(context.propList)
        mPayOrderInfo.currencyFormat = context.givingNum.toString()
        mPayOrderInfo.selectedIndex = context.requestCode
        mPayOrderInfo.isDebug = context.payAmount ?: "0"
        mPayOrderInfo.currencyString = context.selectedPayType.toString()
        mPayOrderInfo.extraText = context.boxId
        mPayOrderInfo.extraLabel = context.boxType
        mPayOrderInfo.extraValue = context.boxPrice
        mPayOrderInfo.count = mPayOrderInfo.fallbackMessage
        mPayOrderInfo.vibrate = context.payTypeCode
        mPayOrderInfo.rm = sources
        mPayOrderInfo.kotlinVersion = context.currencyType

        // Payment starts first and the activity is attached after it. Progress is then reported
        // through the listener set in bindPayCallbacks.
        payManager.startPay(payBean, mPayOrderInfo)
        payManager.attach(context)
    }
}
