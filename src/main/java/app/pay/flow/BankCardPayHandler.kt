/*
 * Pays an order or charge with a saved bank card, optionally confirmed by an SMS code. startPay
 * checks the request's userCardId; with a usable card it creates the pay order through
 * integralPayOrder and stores the returned ids in the base class state. It then reports success,
 * opens PayCodeDialog for a code, or calls finishPay. The dialog gets this handler as its
 * PayErrorCallback, and onPayError sends the entered code with the stored prepayId to
 * orderPayCheck. Without a card it routes to the add-card page.
 */
package app.pay.flow

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiRepository
import app.api.RequestHelper
import app.api.buildUrl
import app.api.RouterManager
import app.pay.BasePayHandler
import app.pay.PayErrorCallback
import com.zalrotia.mysterytiantianbox.bean.PayInfoBean
import com.zalrotia.mysterytiantianbox.bean.PayResult
import com.zalrotia.mysterytiantianbox.network.ResponseThrowable
import com.zalrotia.mysterytiantianbox.pay.base.model.PayBean
import com.zalrotia.mysterytiantianbox.ui.bank.PayCodeDialog
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.base.XDialogFragment

class BankCardPayHandler : BasePayHandler(), PayErrorCallback {
    private var payBean: PayBean? = null
    //是否使用短信验证码
    var smChecked = false
    /**
     * Filled from the create response in startPay (empty when absent) and read back by onPayError,
     * so startPay must have succeeded first.
     */
    var prepayId = ""
    override fun onPayError(phoneVailCode: String) {
        // Confirms the pending payment with the code the user typed; success ends the flow via
        // finishPay, failure shows the server message and reports failure.
        RequestHelper.launch({ApiRepository.orderPayCheck(phoneVailCode, prepayId)}, {response: Any? ->
            payListener?.onPayFinish()
            finishPay()
        }, { responseThrowable: ResponseThrowable ->
            payListener?.onPayFailed()
            ToastUtils.f(responseThrowable.message)
        })
    }

    override fun startPay(activity: Activity?, payBean: PayBean) {
        this.payBean = payBean
        val userCardId = payBean.requestJson?.getString("userCardId")
        // A card id counts as usable only if it is non-empty and is neither the literal "-1" nor
        // "null"; for example "-1" takes the add-card branch below.
        if (!userCardId.isNullOrEmpty() && "-1" != userCardId && "null" != userCardId) {
            RequestHelper.launch({ApiRepository.integralPayOrder(payBean.requestJson)}, { result: PayInfoBean? ->
                orderNum = result?.orderNum
                orderBaseId = result?.orderBaseId
                orderNos = result?.orderNos
                "orderNos ==> $orderNos"
                orderPayId = result?.orderPayId
                // a charge has no order id of its own: its pay order stands for it
                orderId = payBean.orderId ?: result?.orderPayId
                "orderPayId ==> $orderPayId"
                reportPayStart(orderId)
                prepayId = result?.prepayId ?: ""
                // When the server marks the order already paid, the listener gets success right
                // away, with orderPayId (not prepayId) in the result.
                if (result?.successMark == true) {
                    payListener?.onPaySuccess(PayResult().apply {
                        prepayId = this@BankCardPayHandler.orderPayId ?: ""
                        orderNos = this@BankCardPayHandler.orderNos
                    })
                } else {
                    if (payBean.needSmCheckPay) {
                        // The code dialog opens only when an order id exists and smChecked is
                        // false; otherwise the flow ends normally via finishPay.
                        if (!orderId.isNullOrEmpty() && !smChecked) {
                            // If the activity is not an AppCompatActivity, no dialog is shown and
                            // finishPay is not called either.
                            if (activity is AppCompatActivity) {
                                val xDialogFragment: XDialogFragment<*> = PayCodeDialog.newInstance(
                                    payBean.requestJson.apply {
                                        // Writes the pay order id into the same request JSON
                                        // object that was sent to integralPayOrder before handing
                                        // it to the dialog.
                                        put("id", result?.orderPayId)
                                    }, payBean.userPhone, prepayId, orderId ?: "",
                                    isPayInfoSuccess = false,
                                    this,
                                    orderNos = orderNos
                                )
                                xDialogFragment.show(activity.supportFragmentManager, "payCode")
                            }
                        } else {
                            finishPay()
                        }

                    } else {
                        finishPay()
                    }
                }
                // Runs after whichever branch ran, so in the success case the listener sees
                // onPaySuccess before onPayStart.
                payListener?.onPayStart()
            }, {
                reportPayFailure(payBean.orderId, it.message)
                // Messages containing this marker are shown unchanged; any other error gets the
                // payment-failed prefix.
                if (it.message?.contains("健康系统") == true) {
                    ToastUtils.f(it.message)
                }else {
                    ToastUtils.f("支付失败，${it.message}")
                }
                // Clears the loading flag only on a failed request, so another attempt can start.
                payLoading = false
                payListener?.onPayFailed()
            })

        } else {
            // no usable bank card yet: open the add-card page with the amount to pay (an order's
            // price, a charge's amount)
            RouterManager.route(buildUrl("/app/AddBankCardActivity",mutableMapOf("payMoney" to (payBean.requestJson?.let { it.getString("price") ?: it.getString("amount") } ?: ""))))
            // Reports failure even though the add-card page opens, so the caller stops waiting on
            // this payment.
            payListener?.onPayFailed()
        }
    }

}
