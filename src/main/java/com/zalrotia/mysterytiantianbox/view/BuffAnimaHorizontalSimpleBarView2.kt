/*
 * Open horizontal bar that moves an animated marker image along the track and shows the percent in
 * a separate text view, using the same 10 dp inset mapping as the other horizontal bar.
 */
package com.zalrotia.mysterytiantianbox.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.image.loadWebpResource
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.dp

open class BuffAnimaHorizontalSimpleBarView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BuffAnimaVerticalSimpleBarView(context, attrs, defStyleAttr) {

    override fun setBuffProgress(value: Float) {
        val progress = value / 100 * (buffBarBottom.width - dp(10f))

        val layoutParams = tvBuff.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.leftMargin = progress.toInt()
            tvBuff.layoutParams = layoutParams
            tvBuffText.text = "${value.toInt()}%"
        }
    }


    override fun bindViews() {
        buffBarBottom = findViewById(R.id.buff_bar_bottom)
        tvBuffText = findViewById(R.id.tv_buff)
        // This id must name an ImageView, because the cast below throws otherwise. The animated
        // resource is loaded once, when the views are bound.
        tvBuff = findViewById(R.id.iv_buff)
        (tvBuff as ImageView).loadWebpResource(R.drawable.buff_fire, -1)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_horizontal_buff_anima_view2
    }
}
