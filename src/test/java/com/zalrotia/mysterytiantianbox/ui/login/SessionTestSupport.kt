package com.zalrotia.mysterytiantianbox.ui.login

import android.os.Looper
import app.api.AccountManager
import app.api.ApiRepository
import app.api.ApiStandInRule
import app.api.RequestHelper
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the condition holds or ten seconds pass. */
fun awaitMain(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Signs the phone in through SMS login against the stand-in and keeps the session. */
fun ApiStandInRule.signIn(phone: String) = runBlocking {
    RequestHelper.requestSuspend({ ApiRepository.updateById(phone) }, showToast = false)
    RequestHelper.requestSuspend({ ApiRepository.loginByPhone(phone, server.smsCode(phone)) }, success = {
        AccountManager.setToken(it.token!!)
        AccountManager.saveUserInfo(it.userInfo)
    }, showToast = false)
}
