/*
 * Shows a good-luck dialog sized 363 by 450 dp, converted to pixels. Both buttons dismiss it with
 * state loss allowed, and confirm then runs the optional onConfirm callback.
 */
package com.zalrotia.mysterytiantianbox.view

import com.zalrotia.mysterytiantianbox.databinding.DialogGoodLuckBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.utils.ScreenUtil

class GoodLuckDialog : MBBaseDialogFragment<DialogGoodLuckBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_good_luck

    override fun getWidth(): Int = ScreenUtil.dip2px(requireContext(), 363f)

    override fun getHeight(): Int = ScreenUtil.dip2px(requireContext(), 450f)

    override fun initView() {
    }

    override fun initListener() {
        binding.btnClose.setOnClickListener { dismissAllowingStateLoss() }
        binding.btnConfirm.setOnClickListener {
            // The dialog is dismissed before the callback runs.
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
    }

    var onConfirm: (() -> Unit)? = null
}
