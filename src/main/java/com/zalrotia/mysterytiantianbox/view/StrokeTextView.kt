package com.zalrotia.mysterytiantianbox.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.mivifen.morebox.R

/**
 * Draws the text twice: first as an outline in strokeColor, then filled in the text colour on top.
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var strokeColor = Color.WHITE
    private var strokeWidth = 0f

    /**
     * Set while the outline pass swaps the text colour, so that swap does not schedule another
     * draw.
     */
    private var drawingStroke = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        strokeColor = a.getColor(R.styleable.StrokeTextView_strokeColor, strokeColor)
        strokeWidth = a.getDimension(R.styleable.StrokeTextView_strokeWidth, strokeWidth)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0f) {
            val colors = textColors
            drawingStroke = true
            setTextColor(strokeColor)
            paint.style = Paint.Style.STROKE
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeWidth = strokeWidth
            super.onDraw(canvas)
            paint.style = Paint.Style.FILL
            setTextColor(colors)
            drawingStroke = false
        }
        super.onDraw(canvas)
    }

    override fun invalidate() {
        if (!drawingStroke) {
            super.invalidate()
        }
    }
}
