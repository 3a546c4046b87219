/*
 * Confirmation dialog built by show, which packs the four texts into the arguments bundle;
 * initView reads them back into the title, message and button views. The result callback is set
 * separately with setResultCallback, which returns the dialog so the call can chain before showIn
 * hands it to the base class.
 */
package com.zalrotia.mysterytiantianbox.dialog

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalrotia.mysterytiantianbox.databinding.DialogBaseTipsBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick

/**
 * A title, a message and two buttons. The result callback gets true from confirm and false from
 * cancel; either button closes the dialog first.
 */
class BaseTipsDialog : MBBaseDialogFragment<DialogBaseTipsBinding>() {

    /**
     * Kept as a plain field rather than in the arguments, so after the dialog is recreated the
     * buttons report nothing.
     */
    private var resultCallback: ((Boolean) -> Unit)? = null

    companion object {
        fun show(title: String?, content: String?, cancelText: String?, confirmText: String?): BaseTipsDialog =
            BaseTipsDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("content", content)
                    putString("cancelText", cancelText)
                    putString("confirmText", confirmText)
                }
            }
    }

    fun setResultCallback(block: (Boolean) -> Unit): BaseTipsDialog {
        resultCallback = block
        return this
    }

    fun showIn(fragment: Fragment) = showInFragment(fragment)

    override fun getLayoutId(): Int = R.layout.dialog_base_tips

    override fun initView() {
        // A missing arguments bundle or key leaves a view with null text, which shows as empty.
        binding.tvTitle.text = arguments?.getString("title")
        binding.tvContent.text = arguments?.getString("content")
        binding.btnCancel.text = arguments?.getString("cancelText")
        binding.btnConfirm.text = arguments?.getString("confirmText")
    }

    override fun initListener() {
        binding.btnCancel.setSingleClick {
            dismissAllowingStateLoss()
            resultCallback?.invoke(false)
        }
        binding.btnConfirm.setSingleClick {
            dismissAllowingStateLoss()
            resultCallback?.invoke(true)
        }
    }
}
