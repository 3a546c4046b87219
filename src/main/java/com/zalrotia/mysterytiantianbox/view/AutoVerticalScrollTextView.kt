package com.zalrotia.mysterytiantianbox.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView

/**
 * Shows the lines of setTextList one after another, each sliding up from below and staying for
 * the still time. A single line does not scroll.
 */
class AutoVerticalScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextSwitcher(context, attrs) {

    private val textList = mutableListOf<String>()
    private var currentIndex = 0
    private var stillTime = 3000L
    private var scrolling = false

    private val scrollRunnable = object : Runnable {
        override fun run() {
            if (!scrolling || textList.size < 2) return
            currentIndex = (currentIndex + 1) % textList.size
            setText(textList[currentIndex])
            postDelayed(this, stillTime)
        }
    }

    init {
        setFactory {
            TextView(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                setSingleLine()
                ellipsize = TextUtils.TruncateAt.END
                setTextColor(Color.parseColor("#FF4D4F"))
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
        }
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    private fun slide(fromY: Float, toY: Float): Animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
    ).apply { duration = 300 }

    fun setTextList(list: List<String>?) {
        textList.clear()
        list?.let { textList.addAll(it) }
        currentIndex = 0
        setCurrentText(textList.firstOrNull().orEmpty())
    }

    fun setTextStillTime(time: Long) {
        stillTime = time
    }

    fun startAutoScroll() {
        stopAutoScroll()
        scrolling = true
        postDelayed(scrollRunnable, stillTime)
    }

    fun stopAutoScroll() {
        scrolling = false
        removeCallbacks(scrollRunnable)
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }
}
