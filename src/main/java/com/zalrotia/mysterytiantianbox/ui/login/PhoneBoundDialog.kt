/*
 * Asks the user to confirm after a phone turns out to be already bound: confirm runs the optional
 * onConfirm callback and then dismisses, while close only dismisses.
 */
package com.zalrotia.mysterytiantianbox.ui.login

import com.zalrotia.mysterytiantianbox.databinding.DialogPhoneBoundBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.idp
import com.xy.xframetiantianwork.extensions.setSingleClick

class PhoneBoundDialog : MBBaseDialogFragment<DialogPhoneBoundBinding>() {

    var onConfirm: (() -> Unit)? = null   // 点击确定回调

    override fun getLayoutId(): Int {
        return R.layout.dialog_phone_bound
    }

    override fun initView() {

    }

    override fun initListener() {
        binding.closeButton.setSingleClick {
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setSingleClick {
            // Invoked before dismissing; if no callback was set, the button just closes the
            // dialog.
            onConfirm?.invoke()
            dismissAllowingStateLoss()
        }

    }


    override fun getMargin(): Int {
        return idp(40)
    }
}
