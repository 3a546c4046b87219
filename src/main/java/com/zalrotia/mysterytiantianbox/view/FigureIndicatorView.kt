/*
 * Draws a page counter such as "2/5" in white on a rounded rectangle, using pageSize and
 * currentPosition from BaseIndicatorView. The size is fixed at 48 by 22 dp whatever the parent
 * asks, and nothing is drawn for zero or one page.
 */
package com.zalrotia.mysterytiantianbox.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.zhpan.indicator.base.BaseIndicatorView
import com.zhpan.bannerview.utils.BannerUtils

class FigureIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseIndicatorView(context, attrs, 0) {


    private var indicatorWidth = 0

    private var indicatorHeight = 0

    private var cornerRadius = BannerUtils.dp2px(20f)


    private val paint = Paint().apply {
        this.textSize = BannerUtils.dp2px(12f).toFloat()
        this.textAlign = Paint.Align.CENTER
    }

    init {
        indicatorWidth = BannerUtils.dp2px(48f)
        indicatorHeight = BannerUtils.dp2px(22f)
        cornerRadius = BannerUtils.dp2px(40f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val pageSize = pageSize
        if (pageSize > 1) {
            // This is the text baseline, placed 70% of the way down the box, because drawText
            // measures y from the baseline: with a 22 dp box it sits at 15.4 dp, which roughly
            // centres 12 dp text vertically.
            val centerY = (indicatorHeight * 0.7).toFloat()
            val rectF = RectF(0f, 0f, indicatorWidth.toFloat(), indicatorHeight.toFloat())
            paint.color = Color.parseColor("#4D333333")
            canvas.drawRoundRect(rectF, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)

            // currentPosition is zero-based, so the first of five pages shows as "1/5".
            val content = "${currentPosition + 1}/${pageSize}"
            paint.color = Color.WHITE
            canvas.drawText(
                content,
                (indicatorWidth / 2).toFloat(),
                centerY,
                this.paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(indicatorWidth, indicatorHeight)
    }

}
