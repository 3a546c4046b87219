/*
 * Shows a centered, non-cancelable tips dialog whose HTML text comes from the "content" argument
 * that newInstance stores, with inline images loaded through HtmlImageGetter. Callers chain
 * setConfirmCallback and setCancelCallback after newInstance. Each button dismisses the dialog
 * first and then calls its own callback with true, so both callbacks get the same value and only
 * which one runs tells the choices apart.
 */
package com.zalrotia.mysterytiantianbox.dialog

import android.os.Bundle
import android.view.Gravity
import com.zalrotia.mysterytiantianbox.databinding.DialogSpecialAreaTipsBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.utils.HtmlImageGetter

class SpecialAreaTipsDialog : MBBaseDialogFragment<DialogSpecialAreaTipsBinding>() {
    /**
     * 确认
     */
    private var confirmCallback: ((Boolean) -> Unit)? = null

    /**
     * 取消
     */
    private var cancelCallback: ((Boolean) -> Unit)? = null

    /**
     * initView overwrites this from the arguments whenever they exist, which replaces anything set
     * earlier through setContent. A null value from there skips the HTML rendering entirely.
     */
    private var content: String? = ""

    override fun initListener() {
        binding.btnConfirm.setSingleClick {
            // The dialog is dismissed before the callback runs, and state loss is allowed, so the
            // click still closes the dialog after the host has saved its state.
            dismissAllowingStateLoss()
            confirmCallback?.invoke(true)
        }
        binding.btnCancel.setSingleClick {
            dismissAllowingStateLoss()
            cancelCallback?.invoke(true)
        }
    }

    override fun initView() {
        arguments?.let { setContent(it.getString("content")) }
        content?.let { binding.tvContent.setHtml(it, HtmlImageGetter(binding.tvContent)) }
    }

    fun getConfirmCallback(): ((Boolean) -> Unit)? {
        return confirmCallback
    }

    fun getCancelCallback(): ((Boolean) -> Unit)? {
        return cancelCallback
    }

    fun setConfirmCallback(block: (Boolean) -> Unit): SpecialAreaTipsDialog {
        this.confirmCallback = block
        return this
    }

    fun setCancelCallback(block: (Boolean) -> Unit): SpecialAreaTipsDialog {
        this.cancelCallback = block
        return this
    }

    fun setContent(content: String?) {
        this.content = content
    }

    override fun getLayoutId(): Int = R.layout.dialog_special_area_tips
    override fun getGravity(): Int = Gravity.CENTER

    override fun cancelable(): Boolean {
        return false
    }

    /**
     * Content travels in the arguments Bundle, so it survives fragment recreation. The callbacks
     * live only in fields, so a recreated instance has null callbacks and its buttons just
     * dismiss.
     */
    companion object Factory {
        fun newInstance(content: String?): SpecialAreaTipsDialog {
            val fragment = SpecialAreaTipsDialog()
            val bundle = Bundle()
            bundle.putString("content", content)
            fragment.arguments = bundle
            return fragment
        }
    }

}
