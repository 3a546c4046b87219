/*
 * Binds a phone number to an account during login: the user enters a phone and an SMS code,
 * requests a code, then submits, and both calls use the token from the "tokenBean" argument. Text
 * watchers keep the view model's submit-enabled flag in sync. Click handlers validate input before
 * calling sendCode or bindPhone, and observers react to the bind result and countdown events.
 * Success is reported to the hosting LoginActivity through onLoginSuccess. A phone that is already
 * bound opens PhoneBoundDialog, whose confirm button switches the activity to SMS login with the
 * same phone.
 */
package com.zalrotia.mysterytiantianbox.ui.login

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.PhoneVerifier
import app.analytics.TimeUtils
import app.api.SwitchConfig
import com.zalrotia.mysterytiantianbox.bean.TokenBean
import com.zalrotia.mysterytiantianbox.databinding.FragmentLoginBindphoneBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick

class BindPhoneFragment : MBBaseFragment<FragmentLoginBindphoneBinding, LoginViewModel>() {

    var tokenBean: TokenBean? = null

    override fun getLayoutId(): Int = R.layout.fragment_login_bindphone

    override fun initView() {
        tokenBean = arguments?.getParcelable("tokenBean")

        // 验证码
        binding.codeEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Submit is enabled only when both fields are non-blank. Each watcher checks its
                // own new text plus the other field, so editing either field re-evaluates the
                // pair.
                viewModel.submitEnabled().set(
                    !binding.phoneEdit.text.isNullOrBlank() && !s.isNullOrBlank()
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // 手机号
        binding.phoneEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.submitEnabled().set(
                    !binding.codeEdit.text.isNullOrBlank() && !s.isNullOrBlank()
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.closeImage.setSingleClick {
            activity?.onBackPressed()
        }

        // Submission checks run in this order: phone empty, phone format, then code. They stop at
        // the first failure with a toast, and they read the view model's fields.
        binding.titleText.setSingleClick {
            val sPhone = viewModel.phoneField.get().orEmpty()
            if (sPhone.isBlank()) {
                ToastUtils.f("手机号不能为空")
                return@setSingleClick
            }
            if (!PhoneVerifier.instance.isValid(sPhone)) {
                ToastUtils.f("请输入正确的手机号")
                return@setSingleClick
            }
            val sCode = viewModel.smsCodeField.get()
            if (sCode.isNullOrBlank()) {
                ToastUtils.f("请输入验证码")
                return@setSingleClick
            }
            viewModel.bindPhone(tokenBean?.token)
        }

        // 获取验证码
        binding.loginTypeText.setSingleClick {
            val sPhone = viewModel.phoneField.get().orEmpty()
            if (sPhone.isBlank()) {
                ToastUtils.f("手机号不能为空")
                return@setSingleClick
            }
            if (!PhoneVerifier.instance.isValid(sPhone)) {
                ToastUtils.f("请输入正确的手机号")
                return@setSingleClick
            }
            viewModel.sendCode(tokenBean?.token)
        }

        // 控制按钮显示
        if (SwitchConfig.Instance.getValue("bindPhone01") == 1) {
            binding.sendCodeText.visibility = View.VISIBLE
            binding.sendCodeText.setSingleClick {
                notifyBindSuccess()
            }
        }
    }

    override fun initViewObservable() {
        viewModel.bindResult().observe(this) { bindPhoneBean ->
            when (bindPhoneBean.resultCode) {
                200 -> notifyBindSuccess()
                10006 -> {
                    showPhoneBoundDialog()
                    return@observe
                }
            }
            ToastUtils.f(bindPhoneBean.toast)
        }

        viewModel.countdownEvent().observe(this) {
            binding.loginTypeText.isEnabled = false
            // Disables the code button for a 60-second countdown tied to lifecycleScope, updating
            // its label each tick and restoring the text and enabled state when it finishes.
            TimeUtils.countDown(60, {
                binding.loginTypeText.text = "${it}秒后可重发"
            }, {
                binding.loginTypeText.isEnabled = true
                binding.loginTypeText.text = "获取验证码"
            }, lifecycleScope)
        }
    }

    /** 通知外部登录成功 */
    fun notifyBindSuccess() {
        // Does nothing if the host is not LoginActivity; tokenBean is null if the argument was
        // absent.
        if (activity is LoginActivity) {
            (activity as LoginActivity).onLoginSuccess(tokenBean)
        }
    }

    /** 手机号已绑定弹窗 */
    fun showPhoneBoundDialog() {
        PhoneBoundDialog().apply {
            onConfirm = {
                if (activity is LoginActivity) {
                    (activity as LoginActivity).showSmsLogin(viewModel.phoneField.get())
                }
            }
        }.showInFragment(this)
    }
}
