package com.zalrotia.mysterytiantianbox.ui.mine.dialog

import android.os.Bundle
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.DialogDeleteAccountCheckPhoneBinding
import com.zalrotia.mysterytiantianbox.databinding.DialogDeleteAccountTipsBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment

/** The warning before an account deletion; onSure continues it. */
class DeleteAccountTipsDialog(private val onSure: () -> Unit = {}) : MBBaseDialogFragment<DialogDeleteAccountTipsBinding>() {
    override fun getLayoutId() = R.layout.dialog_delete_account_tips

    /** A copy the system restores has lost its callbacks, so it closes and the user starts again. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initListener() {
        binding.tvCancel.setSingleClick { dismissAllowingStateLoss() }
        binding.tvSure.setSingleClick {
            dismissAllowingStateLoss()
            onSure()
        }
    }
}

/** Sends an SMS code to the account's phone and hands the code the user typed to onSure. */
class DeleteAccountCheckPhoneDialog(
    private val phone: String = "",
    private val onSendCode: () -> Unit = {},
    private val onSure: (String) -> Unit = {}
) : MBBaseDialogFragment<DialogDeleteAccountCheckPhoneBinding>() {
    override fun getLayoutId() = R.layout.dialog_delete_account_check_phone

    /** A copy the system restores has lost its callbacks, so it closes and the user starts again. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initListener() {
        binding.tvPhone.text = "验证码将发送至 $phone"
        binding.tvSendCode.setSingleClick { onSendCode() }
        binding.tvCancel.setSingleClick { dismissAllowingStateLoss() }
        binding.tvSure.setSingleClick {
            val code = binding.etCode.text.toString()
            if (code.isBlank()) {
                ToastUtils.f("请输入验证码")
                return@setSingleClick
            }
            dismissAllowingStateLoss()
            onSure(code)
        }
    }
}
