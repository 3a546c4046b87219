/*
 * Centered, full-width notice that reports itself as not cancelable. Its single confirm button
 * closes it, runs the callback from setOnRefresh if one was set, and then posts true on the
 * EVENT_NOTICE_SUMMIT_CHANGE bus channel.
 */
package com.zalrotia.mysterytiantianbox.ui.replace.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.databinding.DialogReplaceRefreshBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.event.EventNames

class ReplaceRefreshDialog : MBBaseDialogFragment<DialogReplaceRefreshBinding>() {

    private var onRefresh: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_replace_refresh

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getAnimation(): Int = R.style.recyclePop_popAnimation

    override fun getGravity(): Int = Gravity.CENTER

    /**
     * With this false, the confirm button is the only path this class offers for closing the
     * notice.
     */
    override fun cancelable(): Boolean = false

    override fun initView() {
        arguments?.getString("content")?.let { content ->
            binding.tvContent.setText(content)
        }

        binding.tvConfirm.setSingleClick {
            dismissAllowingStateLoss()
            onRefresh?.invoke()

            // The event is posted on every confirm, whether or not a callback was set, so
            // observers of this channel are notified independently of the caller.
            LiveEventBus.get(EventNames.EVENT_NOTICE_SUMMIT_CHANGE, Boolean::class.java).post(true)
        }
    }

    override fun initListener() {
    }

    fun setOnRefresh(block: () -> Unit): ReplaceRefreshDialog {
        onRefresh = block
        return this
    }
}
