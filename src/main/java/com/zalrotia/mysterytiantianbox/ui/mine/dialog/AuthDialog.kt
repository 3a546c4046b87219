/*
 * Runs identity verification in a dialog. initView shows an optional tip from the arguments, and
 * initListener checks the inputs on the device before sending them with RequestHelper in the
 * dialog's lifecycleScope. Local and server errors both go to tipsErrorText through showError, so
 * the dialog stays open for another try.
 */
package com.zalrotia.mysterytiantianbox.ui.mine.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.api.ApiRepository
import app.api.RequestHelper
import app.event.EventNames
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.DialogAuthBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import kotlinx.coroutines.launch

/**
 * Identity verification: the real name and ID card number go to the server; a verified identity
 * is announced through the authIdentitySuccess event and closes the dialog.
 */
class AuthDialog : MBBaseDialogFragment<DialogAuthBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_auth

    override fun initView() {
        // newInstance sets this tip. An absent or empty tip keeps the error line hidden until
        // showError runs.
        val tip = arguments?.getString("tipText")
        binding.tipsErrorText.visibility = if (tip.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tipsErrorText.text = tip
    }

    override fun initListener() {
        binding.cancelButton.setSingleClick { dismissAllowingStateLoss() }
        binding.confirmButton.setSingleClick {
            // The inputs are trimmed, so a name made only of spaces counts as empty.
            val name = binding.nameInput.text.toString().trim()
            val idCard = binding.idCardInput.text.toString().trim()
            when {
                name.isEmpty() -> showError("请输入真实姓名")
                // matches needs the whole string to fit: 17 digits, then a digit or X/x, 18
                // characters in all. A 15-digit number or surrounding text fails.
                !ID_CARD.matches(idCard) -> showError("请输入正确的身份证号")
                else -> lifecycleScope.launch {
                    // The request runs inside lifecycleScope, so it is cancelled with the dialog.
                    // On success the event posts 1 before the dialog dismisses.
                    RequestHelper.requestSuspend({ ApiRepository.authIdentity(name, idCard) }, success = { _: Any? ->
                        ToastUtils.f("认证成功")
                        LiveEventBus.get(EventNames.authIdentitySuccess, Int::class.java).post(1)
                        dismissAllowingStateLoss()
                    }, error = { showError(it.message) })
                }
            }
        }
    }

    private fun showError(message: String?) {
        binding.tipsErrorText.visibility = View.VISIBLE
        binding.tipsErrorText.text = message
    }

    companion object {
        /**
         * The pattern is compiled once for all instances.
         */
        private val ID_CARD = Regex("\\d{17}[\\dXx]")

        fun newInstance(tipText: String): AuthDialog = AuthDialog().apply {
            arguments = Bundle().apply { putString("tipText", tipText) }
        }
    }
}
