/*
 * Two small dialogs for the refund screen. Each is built through newInstance, which puts its text
 * into the arguments bundle for initView to read back. The confirm dialog also keeps a callback in
 * a plain field and runs it after it dismisses itself. The tips dialog only closes.
 */
package com.zalrotia.mysterytiantianbox.ui.refund

import android.os.Bundle
import android.widget.TextView
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.DialogRefundConfirmBinding
import com.zalrotia.mysterytiantianbox.databinding.DialogRefundTipsBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment

/** Asks before applying for the refund of the shown amount. */
class RefundConfirmDialog : MBBaseDialogFragment<DialogRefundConfirmBinding>() {
    /**
     * The callback is held only in memory, not in the arguments. A dialog that the system
     * recreates after a configuration change therefore has no callback, and confirm only dismisses
     * it.
     */
    private var onConfirm: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_refund_confirm

    override fun initView() {
        // A missing amount argument shows as 0 inside the price string.
        binding.root.findViewById<TextView>(R.id.tvContent).text =
            "确定申请退款${getString(R.string.seal_price, arguments?.getString(KEY_AMOUNT) ?: "0")}吗？退款后对应元气石将被扣除。"
    }

    override fun initListener() {
        binding.root.findViewById<TextView>(R.id.tvCancel).setSingleClick { dismissAllowingStateLoss() }
        binding.root.findViewById<TextView>(R.id.tvConfirm).setSingleClick {
            // The dialog is dismissed first, so it is already closing when the refund request
            // starts.
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
    }

    companion object {
        private const val KEY_AMOUNT = "amount"

        fun newInstance(amount: String?, onConfirm: () -> Unit) = RefundConfirmDialog().apply {
            this.onConfirm = onConfirm
            arguments = Bundle().apply { putString(KEY_AMOUNT, amount) }
        }
    }
}

/** The refund rules, shown when there is nothing to apply for. */
class RefundTipsDialog : MBBaseDialogFragment<DialogRefundTipsBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_refund_tips

    override fun initView() {
        // Null tips leave the text empty.
        binding.root.findViewById<TextView>(R.id.tvContent).text = arguments?.getString(KEY_TIPS)
    }

    override fun initListener() {
        binding.root.findViewById<TextView>(R.id.tvKnow).setSingleClick { dismissAllowingStateLoss() }
    }

    companion object {
        private const val KEY_TIPS = "tips"

        fun newInstance(tips: String?) = RefundTipsDialog().apply {
            arguments = Bundle().apply { putString(KEY_TIPS, tips) }
        }
    }
}
