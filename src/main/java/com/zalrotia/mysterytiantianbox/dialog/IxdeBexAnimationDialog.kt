/*
 * Plays an animated dialog: two views spin without end at seven seconds per turn while a WebP from
 * the app config plays, and the dialog dismisses itself when that WebP animation ends. The
 * spinning animators are kept in a list so onDestroyView can cancel them. The end callback is
 * registered only once the loader hands over the ready WebpDrawable.
 */
package com.zalrotia.mysterytiantianbox.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.zalrotia.mysterytiantianbox.databinding.DialogIxdebexAnimationBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import app.api.AppConfig
import app.analytics.AnimUtils
import app.media.callback.WebpDrawableCallback
import app.ui.image.loadWebpDelayed

class IxdeBexAnimationDialog: MBBaseDialogFragment<DialogIxdebexAnimationBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_ixdebex_animation

    override fun cancelable() = true

    override fun getGravity(): Int = Gravity.CENTER

    override fun getAnimation() = R.style.popAlphaAnimation

    /**
     * Holds both infinite rotations; with repeatCount INFINITE they never stop on their own, so
     * they must be cancelled here.
     */
    private val rotationAnimators = mutableListOf<ValueAnimator>()

    override fun initView() {
        val mImgLightAnim = ObjectAnimator.ofFloat(binding.imgLight, "rotation", 0f, 360f)
        mImgLightAnim.duration = 7000
        mImgLightAnim.repeatCount = ValueAnimator.INFINITE
        mImgLightAnim.repeatMode = ValueAnimator.RESTART
        mImgLightAnim.interpolator = LinearInterpolator()
        mImgLightAnim.start()
        // Same seven-second spin as imgLight but built through AnimUtils.rotation; repeat mode and
        // interpolator are set here before start.
        val mImageAnim = AnimUtils.rotation(binding.imageView27, 0f, 360f, 7000L)
        mImageAnim.repeatCount = ValueAnimator.INFINITE
        mImageAnim.repeatMode = ValueAnimator.RESTART
        mImageAnim.interpolator = LinearInterpolator()
        mImageAnim.start()
        rotationAnimators += listOf(mImgLightAnim, mImageAnim)

        val url = AppConfig.Instance.getConfig().prophecy_unlock_scroll
        // The URL is the prophecy_unlock_scroll config field; apart from a user cancel (cancelable
        // returns true), this end callback is the only path that dismisses the dialog.
        binding.imgHat.loadWebpDelayed(url, callback = object : WebpDrawableCallback {
            override fun onDrawableReady(mWebpDrawable: WebpDrawable) {
                mWebpDrawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        super.onAnimationEnd(drawable)
                        // Stops the drawable before dismissing so its playback ends together with
                        // the dialog.
                        mWebpDrawable.stop()
                        dismissAllowingStateLoss()
                    }
                })
            }
        })

    }

    override fun initListener() {
    }

    override fun onDestroyView() {
        // Cancels before super tears down the views; clearing the list lets a later initView fill
        // it again without cancelling stale animators twice.
        rotationAnimators.forEach { it.cancel() }
        rotationAnimators.clear()
        super.onDestroyView()
    }
}
