package com.zalrotia.mysterytiantianbox.ui.login

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import app.api.ApiRepository
import com.xy.common.config.GlobalConfig
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.command.SingleLiveEvent
import com.zalrotia.mysterytiantianbox.bean.BindPhoneBean
import com.zalrotia.mysterytiantianbox.bean.TokenBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * Login page state: the SMS form fields, one-key, WeChat and SMS logins, and binding a phone to a
 * WeChat account. Every login that succeeds lands in tokenLiveData.
 */
class LoginViewModel(application: Application) : MBBaseViewModel(application) {
    val phoneField = ObservableField<String>()
    val smsCodeField = ObservableField<String>()
    val agreementField = ObservableField(false)
    val oneKeyEnabledField = ObservableField(false)
    private val submitEnabledField = ObservableField(false)

    /** A login result; isFailed is true when a one-key or WeChat login could not finish. */
    val tokenLiveData = SingleLiveEvent<TokenBean>()
    val devToolLiveData = SingleLiveEvent<Boolean>()
    private val bindResultEvent = SingleLiveEvent<BindPhoneBean>()
    private val countdown = SingleLiveEvent<Unit>()

    fun submitEnabled(): ObservableField<Boolean> = submitEnabledField

    /** resultCode 200 when the phone was bound, otherwise the server's code with its message. */
    fun bindResult(): LiveData<BindPhoneBean> = bindResultEvent

    /** Fires when a code was sent, so the send button can count down. */
    fun countdownEvent(): LiveData<Unit> = countdown

    fun loginWithToken(token: String?) {
        launchRequest({ ApiRepository.loginByYouMiLogin(token.orEmpty()) }, success = { bean: TokenBean? ->
            tokenLiveData.value = (bean ?: TokenBean()).apply { loginWay = loginWay ?: 1 }
        }, error = {
            ToastUtils.f(it.message)
            tokenLiveData.value = TokenBean(isFailed = true)
        }, showLoading = true)
    }

    fun loginWithWechatCode(code: String) {
        launchRequest({ ApiRepository.loginByWechat(code) }, success = { bean: TokenBean? ->
            tokenLiveData.value = (bean ?: TokenBean()).apply { loginWay = loginWay ?: 2 }
        }, error = {
            ToastUtils.f(it.message)
            tokenLiveData.value = TokenBean(isFailed = true)
        }, showLoading = true)
    }

    fun sendLoginCode() {
        launchRequest({ ApiRepository.updateById(phoneField.get()) }, success = { _: Any? ->
            ToastUtils.f("验证码已发送")
            countdown.value = Unit
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    /** A wrong code only shows the server's message; the form stays for another try. */
    fun loginWithSms() {
        launchRequest({ ApiRepository.loginByPhone(phoneField.get(), smsCodeField.get()) }, success = { bean: TokenBean? ->
            tokenLiveData.value = (bean ?: TokenBean()).apply { loginWay = loginWay ?: 3 }
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    /** Sends the binding code with the token of the WeChat login that still lacks a phone. */
    fun sendCode(token: String?) {
        launchRequest({ ApiRepository.accountReadyBindPhone(phoneField.get(), token) }, success = { _: Any? ->
            countdown.value = Unit
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    fun bindPhone(token: String?) {
        launchRequest({ ApiRepository.accountBindingNumber(phoneField.get(), smsCodeField.get(), token) }, success = { _: Any? ->
            bindResultEvent.value = BindPhoneBean(200, "绑定成功")
        }, error = {
            bindResultEvent.value = BindPhoneBean(it.code, it.message)
        }, showLoading = true)
    }

    /** Keeps the developer choice of console logging; developer builds then open the tool page. */
    fun saveDevConfig(doPrinting: Boolean) {
        GlobalConfig.isConsoleLog = doPrinting
        devToolLiveData.value = GlobalConfig.isDev
    }
}
