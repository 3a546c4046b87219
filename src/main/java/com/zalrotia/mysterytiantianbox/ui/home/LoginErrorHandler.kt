/*
 * Ignores the error it receives and stores the verification-code login way in AppPrefs, the same
 * default that LoginTypeToastHandler uses.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import app.api.AppPrefs
import com.zalrotia.mysterytiantianbox.network.ResponseThrowable

object LoginErrorHandler : (ResponseThrowable) -> Unit {

    override fun invoke(it: ResponseThrowable) {
        AppPrefs.instanceLazy.userLoginWay = "验证码"
    }
}
