/*
 * Builds the dialog that renders the configured pay tips as HTML and closes on its confirm button.
 */
package com.zalrotia.mysterytiantianbox.ui.pay

import android.text.Html
import android.widget.TextView
import app.api.AppConfig
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.DialogChargeHintBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment

/**
 * The pay tips (pay_tips_text) shown before paying, at most once a day.
 */
class ChargeHintDialog : MBBaseDialogFragment<DialogChargeHintBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_charge_hint

    override fun initView() {
        // Called while the view is set up, before any tap, so it runs even when the dialog is
        // closed without confirming.
        AppConfig.setPayTipsShown()
        // Null tips show as empty text.
        binding.root.findViewById<TextView>(R.id.tvContent).text = Html.fromHtml(AppConfig.getSwitchConfig().pay_tips_text ?: "")
    }

    override fun initListener() {
        binding.root.findViewById<TextView>(R.id.btnConfirm).setSingleClick { dismissAllowingStateLoss() }
    }
}
