/*
 * Runs the SMS login form. onCreateView binds the layout to the LoginViewModel held by the
 * activity, and onViewCreated wires the buttons. The send and login buttons check the form fields
 * here before they call the view model, so no request starts with a bad phone or an empty code.
 * Sending a code fires countdownEvent, which this fragment turns into the resend timer. The login
 * result goes to tokenLiveData, which this fragment does not observe.
 */
package com.zalrotia.mysterytiantianbox.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.TimeUtils
import app.api.AppConfig
import app.util.PhoneVerifier
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.FragmentSmsLoginBinding

/**
 * SMS login inside the login page. It shares the page's LoginViewModel, so a phone the page
 * passes in is shown here and a login lands in the page's tokenLiveData.
 */
class SmsLoginFragment : Fragment() {
    /**
     * activityViewModels returns the activity's instance, so the form fields live past this
     * fragment's view and are the same objects the rest of the page reads and writes.
     */
    private val viewModel: LoginViewModel by activityViewModels()
    private lateinit var binding: FragmentSmsLoginBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sms_login, container, false)
        binding.setLoginViewModel(viewModel)
        // The binding follows the view's lifecycle rather than the fragment's, so its observers
        // stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val welfare = AppConfig.getConfig().login_page_new_welfare
        // A null or empty welfare text hides the tip instead of leaving a blank line.
        binding.tvLoginTips.visibility = if (welfare.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvLoginTips.text = welfare

        binding.ivClose.setSingleClick { activity?.finish() }
        // Setting an empty string clears the phone input through the binding.
        binding.ivClear.setSingleClick { viewModel.phoneField.set("") }
        // Tapping the agreement text flips the checkbox, so the label acts as part of the tap
        // target.
        binding.tvAgreement.setSingleClick { binding.cbAgree.isChecked = !binding.cbAgree.isChecked }
        // The as? cast yields null outside LoginActivity, and then the tap does nothing.
        binding.tvSwitch.setSingleClick { (activity as? LoginActivity)?.loginWithMode("一键登录", true) }

        binding.tvSendCode.setSingleClick {
            // An invalid phone shows a toast and returns, so sendLoginCode only runs with a number
            // PhoneVerifier accepts.
            if (!PhoneVerifier.instance.isValid(viewModel.phoneField.get())) {
                ToastUtils.f("请输入正确的手机号")
                return@setSingleClick
            }
            viewModel.sendLoginCode()
        }

        binding.tvLogin.setSingleClick {
            // The checks run in order (phone, code, agreement), and the first one that fails shows
            // its toast and stops the login.
            if (!PhoneVerifier.instance.isValid(viewModel.phoneField.get())) {
                ToastUtils.f("请输入正确的手机号")
                return@setSingleClick
            }
            if (viewModel.smsCodeField.get().isNullOrBlank()) {
                ToastUtils.f("请输入验证码")
                return@setSingleClick
            }
            // agreementField may hold null; != true treats null the same as unchecked.
            if (viewModel.agreementField.get() != true) {
                ToastUtils.f("请同意隐私协议")
                return@setSingleClick
            }
            viewModel.loginWithSms()
        }

        // The send button stays disabled for 60 seconds after a code was sent.
        viewModel.countdownEvent().observe(viewLifecycleOwner) {
            // The button is disabled at once, before the first tick, so a second tap can't send
            // another code while the countdown starts.
            binding.tvSendCode.isEnabled = false
            // Each tick writes the remaining seconds into the label, and the finish block restores
            // the button. Passing the view's lifecycleScope ties the countdown to the view.
            TimeUtils.countDown(60, {
                binding.tvSendCode.text = "${it}秒后可重发"
            }, {
                binding.tvSendCode.isEnabled = true
                binding.tvSendCode.text = "获取验证码"
            }, viewLifecycleOwner.lifecycleScope)
        }
    }
}
