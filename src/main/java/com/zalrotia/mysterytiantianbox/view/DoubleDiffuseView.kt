/*
 * Draws two concentric stroked rings that grow from the start radius to the end radius and fade
 * out, driven by one linear ObjectAnimator on the percent property. The second ring starts one
 * third of the way through the run, so the two rings overlap in the middle third. XML attributes
 * override the defaults in the second init block, which also reapplies the duration and builds the
 * paint.
 */
package com.zalrotia.mysterytiantianbox.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.Keep
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.utils.ResourceUtils
import kotlin.math.max
import kotlin.math.min

class DoubleDiffuseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var mPaint: Paint? = null
    var mColor: Int = ResourceUtils.getColorResource(R.color.diffuse_in_color)
    var mStartRadius = 50
    var mEndRadius = 300
    var mDuration: Long = 1500
    var mDiffuseWidth = 5

    fun withAlpha(percent: Float, color: Int): Int {
        val percentf = min(255, max(0, (percent * 55).toInt())) shl 24
        val colorf = 0x00FFFFFF and color
        return percentf + colorf
    }

    fun initPaint() {
        // The paint is built only once, so stroke width and shadow keep the mDiffuseWidth of that
        // moment; the color is reset on every draw.
        if (mPaint == null) {
            mPaint = Paint()
            mPaint?.isAntiAlias = true
            mPaint?.strokeWidth = mDiffuseWidth.toFloat()
            mPaint?.color = mColor
            mPaint?.style = Paint.Style.STROKE

            //设置阴影=======
            mPaint?.setShadowLayer(mDiffuseWidth.toFloat() / 2, 0f, 0f, mColor)
        }
    }

    fun readAttributes(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.DoubleDiffuseView)
        mColor = a.getColor(
            R.styleable.DoubleDiffuseView_diffuseColor,
            ResourceUtils.getColorResource(R.color.diffuse_in_color)
        )
        mStartRadius = a.getDimensionPixelOffset(R.styleable.DoubleDiffuseView_diffuseStartRadius, 50)
        mEndRadius = a.getDimensionPixelOffset(R.styleable.DoubleDiffuseView_diffuseEndRadius, 300)
        mDuration = a.getInt(R.styleable.DoubleDiffuseView_diffuseDuration, 1500).toLong()
        mDiffuseWidth = a.getDimensionPixelOffset(R.styleable.DoubleDiffuseView_diffuseWidth, 10)
        a.recycle()
    }

    private val animator: ObjectAnimator
    private var percent = 0f

    @Keep
    fun setPercent(percent: Float) {
        this.percent = percent
        invalidate()
    }

    fun getPercent(): Float {
        return percent
    }

    fun startWithDelay(delay: Long) {
        animator.startDelay = delay
        animator.start()
    }

    protected override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        initPaint()
        val x = width / 2f

        // Ring 1 covers percent 0 to 2/3 and ring 2 covers 1/3 to 1, each growing 1.5 times faster
        // than percent; at 0.5 with radii 50 and 300, radius1 is 237.5 and radius2 is 112.5. The
        // center uses half the width for both x and y.
        val f1 = 3f / 2f
        val percent1 = f1 * percent
        val percent2 = f1 * (percent - 1f / 3f)
        val radius1 = (mEndRadius - mStartRadius) * percent1 + mStartRadius
        val radius2 = (mEndRadius - mStartRadius) * percent2 + mStartRadius
        // A ring is drawn only while its radius lies in [start, end), and its alpha falls as it
        // grows.
        if (radius1 >= mStartRadius && radius1 < mEndRadius) {
            mPaint?.color = withAlpha(max(1 - percent1, 0f), mColor)
            canvas?.drawCircle(x, x, radius1, mPaint!!)
        }
        if (radius2 >= mStartRadius && radius2 < mEndRadius) {
            mPaint?.color = withAlpha(max(1 - percent2, 0f), mColor)
            canvas?.drawCircle(x, x, radius2, mPaint!!)
        }
    }

    /**
     * The default duration is set here; the XML duration is applied after readAttributes runs.
     */
    init {
        animator = ObjectAnimator.ofFloat(this, "percent", 0f, 1f)
        animator.interpolator = LinearInterpolator()
        animator.duration = mDuration
    }

    init {
        readAttributes(context, attrs)
        animator.duration = mDuration
        initPaint()
    }
}
