/*
 * Sends a youngster mode change with its password. On success it stores the mode the server
 * returned, or the requested mode when none came back, in the saved user info. It then posts that
 * mode on the event bus and to changed for the password page.
 */
package com.zalrotia.mysterytiantianbox.ui.setting

import android.app.Application
import app.api.AccountManager
import app.api.ApiRepository
import app.event.EventNames
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.command.SingleLiveEvent
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * Youngster mode: "1" turns it on with a new password, "0" turns it off with that password.
 */
class MinorityViewModel(application: Application) : MBBaseViewModel(application) {
    val changed = SingleLiveEvent<String>()

    fun changeMode(mode: String, password: String) {
        // The user info is saved before the event posts, so listeners that read AccountManager
        // already see the new mode.
        launchRequest({ ApiRepository.setYoungsterMode(mode, password) }, success = { result ->
            val now = result?.youngsterMode ?: mode
            AccountManager.saveUserInfo(AccountManager.getUserInfo().apply { youngsterMode = now })
            LiveEventBus.get(EventNames.youngsterMode, String::class.java).post(now)
            changed.value = now
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }
}
