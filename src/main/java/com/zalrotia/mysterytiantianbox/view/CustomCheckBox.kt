/*
 * Checkbox that, after each draw, stretches its left compound drawable over the space not taken by
 * text and padding.
 */
package com.zalrotia.mysterytiantianbox.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

class CustomCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val icon = compoundDrawables[0]

        val textWidth = paint.measureText(text.toString()).toInt()

        // For example, width 200, horizontal padding of 10 on each side and text 80px wide give a
        // drawable 100px wide.
        val drawableWidth = width - paddingLeft - paddingRight - textWidth
        val drawableHeight = height - paddingTop - paddingBottom
        icon.setBounds(0, 0, drawableWidth, drawableHeight)

        setCompoundDrawables(icon, null, null, null)
    }

}
