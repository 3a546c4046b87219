/*
 * Shows an unlock notice whose title is formatted with count, plus a close button.
 */
package com.zalrotia.mysterytiantianbox.dialog

import com.zalrotia.mysterytiantianbox.databinding.DialogExchangeUnlockBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R

class ExchangeUnlockDialog : MBBaseDialogFragment<DialogExchangeUnlockBinding>(){
    /**
     * Read only in initView, so it must be set before the view is created; a re-created fragment
     * starts again at 0.
     */
    var count: Int = 0
    override fun getLayoutId(): Int = R.layout.dialog_exchange_unlock

    override fun initView() {
        binding.tvTitle.text = String.format(getString(R.string.exchange_unlock_title), count)
        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun initListener() {
    }
}
