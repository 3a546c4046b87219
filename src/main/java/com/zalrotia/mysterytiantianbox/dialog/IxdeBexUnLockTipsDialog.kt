/*
 * Shows a non-cancelable confirm dialog with title, message and mark text. newInstance stores
 * these in the arguments, and initView lays them over built-in defaults. Cancel reports false and
 * confirm reports true to the callback from setCallback, and each then dismisses.
 */
package com.zalrotia.mysterytiantianbox.dialog

import android.os.Bundle
import android.text.Html
import com.zalrotia.mysterytiantianbox.databinding.DialogIxdebexUnlockBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick

class IxdeBexUnLockTipsDialog : MBBaseDialogFragment<DialogIxdebexUnlockBinding>() {
    companion object {
        /**
         * Null parameters are still stored under their keys; Bundle.getString(key, default)
         * returns the default for a null value as well as for a missing key, so nulls fall back to
         * the field defaults.
         */
        fun newInstance(tvTitle: String?, tvMsg: String?, tvMark: String?): IxdeBexUnLockTipsDialog {
            val dialog = IxdeBexUnLockTipsDialog()
            val args = Bundle().apply {
                putString("tvTitle", tvTitle)
                putString("tvMsg", tvMsg)
                putString("tvMark", tvMark)
            }
            dialog.arguments = args
            return dialog
        }
    }

    private var callback: ((Boolean) -> Unit)? = null
    /**
     * Defaults used when arguments lack a value; title and message pass through Html.fromHtml, so
     * the message's font tag colours the 500.
     */
    private var title: String = "累计抽3次解锁预言功能"
    private var message: String = "成为预言家可获得<font color=\"#FE5100\">500</font>元气石"
    private var mark: String = "最高"

    override fun getLayoutId(): Int = R.layout.dialog_ixdebex_unlock

    override fun cancelable(): Boolean = false

    override fun initView() {
        arguments?.let {
            title = it.getString("tvTitle", title)
            message = it.getString("tvMsg", message)
            mark = it.getString("tvMark", mark)
        }
        binding.tvTitle.text = Html.fromHtml(title)
        binding.tvMsg.text = Html.fromHtml(message)
        // Mark is set as plain text, so HTML in it is shown literally.
        binding.tvMark.text = mark
    }

    override fun initListener() {
        binding.btnCancel.setSingleClick {
            callback?.invoke(false)
            dismissAllowingStateLoss()
        }
        binding.btnConfirm.setSingleClick {
            callback?.invoke(true)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns this for chaining, as in newInstance(...).setCallback { ... }.
     */
    fun setCallback(block: (Boolean) -> Unit): IxdeBexUnLockTipsDialog{
        callback = block
        return this
    }
}
