package app.pay

import android.app.Activity
import app.analytics.EventReporter
import app.pay.alipay.AlipayMiniProgramPay
import app.pay.alipay.AlipaySdkPay
import app.pay.alipay.ChargeWechatPay
import app.pay.alipay.MiniProgramPay
import app.pay.flow.AlipayH5Pay
import app.pay.flow.AlipayNativePayer
import app.pay.flow.AlipayWebPayer
import app.pay.flow.BankCardPayHandler
import app.pay.flow.SimplePayHandler
import app.pay.flow.WeChatPayHelper
import app.pay.flow.WechatMiniProgramPayHandler
import com.zalrotia.mysterytiantianbox.pay.base.model.PayBean

/**
 * Runs one payment of a screen: startPay keeps the order, attach starts it in the screen's
 * activity through the handler of its pay type, and resume asks the server for the result when
 * the user comes back from the pay app. The order stays unpaid until the server says otherwise.
 */
class PayManager {
    private var listener: PayResultListener? = null
    private var payBean: PayBean? = null
    private var orderInfo: Any? = null
    private var handler: BasePayHandler? = null
    private var bindCardPay = false
    private var payErrorRoute: String? = null

    fun setPayResultListener(listener: PayResultListener?) {
        this.listener = listener
        handler?.setPayResultListener(listener)
    }

    /** A bank-card payment right after binding the card skips the SMS check. */
    fun setBindCardPay(bindCardPay: Boolean) {
        this.bindCardPay = bindCardPay
    }

    /** The page a cancelled payment opens when the order was created without a base order. */
    fun routePayError(path: String) {
        payErrorRoute = path
        handler?.redirectUrl = path
    }

    /** Keeps the order to pay and its report data; null clears the last payment. */
    fun startPay(payBean: PayBean?, info: Any? = null) {
        this.payBean = payBean
        this.orderInfo = info
        if (payBean == null) {
            handler?.payJob?.cancel()
            handler = null
        }
    }

    /** Starts the kept order in this activity. */
    fun attach(activity: Activity) {
        val bean = payBean ?: return
        val payHandler = handlerFor(bean).apply {
            setPayResultListener(listener)
            redirectUrl = payErrorRoute
            payLoading = true
            if (this is BankCardPayHandler) smChecked = bindCardPay
        }
        handler = payHandler
        (orderInfo as? PayOrderInfo)?.let { report(it) }
        payHandler.startPay(activity, bean)
    }

    /** Asks the server for the result of the payment in progress, if any. */
    fun resume() {
        handler?.finishPay()
    }

    private fun handlerFor(bean: PayBean): BasePayHandler = if (bean.newPay) {
        when (bean.payType) {
            PAY_WECHAT -> WeChatPayHelper()
            PAY_ALIPAY -> AlipayNativePayer()
            PAY_WECHAT_MINI -> WechatMiniProgramPayHandler()
            PAY_BANK_CARD -> BankCardPayHandler()
            PAY_ALIPAY_MINI -> AlipayH5Pay()
            PAY_ALIPAY_WEB -> AlipayWebPayer()
            PAY_ALIPAY_APP -> app.pay.flow.AlipayAppPay()
            else -> SimplePayHandler()
        }
    } else {
        when (bean.payType) {
            PAY_WECHAT -> ChargeWechatPay()
            PAY_WECHAT_MINI -> MiniProgramPay()
            PAY_BANK_CARD -> BankCardPayHandler()
            PAY_ALIPAY_MINI -> AlipayMiniProgramPay()
            PAY_ALIPAY_WEB, PAY_ALIPAY_APP -> app.pay.alipay.AlipayAppPay()
            else -> AlipaySdkPay()
        }
    }

    private fun report(info: PayOrderInfo) {
        EventReporter.reportChargePay(
            info.isDebug, info.extraText, info.extraValue, info.extraLabel, info.currencyString,
            info.currencyFormat, info.param, null, info.selectedIndex.toString(), info.vibrate,
            info.rm, info.kotlinVersion
        )
    }

    companion object {
        const val PAY_WECHAT = 1
        const val PAY_ALIPAY = 2
        const val PAY_WECHAT_MINI = 3
        const val PAY_ALIPAY_MINI = 4
        const val PAY_BANK_CARD = 5
        const val PAY_ALIPAY_WEB = 6
        const val PAY_ALIPAY_APP = 7
    }
}
