package com.zalrotia.mysterytiantianbox.ui.cashpay

import android.widget.TextView
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.DialogPayTipBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment

/**
 * Tells the user that the coupon on the order ran out; closing it recomputes the amount to pay.
 */
class PayTipDialog : MBBaseDialogFragment<DialogPayTipBinding>() {
    private var callback: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_pay_tip

    override fun cancelable(): Boolean = false

    fun setCallback(block: () -> Unit): PayTipDialog {
        callback = block
        return this
    }

    override fun initListener() {
        binding.root.findViewById<TextView>(R.id.btnConfirm).setSingleClick {
            dismissAllowingStateLoss()
            callback?.invoke()
        }
    }
}
