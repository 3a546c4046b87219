/*
 * Bottom-anchored sheet that fills its title and body from the help tip cached in
 * ProphetPopupState and closes from the close icon.
 */
package com.zalrotia.mysterytiantianbox.dialog

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import app.prophet.ProphetPopupState
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.DialogIxdebexUserChooseBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment

/**
 * The half-height sheet of a box's prophecy, with the help tip the box detail loaded last.
 */
class IxdebexChooseHalfDialog : MBBaseDialogFragment<DialogIxdebexUserChooseBinding>() {
    companion object {
        fun newInstance(boxId: String?): IxdebexChooseHalfDialog {
            val dialog = IxdebexChooseHalfDialog()
            dialog.arguments = Bundle().apply { putString("boxId", boxId) }
            return dialog
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_ixdebex_user_choose

    /**
     * Together with getAnimation, places the dialog at the bottom edge and uses the recycle-pop
     * slide style.
     */
    override fun getGravity() = Gravity.BOTTOM

    override fun getAnimation() = R.style.recyclePop_popAnimation

    override fun initView() {
        // With no tip cached, the layout's own texts stay. A tip without a title keeps the default
        // title, while its content, rendered as HTML, replaces the body even when it is empty.
        ProphetPopupState.helpTip?.let { tip ->
            tip.title?.let { binding.tvTitle.text = it }
            binding.tvContent.text = Html.fromHtml(tip.content.orEmpty())
        }
    }

    override fun initListener() {
        binding.ivClose.setSingleClick { dismissAllowingStateLoss() }
    }
}
