/*
 * Shows a centered, non-cancelable confirmation dialog whose button and message text can be
 * replaced by HTML strings passed in arguments. It reports the choice through resultCallback: true
 * for confirm, false for cancel.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.dialog

import android.text.Html
import android.view.Gravity
import com.zalrotia.mysterytiantianbox.databinding.DialogIxdebexTipsBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick

class IxdeBexTipsDialog : MBBaseDialogFragment<DialogIxdebexTipsBinding>() {
    override fun getLayoutId() = R.layout.dialog_ixdebex_tips
    override fun getGravity() = Gravity.CENTER
    override fun cancelable() = false
    var resultCallback: ((Boolean) -> Unit)? = null

    private var buttonText: String? = "放弃使用"
    private var contentText: String? = "只差一步成为预言家，获得高额返利，确认放弃吗？"

    override fun initView() {
        // With any arguments bundle both fields are overwritten, so a missing key becomes null and
        // the layout's own text is kept instead of the defaults.
        arguments?.let {
            buttonText = it.getString("btn")
            contentText = it.getString("content")
        }
        // Blank or null values skip the update rather than rendering empty text.
        if (!buttonText.isNullOrBlank()) {
            binding.tvConfirm.text = Html.fromHtml(buttonText)
        }
        if (!contentText.isNullOrBlank()) {
            binding.tvContent.text = Html.fromHtml(contentText)
        }
    }

    override fun initListener() {

        // 取消，关闭并返回 false
        binding.tvCancel.setSingleClick {
            dismissAllowingStateLoss()
            resultCallback?.invoke(false)
        }

        // 确认，关闭并返回 true
        binding.tvConfirm.setSingleClick {
            dismissAllowingStateLoss()
            resultCallback?.invoke(true)
        }
    }

    companion object {
    }
}
