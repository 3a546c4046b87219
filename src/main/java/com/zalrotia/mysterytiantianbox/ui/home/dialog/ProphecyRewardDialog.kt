/*
 * Shows a result tip read from the arguments under "result": an HTML title and content, an image
 * loaded with Coil, and a button labelled from the tip. The button runs the callback set through
 * setOnConfirmed only when status is "0" and then dismisses. The close view dismisses without
 * calling it.
 */
package com.zalrotia.mysterytiantianbox.ui.home.dialog

import android.os.Bundle
import com.zalrotia.mysterytiantianbox.bean.PlayResultTip
import com.zalrotia.mysterytiantianbox.databinding.DialogProphecyRewardBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import coil.Coil
import coil.request.ImageRequest
import app.ui.image.setHtmlText

class ProphecyRewardDialog() : MBBaseDialogFragment<DialogProphecyRewardBinding>() {

    /**
     * Not kept in the arguments, so only this instance holds it; setOnConfirmed returns the dialog
     * so calls can be chained.
     */
    private var onConfirmed: (() -> Unit)? = null

    constructor(result: PlayResultTip) : this() {
        val args = Bundle()
        args.putParcelable("result", result)
        arguments = args
    }

    fun setOnConfirmed(block: () -> Unit) = apply {
        this.onConfirmed = block
    }

    override fun getLayoutId() = R.layout.dialog_prophecy_reward
    override fun initListener() {
        binding.closeView.setSingleClick {
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        // If there are no arguments or no result, the views stay unfilled.
        val args = arguments ?: return
        val result = args.getParcelable<PlayResultTip>("result") ?: return
        binding.tvTitle.setHtmlText(result.title)
        binding.tvContent.setHtmlText(result.content)
        result.img.let {
            // Enqueue an image request that loads the picture into the stone view
            Coil.imageLoader(binding.ivStone.context).enqueue(
                ImageRequest.Builder(binding.ivStone.context).data(it).target(binding.ivStone).build()
            )
        }

        binding.button.text = result.buttonTitle
        binding.button.setSingleClick {
            // Status is compared as a string; any other value, for example "1", only dismisses.
            if (result.status == "0") {
                onConfirmed?.invoke()
            }
            dismissAllowingStateLoss()
        }
    }
}
