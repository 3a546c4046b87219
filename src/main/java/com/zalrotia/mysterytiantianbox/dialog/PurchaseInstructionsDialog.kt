/*
 * Non-cancelable dialog that shows purchase instructions as HTML from the content argument set by
 * newInstance. Confirm dismisses and then runs the callback registered with setConfirmCallback;
 * cancel only dismisses.
 */
package com.zalrotia.mysterytiantianbox.dialog

import android.os.Bundle
import android.text.Html
import android.widget.TextView
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.DialogPurchaseInstructionsBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment

/**
 * The purchase instructions the user confirms before paying; only confirm goes on to pay.
 */
class PurchaseInstructionsDialog : MBBaseDialogFragment<DialogPurchaseInstructionsBinding>() {
    /**
     * Held only in memory, so a recreated dialog confirms without starting payment until the host
     * sets the callback again.
     */
    private var confirmCallback: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_purchase_instructions

    override fun cancelable(): Boolean = false

    fun setConfirmCallback(block: () -> Unit): PurchaseInstructionsDialog {
        confirmCallback = block
        return this
    }

    override fun initView() {
        // Views are looked up by id on the root instead of through binding fields. A missing
        // content argument renders an empty body.
        binding.root.findViewById<TextView>(R.id.tvContent).text = Html.fromHtml(arguments?.getString(KEY_CONTENT) ?: "")
    }

    override fun initListener() {
        binding.root.findViewById<TextView>(R.id.btnConfirm).setSingleClick {
            dismissAllowingStateLoss()
            confirmCallback?.invoke()
        }
        binding.root.findViewById<TextView>(R.id.btnCancel).setSingleClick { dismissAllowingStateLoss() }
    }

    companion object {
        private const val KEY_CONTENT = "content"

        fun newInstance(content: String?): PurchaseInstructionsDialog = PurchaseInstructionsDialog().apply {
            arguments = Bundle().apply { putString(KEY_CONTENT, content) }
        }
    }
}
