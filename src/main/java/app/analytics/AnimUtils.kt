package app.analytics

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.LinearInterpolator

/**
 * The view animations the pages share. The ones that return an animator leave starting it, and
 * any repeat or interpolator, to the caller.
 */
object AnimUtils {

    fun alpha(view: View, from: Float, to: Float, duration: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(view, "alpha", from, to).setDuration(duration)

    fun rotation(view: View, from: Float, to: Float, duration: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(view, "rotation", from, to).setDuration(duration)

    fun scaleX(view: View, from: Float, to: Float, duration: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(view, "scaleX", from, to).setDuration(duration)

    fun scaleY(view: View, from: Float, to: Float, duration: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(view, "scaleY", from, to).setDuration(duration)

    /**
     * Scales both axes through the given values together, for example 0, 1.5, 1 for a bounce in.
     */
    fun scale(view: View, vararg values: Float, duration: Long = 300L): AnimatorSet =
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", *values),
                ObjectAnimator.ofFloat(view, "scaleY", *values)
            )
            this.duration = duration
        }

    /**
     * Starts the endless float of bubbles and goods pictures: up by a tenth of the view's height
     * and back in each period.
     */
    fun playAnim(view: View, duration: Long) {
        view.post {
            val lift = -view.height / 10f
            ObjectAnimator.ofFloat(view, "translationY", 0f, lift, 0f).apply {
                this.duration = duration
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                start()
            }
        }
    }

    /**
     * callback gets true when the animation ran to its end and false when it was cancelled.
     */
    fun animateWithCallback(
        animator: ViewPropertyAnimator,
        callback: (Boolean) -> Unit
    ): ViewPropertyAnimator = animator.setListener(object : AnimatorListenerAdapter() {
        private var cancelled = false

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        override fun onAnimationEnd(animation: Animator) {
            animator.setListener(null)
            callback(!cancelled)
        }
    })
}
