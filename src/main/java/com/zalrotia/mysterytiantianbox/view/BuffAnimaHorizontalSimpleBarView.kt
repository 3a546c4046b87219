/*
 * Horizontal form of the vertical simple bar that slides one view along the track and writes the
 * whole-number percent into that same view. tvBuff and tvBuffText are both bound to one id, so
 * setBuffProgress moves and relabels a single element. CutPasteId is suppressed for that repeated
 * lookup.
 */
package com.zalrotia.mysterytiantianbox.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.AppConfig
import app.ui.image.setDinTextViewTypeface
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.dp

class BuffAnimaHorizontalSimpleBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BuffAnimaVerticalSimpleBarView(context, attrs, defStyleAttr) {

    override fun setBuffProgress(value: Float) {
        // 10 dp is taken off the track width, so value 100 places the view at bar width minus 10
        // dp.
        val progress = value / 100 * (buffBarBottom.width - dp(10f))

        val layoutParams = tvBuff.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.leftMargin = progress.toInt()
            tvBuff.layoutParams = layoutParams
            // The text changes only when the params are ConstraintLayout params, and toInt
            // truncates, so 49.9 shows "49%".
            tvBuffText.text = "${value.toInt()}%"
        }
    }

    @SuppressLint("CutPasteId")
    override fun bindViews() {
        buffBarBottom = findViewById(R.id.buff_bar_bottom)
        tvBuffText = findViewById(R.id.iv_buff)
        tvBuff = findViewById(R.id.iv_buff)
        tvBuffText.setDinTextViewTypeface(true)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_horizontal_buff_anima_view
    }

    /**
     * These offsets are getters, so each read uses the current AppConfig.newTheme0 value.
     */
    private val leftOffset: Int
        get() {
            return if (AppConfig.newTheme0) {
                -2
            } else {
                16
            }
        }

    private val midOffset: Int
        get() {
            return if (AppConfig.newTheme0) {
                1
            } else {
                19
            }
        }

    private val rightMargin: Int
        get() {
            return if (AppConfig.newTheme0) {
                5
            } else {
                24
            }
        }
}
