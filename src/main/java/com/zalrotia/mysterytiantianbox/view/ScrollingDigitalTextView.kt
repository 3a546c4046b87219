package com.zalrotia.mysterytiantianbox.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * A number that rolls from one value to the next instead of jumping.
 */
class ScrollingDigitalTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null

    /**
     * Rolls the text from one number to another in 800 ms, with as many decimals as the target
     * has. Text that is no number counts as 0; the last frame shows the target exactly as given.
     */
    fun animateNumber(from: String, to: String) {
        animator?.cancel()
        val startValue = from.toDoubleOrNull() ?: 0.0
        val endValue = to.toDoubleOrNull() ?: 0.0
        val decimals = to.substringAfter('.', "").length
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 800L
            addUpdateListener {
                val value = startValue + (endValue - startValue) * (it.animatedValue as Float)
                text = String.format(Locale.US, "%.${decimals}f", value)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    text = to
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
