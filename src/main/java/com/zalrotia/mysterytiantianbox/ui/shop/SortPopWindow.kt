/*
 * Drops a list of integral ranges below an anchor view, with one fixed-height row per range. The
 * row at selectedIndex is drawn in the highlight colour. The rows are rebuilt on each
 * showPopupWindow call from the ranges given at construction. Tapping a row dismisses the window
 * and then calls the listener with that range and its index; without a listener, the tap only
 * closes the window.
 */
package com.zalrotia.mysterytiantianbox.ui.shop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.ui.image.formatPrice
import com.xy.xframetiantianwork.utils.ScreenUtil
import com.zalrotia.mysterytiantianbox.bean.IntegralRangeBean

/**
 * The integral range filter of the shop, dropped below its sort bar: one row per range, the
 * selected one highlighted. Choosing a row closes the window and passes the range and its index.
 */
class SortPopWindow(
    private val context: Context?,
    private val ranges: List<IntegralRangeBean>,
    private val selectedIndex: Int
) : PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    private var onSelectListener: ((IntegralRangeBean, Int) -> Unit)? = null

    /**
     * Being focusable and outside-touchable with a background set lets a tap outside the window or
     * the back key close it.
     */
    init {
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    fun setOnSelectListener(listener: (IntegralRangeBean, Int) -> Unit) {
        onSelectListener = listener
    }

    fun showPopupWindow(anchor: View) {
        // Falls back to the anchor's context when the window was built with a null context.
        val ctx = context ?: anchor.context
        val rowHeight = ScreenUtil.dip2px(ctx, 44f)
        contentView = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            ranges.forEachIndexed { index, range ->
                addView(TextView(ctx).apply {
                    text = label(range)
                    gravity = Gravity.CENTER
                    textSize = 14f
                    setTextColor(if (index == selectedIndex) Color.parseColor("#FF5A3C") else Color.parseColor("#333333"))
                    setOnClickListener {
                        dismiss()
                        onSelectListener?.invoke(range, index)
                    }
                }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight))
            }
        }
        showAsDropDown(anchor)
    }

    /**
     * Both limits empty reads as "all". An empty max reads as the formatted min followed by "and
     * above". Otherwise the label is min-max, so min "100" with max "500" shows both limits
     * formatted with a dash between them.
     */
    private fun label(range: IntegralRangeBean): String = when {
        range.minLimit.isNullOrEmpty() && range.maxLimit.isNullOrEmpty() -> "全部"
        range.maxLimit.isNullOrEmpty() -> "${range.minLimit?.formatPrice()}以上"
        else -> "${range.minLimit?.formatPrice()}-${range.maxLimit?.formatPrice()}"
    }
}
