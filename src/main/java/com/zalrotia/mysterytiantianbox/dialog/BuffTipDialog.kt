package com.zalrotia.mysterytiantianbox.dialog

import android.os.Bundle
import com.zalrotia.mysterytiantianbox.databinding.DialogBuffTipBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick

/**
 * Tells the user about a luck buff the server granted (dynamic code "10").
 */
class BuffTipDialog : MBBaseDialogFragment<DialogBuffTipBinding>() {

    /**
     * Kept in the arguments bundle, so it survives the dialog being recreated.
     */
    fun setPrompt(prompt: String) {
        arguments = (arguments ?: Bundle()).apply { putString("prompt", prompt) }
    }

    override fun getLayoutId(): Int = R.layout.dialog_buff_tip

    override fun initView() {
        binding.tvPrompt.text = arguments?.getString("prompt")
    }

    override fun initListener() {
        binding.btnClose.setSingleClick {
            dismissCallback2?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
