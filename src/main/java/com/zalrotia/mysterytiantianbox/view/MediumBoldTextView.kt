package com.zalrotia.mysterytiantianbox.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text between regular and bold: each glyph gets a thin outline in its own colour, one sixtieth of
 * the text size wide.
 */
class MediumBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = textSize * MEDIUM_STROKE_RATIO
        super.onDraw(canvas)
    }

    private companion object {
        const val MEDIUM_STROKE_RATIO = 1f / 60f
    }
}
