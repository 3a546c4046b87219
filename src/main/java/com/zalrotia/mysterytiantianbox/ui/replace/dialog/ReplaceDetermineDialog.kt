/*
 * Centered, full-width yes/no prompt. initView shows an optional message from the "content"
 * argument and wires both buttons. Each button closes the dialog, and confirm then runs the
 * callback stored by setOnConfirm.
 */
package com.zalrotia.mysterytiantianbox.ui.replace.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.zalrotia.mysterytiantianbox.databinding.DialogReplaceDetermineBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick

class ReplaceDetermineDialog : MBBaseDialogFragment<DialogReplaceDetermineBinding>() {

    private var onConfirm: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_replace_determine

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getAnimation(): Int = R.style.recyclePop_popAnimation

    override fun getGravity(): Int = Gravity.CENTER

    override fun initView() {
        arguments?.getString("content")?.let { content ->
            binding.tvContent.setText(content)
        }

        binding.tvCancel.setSingleClick {
            dismissAllowingStateLoss()
        }

        // The dismiss is requested before the callback runs, so the callback executes while the
        // dialog is already closing.
        binding.tvConfirm.setSingleClick {
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
    }

    override fun initListener() {
    }

    /**
     * Returns this so it can be chained onto construction. It must be set before confirm is
     * tapped, because a null callback is skipped.
     */
    fun setOnConfirm(block: () -> Unit): ReplaceDetermineDialog {
        onConfirm = block
        return this
    }
}
