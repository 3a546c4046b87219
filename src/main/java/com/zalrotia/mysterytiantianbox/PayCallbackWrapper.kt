/*
 * Adapts the pay SDK's PayResultListener to the web layer's PayCallBack and forwards each of the
 * four results unchanged. A null PayCallBack is accepted, and every result is then dropped.
 */
package com.zalrotia.mysterytiantianbox

import com.xy.xframetiantianwork.web.PayCallBack
import paysdk.PayResultListener

/**
 * Passes the pay SDK's result on to the web page's PayCallBack.
 */
class PayCallbackWrapper(private val payCallBack: PayCallBack?) : PayResultListener {
    override fun onPaySuccess() {
        payCallBack?.onPaySuccess()
    }

    override fun onPayCancel() {
        payCallBack?.onPayCancel()
    }

    override fun onPayCallBack(code: Int, msg: String?) {
        payCallBack?.onPayCallBack(code, msg)
    }

    override fun onPayError(code: Int, msg: String?) {
        payCallBack?.onPayError(code, msg)
    }
}
