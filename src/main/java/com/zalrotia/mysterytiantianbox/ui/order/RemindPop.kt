/*
 * A one-button notice dialog that uses the recycle pop animation and closes when its button is
 * tapped.
 */
package com.zalrotia.mysterytiantianbox.ui.order

import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.PopRemindBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment

/**
 * Tells the user the seller has been reminded to ship.
 */
class RemindPop : MBBaseDialogFragment<PopRemindBinding>() {

    override fun getLayoutId(): Int = R.layout.pop_remind

    override fun getAnimation(): Int = R.style.recyclePop_popAnimation

    override fun initListener() {
        // Closing with state loss allowed lets the tap work even after the host has saved its
        // state.
        binding.tvKnow.setSingleClick { dismissAllowingStateLoss() }
    }
}
