/*
 * Reuses LoginViewModel in a bottom dialog. loginTypeText sends the code and titleText submits,
 * each only after PhoneVerifier accepts the phone, and the submit also needs a code. The view
 * model is scoped to this dialog, so its fields start empty and are not shared with the login
 * page. The countdown event and bindResult come back to initViewObservable.
 */
package com.zalrotia.mysterytiantianbox.ui.mine.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.TimeUtils
import app.util.PhoneVerifier
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.FragmentLoginBindphoneBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterytiantianbox.ui.login.LoginViewModel

/**
 * Binds a phone to the signed-in account, on the form the login page binds with. The tip says why
 * a phone is needed.
 */
class BindPhoneDialog : MBBaseDialogFragment<FragmentLoginBindphoneBinding>() {
    /**
     * viewModels scopes the instance to this dialog, unlike the activity-scoped one on the login
     * page.
     */
    private val viewModel by viewModels<LoginViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_login_bindphone

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        binding.setVariable(27, viewModel)
        // Only a non-empty tip replaces the layout's own text.
        arguments?.getString("tipText")?.takeIf { it.isNotEmpty() }?.let { binding.loginText.text = it }
    }

    override fun initListener() {
        binding.closeImage.setSingleClick { dismissAllowingStateLoss() }
        binding.loginTypeText.setSingleClick {
            if (!PhoneVerifier.instance.isValid(viewModel.phoneField.get())) {
                ToastUtils.f("请输入正确的手机号")
                return@setSingleClick
            }
            // A null token goes where the login page passes the token of its WeChat login.
            viewModel.sendCode(null)
        }
        binding.titleText.setSingleClick {
            if (!PhoneVerifier.instance.isValid(viewModel.phoneField.get())) {
                ToastUtils.f("请输入正确的手机号")
                return@setSingleClick
            }
            if (viewModel.smsCodeField.get().isNullOrBlank()) {
                ToastUtils.f("请输入验证码")
                return@setSingleClick
            }
            // The result comes back through bindResult, not through a return value.
            viewModel.bindPhone(null)
        }
    }

    override fun initViewObservable() {
        // The view model's submit flag is set true before the user types anything.
        viewModel.submitEnabled().set(true)
        viewModel.countdownEvent().observe(this) {
            binding.loginTypeText.isEnabled = false
            // The countdown is tied to the dialog's lifecycleScope.
            TimeUtils.countDown(60, {
                binding.loginTypeText.text = "${it}秒后可重发"
            }, {
                binding.loginTypeText.isEnabled = true
                binding.loginTypeText.text = "获取验证码"
            }, lifecycleScope)
        }
        viewModel.bindResult().observe(this) {
            // Every result shows a toast. Only resultCode 200, set by bindPhone's success, closes
            // the dialog, so a failed bind leaves the form open for another try.
            ToastUtils.f(it.toast)
            if (it.resultCode == 200) dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * A null tipText is stored as null, and initView then keeps the layout's default text.
         */
        fun newInstance(tipText: String?): BindPhoneDialog = BindPhoneDialog().apply {
            arguments = Bundle().apply { putString("tipText", tipText) }
        }
    }
}
