/*
 * Shows a centered dialog with HTML text, which may include images, passed in through the fragment
 * arguments, and asks the user to confirm or cancel. Either button saves the state of the
 * no-more-tips checkbox into AppConfig, dismisses the dialog, and then passes the answer to the
 * callback set with withCallback.
 */
package com.zalrotia.mysterytiantianbox.ui.exchange

import android.os.Bundle
import android.view.Gravity
import app.api.AppConfig
import app.ui.image.setHtmlText
import app.utils.HtmlImageGetter
import com.zalrotia.mysterytiantianbox.databinding.DialogSpecialGoodsTipsBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick

class ExchangeSpecialGoodsTipsDialog : MBBaseDialogFragment<DialogSpecialGoodsTipsBinding>() {

    var callback: ((Boolean) -> Unit)? = null
    /**
     * Starts as an empty string, but initView replaces it with the argument value, which may be
     * null; a null value leaves the text view untouched.
     */
    var content: String? = ""

    companion object {
        /**
         * Content is stored under the "content" key, which initView reads back after the fragment
         * is created.
         */
        fun newInstance(content: String?): ExchangeSpecialGoodsTipsDialog {
            val dialog = ExchangeSpecialGoodsTipsDialog()
            val bundle = Bundle()
            bundle.putString("content", content)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getGravity() = Gravity.CENTER

    override fun cancelable() = false

    override fun getLayoutId() = R.layout.dialog_special_goods_tips

    override fun initView() {
        arguments?.let {
            content = it.getString("content")
        }
        content?.let {
            // HtmlImageGetter is bound to the same text view so that images in the HTML load into
            // it.
            binding.tvContent.setHtmlText(it, HtmlImageGetter(binding.tvContent))
        }
    }

    override fun initListener() {
        // The tips stay enabled only while the checkbox is unchecked
        binding.btnCancel.setSingleClick {
            AppConfig.showSpecialGoodsTips = !binding.cbNoMoreTips.isChecked
            dismissAllowingStateLoss()
            // Runs after dismissal; false means cancel, while the confirm button below passes
            // true.
            callback?.invoke(false)
        }

        binding.btnConfirm.setSingleClick {
            AppConfig.showSpecialGoodsTips = !binding.cbNoMoreTips.isChecked
            dismissAllowingStateLoss()
            callback?.invoke(true)
        }
    }

    /**
     * Returns the same instance so it can be chained, e.g. newInstance(text).withCallback {
     * confirmed -> ... }.
     */
    fun withCallback(block: (Boolean) -> Unit): ExchangeSpecialGoodsTipsDialog {
        this@ExchangeSpecialGoodsTipsDialog.callback = block
        return this
    }
}
