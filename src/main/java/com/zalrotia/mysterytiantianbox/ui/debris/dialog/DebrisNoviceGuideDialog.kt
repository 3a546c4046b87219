/*
 * Shows the fragment guide built from a DynamicBean kept in the arguments: its title, picture and
 * prompt go straight into the views, and the button runs dismissCallback2 before closing the
 * dialog.
 */
package com.zalrotia.mysterytiantianbox.ui.debris.dialog

import android.os.Bundle
import app.ui.image.loadImageUrl
import com.zalrotia.mysterytiantianbox.bean.DynamicBean
import com.zalrotia.mysterytiantianbox.databinding.DialogDebrisNoviceGuideBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ScreenUtil

/**
 * First-time guide to fragments (dynamic code "90"): the server's title, picture and text.
 */
class DebrisNoviceGuideDialog() : MBBaseDialogFragment<DialogDebrisNoviceGuideBinding>() {

    /**
     * The bean goes into the arguments so the dialog, rebuilt through the no-argument constructor
     * after recreation, can still find it.
     */
    constructor(dynamicBean: DynamicBean) : this() {
        arguments = Bundle().apply { putParcelable("dynamicBean", dynamicBean) }
    }

    override fun getLayoutId(): Int = R.layout.dialog_debris_novice_guide

    override fun getMargin(): Int = ScreenUtil.dip2px(requireContext(), 80f)

    override fun initView() {
        // Without the bean the views keep their layout defaults.
        val bean = arguments?.getParcelable<DynamicBean>("dynamicBean") ?: return
        binding.tvTitle.text = bean.title
        binding.ivGuide.loadImageUrl(bean.imageUrl)
        binding.tvPrompt.text = bean.prompt
        // An empty or missing button text keeps the layout's own label.
        if (!bean.buttonText.isNullOrEmpty()) {
            binding.btnKnow.text = bean.buttonText
        }
    }

    override fun initListener() {
        binding.btnKnow.setSingleClick {
            dismissCallback2?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
