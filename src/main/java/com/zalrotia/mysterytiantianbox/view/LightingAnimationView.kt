/*
 * A view that clips its drawing to a rounded rectangle filling its bounds, then draws its path
 * with its paint inside that shape. Any running animator is cancelled on detach.
 */
package com.zalrotia.mysterytiantianbox.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class LightingAnimationView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var paint: Paint = Paint()
    private var path: Path = Path()
    private var animator: ValueAnimator? = null
    /**
     * -1 means unset. The first onDraw sets it to half the height, so a 40 px high view gets 20, a
     * pill shape, and later size changes keep that first value.
     */
    private var cornerRadius = -1f

    private val clipPath = Path()
    private val bounds = RectF()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 圆角剪裁
        clipPath.reset()
        if (cornerRadius == -1f) {
            cornerRadius = height / 2f
        }
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.clipPath(clipPath)
        // 绘制路径
        canvas.drawPath(path, paint)
    }
}
