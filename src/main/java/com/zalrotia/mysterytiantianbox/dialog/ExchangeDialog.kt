package com.zalrotia.mysterytiantianbox.dialog

import com.zalrotia.mysterytiantianbox.databinding.DialogExchangeBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick

/**
 * Asks before the selected orders are exchanged. Confirm only runs the callback; the host closes
 * the dialog once the exchange result arrives.
 */
class ExchangeDialog : MBBaseDialogFragment<DialogExchangeBinding>() {

    private var callback: (() -> Unit)? = null

    fun setCallback(block: () -> Unit): ExchangeDialog {
        callback = block
        return this
    }

    override fun getLayoutId(): Int = R.layout.dialog_exchange

    override fun initListener() {
        binding.btnCancel.setSingleClick { dismissAllowingStateLoss() }
        binding.btnConfirm.setSingleClick { callback?.invoke() }
    }
}
