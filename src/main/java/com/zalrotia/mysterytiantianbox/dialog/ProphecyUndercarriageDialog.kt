package com.zalrotia.mysterytiantianbox.dialog

import android.text.Html
import android.view.Gravity
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.DialogProphecyUndercarriageBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment

/**
 * Tells the user that the goods they prophesied were taken off the box; confirm lets them choose
 * again. The text comes in the "content" argument (HTML).
 */
class ProphecyUndercarriageDialog : MBBaseDialogFragment<DialogProphecyUndercarriageBinding>() {
    private var onConfirm: (() -> Unit)? = null

    fun setConfirmCallback(block: () -> Unit): ProphecyUndercarriageDialog {
        onConfirm = block
        return this
    }

    override fun getLayoutId(): Int = R.layout.dialog_prophecy_undercarriage

    override fun getGravity(): Int = Gravity.CENTER

    override fun cancelable(): Boolean = false

    override fun initView() {
        binding.tvContent.text = Html.fromHtml(arguments?.getString("content") ?: "")
    }

    override fun initListener() {
        binding.btnCancel.setSingleClick { dismissAllowingStateLoss() }
        binding.btnConfirm.setSingleClick {
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
    }
}
