/*
 * Shows the koi fish tip with its art from the system config and its text from the arguments. The
 * setters write into the arguments before the dialog is shown, and closeVisible both hides the
 * close icon and makes the dialog not cancelable. Either button runs dismissCallback2 and then
 * dismisses.
 */
package com.zalrotia.mysterytiantianbox.ui.deposit

import android.os.Bundle
import android.view.View
import app.api.AppConfig
import app.ui.image.loadImageUrl
import app.ui.image.loadWebpDelayed
import com.zalrotia.mysterytiantianbox.databinding.DialogKoifishTipBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick

/**
 * The koi fish tip (dynamic codes "40" and "100") over the fish_tip art from the system config.
 * Code "100" hides the close button, so only the button closes it.
 */
class KoiFishTipDialog : MBBaseDialogFragment<DialogKoifishTipBinding>() {

    fun setPrompt(prompt: String) = putArgument { putString("prompt", prompt) }

    fun setButtonText(buttonText: String) = putArgument { putString("buttonText", buttonText) }

    fun setCloseVisible(visible: Boolean) = putArgument { putBoolean("closeVisible", visible) }

    /**
     * Merges into any arguments already set, so the setters can be called one after another
     * without losing earlier values.
     */
    private fun putArgument(put: Bundle.() -> Unit) {
        arguments = (arguments ?: Bundle()).apply(put)
    }

    override fun getLayoutId(): Int = R.layout.dialog_koifish_tip

    /**
     * Defaults to true when the flag or the arguments are absent.
     */
    override fun cancelable(): Boolean = arguments?.getBoolean("closeVisible", true) ?: true

    override fun initView() {
        binding.ivBg.loadImageUrl(AppConfig.getConfig().fish_tip_bg)
        binding.ivFish.loadWebpDelayed(AppConfig.getConfig().fish_tip)
        binding.tvPrompt.text = arguments?.getString("prompt")
        binding.btnConfirm.text = arguments?.getString("buttonText")
        // Only an explicit false hides the icon; missing arguments count as visible.
        binding.ivClose.visibility =
            if (arguments?.getBoolean("closeVisible", true) != false) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        binding.btnConfirm.setSingleClick { close() }
        binding.ivClose.setSingleClick { close() }
    }

    private fun close() {
        dismissCallback2?.invoke()
        dismissAllowingStateLoss()
    }
}
