/*
 * Builds a dialog that displays an order's abnormal message, which it carries in its arguments,
 * and closes on the confirm button.
 */
package com.zalrotia.mysterytiantianbox.ui.order.orderdetail

import android.os.Bundle
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.DialogOrderHintBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment

/**
 * Shows why an order is abnormal; the message is HTML.
 */
class OrderHintDialog : MBBaseDialogFragment<DialogOrderHintBinding>() {

    companion object {
        /**
         * The message travels in the arguments bundle under the key message, which the fragment
         * keeps when it is recreated.
         */
        fun newInstance(message: String): OrderHintDialog = OrderHintDialog().apply {
            arguments = Bundle().apply { putString("message", message) }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_order_hint

    override fun initView() {
        // A missing argument shows empty content.
        binding.tvContent.setHtml(arguments?.getString("message").orEmpty())
    }

    override fun initListener() {
        binding.tvConfirm.setSingleClick { dismissAllowingStateLoss() }
    }
}
