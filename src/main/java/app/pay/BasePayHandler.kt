package app.pay

import android.app.Dialog
import app.analytics.AppLogger
import app.api.ApiRepository
import app.api.RequestHelper
import com.zalrotia.mysterytiantianbox.bean.PayResult
import kotlinx.coroutines.Job

/**
 * Shared state of one pay channel: the listener, the ids the order endpoints hand back, and the
 * result query that decides whether the order was paid. A charge keeps reqId; a box or goods order
 * keeps orderPayId and orderBaseId.
 */
abstract class BasePayHandler : PayController {
    var payListener: PayResultListener? = null
    var payLoading = false
    var orderNum: String? = null
    var orderBaseId: String? = null
    var orderNos: String? = null
    var orderPayId: String? = null
    var orderId: String? = null
    var reqId: String? = null

    /** 1 when the payment runs in a mini program (isAppletPay), 0 in an app or SDK. */
    var payMode = 0
    var loadingDialog: Dialog? = null
    var payJob: Job? = null

    /** Where a cancelled payment of an order that has no base order yet goes (PayManager.routePayError). */
    var redirectUrl: String? = null

    override fun setPayResultListener(listener: PayResultListener?) {
        payListener = listener
    }

    override fun isPaying(): Boolean = payLoading

    /**
     * Asks the server whether the current payment went through, and reports success when it did.
     * An unpaid order stays as it is.
     */
    fun finishPay() {
        val id = reqId
        if (!id.isNullOrEmpty()) {
            RequestHelper.launch({ ApiRepository.getPayResult(id, payMode) }, { result: PayResult? ->
                if (result != null) paid(result)
            }, showToast = false)
            return
        }
        val payNo = orderPayId
        if (payNo.isNullOrEmpty()) return
        RequestHelper.launch({ ApiRepository.queryOrderPayStatus(payNo, payMode, orderBaseId) }, { status: Int? ->
            if (status == PAID) paid(PayResult(payNo, orderNos))
        }, showToast = false)
    }

    private fun paid(result: PayResult) {
        payLoading = false
        reportPaySuccess(result.orderNos ?: reqId)
        payListener?.onPaySuccess(result)
    }

    fun payTypeName(type: Int): String = when (type) {
        1 -> "微信支付"
        2 -> "支付宝支付"
        5 -> "银行卡支付"
        else -> "其他支付"
    }

    fun reportPayStart(id: String?) {
        AppLogger.logger.info("pay start: ${javaClass.simpleName} id=$id")
    }

    fun reportPaySuccess(id: String?) {
        AppLogger.logger.info("pay success: ${javaClass.simpleName} id=$id")
    }

    fun reportPayCancel(id: String?) {
        AppLogger.logger.info("pay cancel: ${javaClass.simpleName} id=$id")
    }

    fun reportPayFailure(id: String?, message: String?) {
        AppLogger.logger.error("pay failure: ${javaClass.simpleName} id=$id", message)
    }

    companion object {
        /** The order pay status (api/pay/queryPayStatus) of a paid order. */
        const val PAID = 1
    }
}
