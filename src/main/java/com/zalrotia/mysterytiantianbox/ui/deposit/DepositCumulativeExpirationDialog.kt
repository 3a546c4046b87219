/*
 * Shows the text handed to create in a single dialog; the know button only dismisses it and runs
 * no callback.
 */
package com.zalrotia.mysterytiantianbox.ui.deposit

import android.os.Bundle
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.DialogDepositCumulativeExpirationBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment

/** When the deposited stones expire (argument content); the button closes it. */
class DepositCumulativeExpirationDialog : MBBaseDialogFragment<DialogDepositCumulativeExpirationBinding>() {

    companion object {
        /**
         * The text travels in the arguments, so it survives the fragment being recreated; a
         * missing value leaves the content view empty.
         */
        fun create(content: String) = DepositCumulativeExpirationDialog().apply {
            arguments = Bundle().apply { putString("content", content) }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_deposit_cumulative_expiration

    override fun initView() {
        binding.tvContent.text = arguments?.getString("content")
    }

    override fun initListener() {
        binding.tvKnow.setSingleClick { dismissAllowingStateLoss() }
    }
}
