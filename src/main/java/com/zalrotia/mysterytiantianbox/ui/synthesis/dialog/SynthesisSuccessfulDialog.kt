/*
 * Callers create the dialog, chain setContinueCallback and setStoreCallback, then show it;
 * initView fills the name and image from the arguments and wires the two buttons to their
 * callbacks.
 */
package com.zalrotia.mysterytiantianbox.ui.synthesis.dialog

import android.view.Gravity
import app.ui.image.loadImageUrl
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.DialogSuccessfulSynthesisBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment

/**
 * Shows the goods a synthesis produced ("imgUrl" and "name" arguments). Both buttons close the
 * dialog before running their callback.
 */
class SynthesisSuccessfulDialog : MBBaseDialogFragment<DialogSuccessfulSynthesisBinding>() {
    /**
     * While a callback is null, clicking its button only dismisses the dialog.
     */
    private var continueCallback: (() -> Unit)? = null
    private var storeCallback: (() -> Unit)? = null

    /**
     * Returns this so the two setters chain; the click handler reads the field when clicked, so a
     * callback set any time before the click is the one run.
     */
    fun setContinueCallback(callback: () -> Unit): SynthesisSuccessfulDialog {
        continueCallback = callback
        return this
    }

    fun setStoreCallback(callback: () -> Unit): SynthesisSuccessfulDialog {
        storeCallback = callback
        return this
    }

    override fun getLayoutId(): Int = R.layout.dialog_successful_synthesis
    override fun getGravity(): Int = Gravity.CENTER

    override fun initView() {
        // A missing argument leaves the layout's own text or image in place.
        arguments?.getString("name")?.let { binding.tvName.text = it }
        arguments?.getString("imgUrl")?.let { binding.ivGoods.loadImageUrl(it) }
        binding.tvContinue.setSingleClick {
            dismissAllowingStateLoss()
            continueCallback?.invoke()
        }
        binding.tvStore.setSingleClick {
            dismissAllowingStateLoss()
            storeCallback?.invoke()
        }
    }
}
