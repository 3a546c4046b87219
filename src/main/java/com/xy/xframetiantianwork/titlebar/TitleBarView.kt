/*
 * Builds a title bar in code. A back image, a single-line title and a right-hand text start
 * hidden, are added to a FrameLayout and styled in init from the shared TitleBarBuilder. The bar
 * height is 44dp, rounded to pixels. The back image is a square of that size at the start, and the
 * title is centred between margins of the same width. Callers then set the title, the right text
 * and the click listeners.
 */
package com.xy.xframetiantianwork.titlebar

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.xy.xframetiantianwork.utils.ScreenUtil

/**
 * The bar above a screen's layout: a back button on the left and a centred title, styled from
 * GlobalTitleBarProvider when the bar is built.
 */
class TitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val ivLeft: ImageView = ImageView(context)
    val tvTitle: TextView = TextView(context)

    /** Text at the right end; hidden until setRightText gives it a text. */
    val rightTextView: TextView = TextView(context)

    init {
        val builder = GlobalTitleBarProvider.getTitleBarBuilder()
        // At density 3, 44dp gives 132px. The back image area is then 132 by 132, and the right
        // text gets 33px of padding on each side.
        val barHeight = ScreenUtil.dip2px(context, 44f)
        setBackgroundColor(builder.backgroundColor)

        ivLeft.scaleType = ImageView.ScaleType.CENTER
        if (builder.backIconRes != 0) {
            ivLeft.setImageResource(builder.backIconRes)
        }
        addView(ivLeft, LayoutParams(barHeight, barHeight, Gravity.START or Gravity.CENTER_VERTICAL))

        tvTitle.setTextColor(builder.titleColor)
        tvTitle.textSize = 17f
        tvTitle.setSingleLine()
        tvTitle.ellipsize = TextUtils.TruncateAt.END
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER).apply {
            // Equal margins keep the title centred and stop a long title from running under the
            // back image; the title ellipsizes instead.
            marginStart = barHeight
            marginEnd = barHeight
        })

        rightTextView.textSize = 14f
        rightTextView.gravity = Gravity.CENTER_VERTICAL
        rightTextView.visibility = View.GONE
        rightTextView.setPadding(barHeight / 4, 0, barHeight / 4, 0)
        addView(rightTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    fun setOnLeftClickListener(listener: () -> Unit) {
        ivLeft.setOnClickListener { listener() }
    }

    fun setRightText(text: CharSequence?) {
        rightTextView.text = text
        // A null or empty text hides the view again.
        rightTextView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setRightClickListener(listener: (View) -> Unit) {
        rightTextView.setOnClickListener { listener(it) }
    }
}
