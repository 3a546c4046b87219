/*
 * Shows a list of strings that each fade in from transparent, one after another by adapter
 * position. After each fade and a countdown of 2, the second entry is removed whenever the list
 * still holds more than two items.
 */
package com.zalrotia.mysterytiantianbox.ui.open.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import app.analytics.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.databinding.ItemPropsGainBinding
import com.mivifen.morebox.R
import kotlinx.coroutines.GlobalScope

class PropsGainAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemPropsGainBinding>>(R.layout.item_props_gain) {
    override fun addData(data: String) {
        super.addData(data)
    }

    /**
     * Runs on every bind. The row is hidden, the text is bound, then a 500 ms fade-in is posted
     * after position × 2000 ms, so position 3 starts fading at 6000 ms.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemPropsGainBinding>, item: String) {
        // Starts the row fully transparent so it stays invisible until its delayed fade runs.
        holder.dataBinding?.root?.alpha = 0.0f
        holder.dataBinding?.setItem(item)
        // Fade each item in, staggered by its position
        holder.dataBinding?.root?.postDelayed(
            {
                val animator = ObjectAnimator.ofFloat(holder.dataBinding?.root, "alpha", 0f, 1f)
                animator.duration = 500
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        TimeUtils.countDown(2L, onFinish = {
                            if (data.size > 2) {
                                removeAt(1)
                            }
                        }, scope = GlobalScope)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                animator.start()
            }, (holder.adapterPosition * 2000).toLong()
        )
    }
}
