package com.zalrotia.mysterytiantianbox.ui.order

import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.ui.image.setHtmlText
import com.zalrotia.mysterytiantianbox.databinding.DialogSpecialGoodsTipsBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick

/**
 * Asks again before special goods are recycled. Centered and not cancelable, so only the two
 * buttons close it; the callback gets true from confirm and false from cancel.
 */
class RecycleSpecialGoodsTipsDialog : MBBaseDialogFragment<DialogSpecialGoodsTipsBinding>() {

    private var callback: ((Boolean) -> Unit)? = null

    companion object {
        fun newInstance(content: String?): RecycleSpecialGoodsTipsDialog {
            val dialog = RecycleSpecialGoodsTipsDialog()
            dialog.arguments = Bundle().apply { putString("content", content) }
            return dialog
        }
    }

    fun setCallback(block: (Boolean) -> Unit): RecycleSpecialGoodsTipsDialog {
        callback = block
        return this
    }

    override fun getGravity() = Gravity.CENTER

    override fun cancelable() = false

    override fun getLayoutId() = R.layout.dialog_special_goods_tips

    override fun initView() {
        binding.tvContent.setHtmlText(arguments?.getString("content"))
        // The server asks for this check on every recycle, so there is nothing to stop asking.
        binding.cbNoMoreTips.visibility = View.GONE
    }

    override fun initListener() {
        binding.btnCancel.setSingleClick {
            dismissAllowingStateLoss()
            callback?.invoke(false)
        }
        binding.btnConfirm.setSingleClick {
            dismissAllowingStateLoss()
            callback?.invoke(true)
        }
    }
}
