/*
 * Places a horizontal buff marker along a bar and pins a value label beside it, picking one of
 * three label alignments from the value. setBuffProgress turns a 0–100 value into the marker's
 * left margin. setValueLabel then reads the marker's visible rectangle, so it relies on the marker
 * having already been moved and laid out. The three bands (below 25, 25 to under 75, 75 and up)
 * are shared by setValueLabel, computeLabelOffset and getLabelBackground, and all three must
 * change together.
 */
package com.zalrotia.mysterytiantianbox.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.dp

/**
 * 横向 buff 条
 */
class BuffAnimaHorizontalSimpleBarColorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BuffAnimaBarViewOpen(context, attrs, defStyleAttr) {

    override fun setBuffProgress(value: Float) {
        // Subtracting 16 dp keeps the marker inside the bar. At density 1, a 216 px bar with value
        // 50 gives (216 − 16) × 0.5 = 100 px.
        val progress = value / 100 * (buffBarBottom.width - dp(16f))
        val layoutParams = ivBuff.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.leftMargin = progress.toInt()
            ivBuff.layoutParams = layoutParams
        }
    }

    /**
     * Each id must exist in the layout returned by getLayoutId.
     */
    override fun bindViews() {
        buffBarBottom = findViewById(R.id.buff_bar_bottom)
        tvBuffText = findViewById(R.id.tv_buff)
        ivBuff = findViewById(R.id.iv_buff)
        ivBuffLight = findViewById(R.id.iv_buff_light)
    }

    override fun setValueLabel(tv: TextView, v: Float) {

        val rect = Rect()
        ivBuff.getGlobalVisibleRect(rect)
        // Horizontal centre of the marker in global visible coordinates, shifted right by 4 dp.
        val buffPos = (rect.right + rect.left) / 2 + dp(4f)


        tv.setBackgroundResource(getLabelBackground(v))
        // In the low band the label hangs to the right of the marker. At density 1, buffPos 100
        // gives 100 + 4.8 − 19 = 85.8, which truncates to an 85 px margin.
        if (v < 25) {
            val mLeft = buffPos + computeLabelOffset(v)
            val layoutParams = tv.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.leftMargin = (mLeft - dp(19f)).toInt()
                // Posting delays the params change past the current pass. A hidden label is then
                // shown after delayShowValue, but only if it has text and visiValue is VISIBLE.
                post {
                    tv.layoutParams = layoutParams
                    if (tv.visibility != View.VISIBLE && mBuffProgressBean != null) {
                        postDelayed({
                            if (tv.text != "" && visiValue == View.VISIBLE) {
                                tv.visibility = visiValue
                            }
                        }, delayShowValue)

                    }
                }
            }
        } else if (v < 75) {
            val mLeft = buffPos + computeLabelOffset(v)
            val layoutParams = tv.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                // The middle band centres the label on the marker using its current width, which
                // is 0 before the label has been laid out.
                layoutParams.leftMargin = (mLeft - tv.width / 2f).toInt()
                post {
                    tv.layoutParams = layoutParams
                    if (tv.visibility != View.VISIBLE && mBuffProgressBean != null) {
                        postDelayed({
                            if (tv.text != "" && visiValue == View.VISIBLE) {
                                tv.visibility = visiValue
                            }
                        }, delayShowValue)

                    }
                }
            }
        } else {
            val mLeft = buffPos + computeLabelOffset(v)
            val layoutParams = tv.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                // The high band puts the label's right edge 20.5 dp past the offset point, so a
                // wider label grows to the left.
                layoutParams.leftMargin = (mLeft - (tv.width - dp(20.5f))).toInt()
                post {
                    tv.layoutParams = layoutParams
                    if (tv.visibility != View.VISIBLE && mBuffProgressBean != null) {
                        postDelayed({
                            if (tv.text != "" && visiValue == View.VISIBLE) {
                                tv.visibility = visiValue
                            }
                        }, delayShowValue)
                    }
                }
            }
        }
    }

    /**
     * Offset added to the marker centre, using the same bands as the label alignment and
     * background.
     */
    fun computeLabelOffset(v: Float): Float {
        return if (v < 25) {
            dp(4.8f)
        } else if (v < 75) {
            -dp(2f)
        } else {
            -dp(14.3f)
        }
    }

    fun getLabelBackground(v: Float): Int {
        return if (v < 25) {
            R.drawable.bg_kx_views_simple_left
        } else if (v < 75) {
            R.drawable.bg_kx_views_simple_middle
        } else {
            R.drawable.bg_kx_views_simple_right
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_horizontal_buff_anima_colore_view
    }
}
