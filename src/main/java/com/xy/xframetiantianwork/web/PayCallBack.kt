package com.xy.xframetiantianwork.web

/**
 * Result of a payment started from a web page.
 */
interface PayCallBack {
    fun onPayCallBack(code: Int, msg: String?)

    fun onPayCancel()

    fun onPayError(errorCode: Int, msg: String?)

    fun onPaySuccess()
}
