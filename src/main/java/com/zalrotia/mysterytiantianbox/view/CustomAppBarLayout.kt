/*
 * Stops the app bar from intercepting a touch gesture once it turns mostly horizontal, which
 * leaves that gesture to its children; other gestures get the default AppBarLayout interception.
 */
package com.zalrotia.mysterytiantianbox.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class CustomAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

    private var downX = 0f
    private var downY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var dragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    return false
                }
                val dx = abs(ev.x - downX)
                val dy = abs(ev.y - downY)
                // Ties and mostly vertical moves fall through to super; once a move is horizontal,
                // every further move in the gesture returns false until UP or CANCEL clears
                // dragging.
                if (dx > dy) {
                    dragging = true
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
