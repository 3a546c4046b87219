/*
 * Shows a non-cancelable summary dialog. The HTML title, the button text and an optional image
 * come from arguments, with built-in defaults for the first two. Confirming reports true to
 * callback and dismisses.
 */
package com.zalrotia.mysterytiantianbox.dialog

import android.text.Html
import android.view.Gravity
import coil.load
import com.zalrotia.mysterytiantianbox.databinding.DialogIxdebexFinishBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick

class IxdeBexFinishDialog: MBBaseDialogFragment<DialogIxdebexFinishBinding>() {
    companion object {}

    override fun getLayoutId(): Int = R.layout.dialog_ixdebex_finish

    override fun cancelable(): Boolean = false

    override fun getGravity(): Int = Gravity.CENTER

    private var callback: ((Boolean) -> Unit)? = null

    override fun initView() {
        // A missing title falls back to the built-in HTML string, whose br tag becomes a line
        // break through Html.fromHtml.
        val tvTitle = arguments?.getString("tvTitle") ?: "你在担任预言家期间共获得<br>0元气石"
        val imgUrl = arguments?.getString("imgUrl")
        val btnText = arguments?.getString("btnText") ?: "重返荣耀"
        binding.tvTitle.text = Html.fromHtml(tvTitle)
        binding.btnConfirm.text = btnText
        // Null or blank URLs skip loading and leave imgYuan with whatever image the layout gives
        // it.
        if (!imgUrl.isNullOrBlank()) {
            binding.imgYuan.load(imgUrl)
        }
    }

    override fun initListener() {
        binding.btnConfirm.setSingleClick {
            callback?.invoke(true)
            dismissAllowingStateLoss()
        }
    }

}
