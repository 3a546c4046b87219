/*
 * Shows an unlock dialog in two stages. First an intro webp plays once, and when it ends the
 * content view appears and startAnimations runs. That stage fades and scales the time block, fades
 * the title and bottom blocks, spins two images forever in opposite directions, and plays a scroll
 * webp once. The end of the scroll closes the dialog. Only the endless rotators are kept, in
 * rotationAnimators, so onDestroyView can cancel them; a tap on the root closes the dialog at any
 * stage.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.dialog

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.zalrotia.mysterytiantianbox.databinding.DialogProphecyUnlockBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterytiantianbox.ui.open.LuckyActivity
import com.mivifen.morebox.R
import app.action.ImmediateAction
import app.analytics.AnimUtils
import app.api.AppConfig
import app.media.callback.WebpDrawableCallback
import app.ui.image.loadWebpDelayed

class ProphecyUnLockDialog() : MBBaseDialogFragment<DialogProphecyUnlockBinding>() {

    /**
     * Holds only the infinite rotation animators, because they never finish on their own; the
     * one-shot fades are not tracked.
     */
    private val rotationAnimators = mutableListOf<ValueAnimator>()

    /**
     * The title goes into arguments under "title" so initView can read it even when the framework
     * rebuilds the dialog through the no-argument constructor.
     */
    constructor(title: String) : this() {
        val bundle = Bundle()
        bundle.putString("title", title)
        arguments = bundle
    }

    override fun initListener() {
        // Closes at once, even mid-animation, and invokes dismissCallback2 first.
        binding.root.setOnClickListener {
            dismissCallback2?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        val title = arguments?.getString("title")
        binding.tvTitle.text = title
        // Only a LuckyActivity host registers the priority dialog with -50; any other host skips
        // this.
        if (activity is LuckyActivity) {
            (activity as MBBaseActivity<*, *>).addPriorityDialog(ImmediateAction(), -50)
        }
        val ivPlay = binding.imageView34
        // playOnce = true lets the drawable reach its end, which is what fires onAnimationEnd and
        // starts the second stage.
        ivPlay.loadWebpDelayed(AppConfig.getConfig().new_play, playOnce = true, callback = object :
            WebpDrawableCallback {
            override fun onDrawableReady(drawable: WebpDrawable) {
                drawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        super.onAnimationEnd(drawable)
                        // 开场动画结束后播放解锁动画并显示内容
                        startAnimations()
                        // The content is made visible only here, after the intro has ended.
                        binding.contentView.visibility = View.VISIBLE
                    }
                })
            }
        })
    }

    fun startAnimations() {
        AnimUtils.alpha(binding.clTime, 0f, 1f, 1000).start()
        AnimUtils.scale(binding.clTime, 0f, 1f, duration = 1000).start()
        AnimUtils.alpha(binding.clTitle, 0f, 1f, 1000).start()

        AnimUtils.alpha(binding.llBottom, 0f, 1f, 1000).start()
        // RESTART with a linear interpolator makes each 7000 ms turn run into the next with no
        // easing, about 51 degrees per second.
        rotationAnimators += AnimUtils.rotation(binding.imageView27, 0f, 360f, 7000).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            start()
        }
        // Runs 360 to 0, so imageView25 turns opposite to imageView27.
        rotationAnimators += AnimUtils.rotation(binding.imageView25, 360f, 0f, 7000).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            start()
        }
        val ivIxdebexDetectionGun = binding.imageView29
        // The dialog closes when this scroll animation ends, so its length sets how long the
        // dialog stays open unless the user taps.
        ivIxdebexDetectionGun.loadWebpDelayed(AppConfig.getConfig().prophecy_unlock_scroll, playOnce = true, callback = object :
            WebpDrawableCallback {
            override fun onDrawableReady(drawable: WebpDrawable) {
                drawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        super.onAnimationEnd(drawable)
                        // 卷轴动画结束后关闭弹窗
                        dismissAllowingStateLoss()
                    }
                })
            }
        })
    }

    override fun onDestroyView() {
        // The infinite rotators are cancelled before super so they stop updating views of the
        // destroyed layout.
        rotationAnimators.forEach { it.cancel() }
        rotationAnimators.clear()
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_prophecy_unlock
    }
}
