/*
 * Shows the prophecy profit rules as a full-height dialog: a picture loaded with Glide from the
 * URL in the app config, and HTML text from the same config. The close view dismisses it.
 */
package com.zalrotia.mysterytiantianbox.ui.prophecyhome

import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.zalrotia.mysterytiantianbox.databinding.DialogProphecyRuleBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import app.api.AppConfig
import app.utils.HtmlImageGetter

class ProphecyRuleDialog : MBBaseDialogFragment<DialogProphecyRuleBinding>() {

    fun onCloseClicked(view: View) {
        // dismissAllowingStateLoss still closes the dialog after the host's state has been saved,
        // where dismiss would throw.
        dismissAllowingStateLoss()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_prophecy_rule
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun initView() {
        Glide.with(this)
            .load(AppConfig.Instance.config.rophet_profit_pic_url)
            .into(binding.ruleImage)

        binding.closeView.setOnClickListener { view ->
            onCloseClicked(view)
        }

        binding.ruleText.setHtml(
            AppConfig.Instance.config.rophet_profit_text ?: "",
            HtmlImageGetter(binding.ruleText)
        )
    }

    override fun initListener() {
    }
}
