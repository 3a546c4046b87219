package com.zalrotia.mysterytiantianbox.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out in one horizontal row. With looping on, the row has no ends: the first item
 * follows the last, so the list can scroll sideways for ever (AutoPollRecyclerView relies on that).
 * An item is never shown twice at once, so a list narrower than the screen stops at its end.
 */
class LooperLayoutManager : RecyclerView.LayoutManager() {

    private var looperEnable = true

    /**
     * Set when the adapter got a new list: the next layout pass starts the row again at the first
     * item. Any other pass (a child asking for layout, for example) keeps the current scroll
     * position.
     */
    private var dataChanged = true

    fun setLooperEnable(looperEnable: Boolean) {
        this.looperEnable = looperEnable
    }

    fun setDataChanged(dataChanged: Boolean) {
        this.dataChanged = dataChanged
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun canScrollHorizontally(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        if (state.isPreLayout) return
        var position = 0
        var left = paddingLeft
        val anchor = getChildAt(0)
        if (!dataChanged && anchor != null) {
            position = getPosition(anchor)
            left = getDecoratedLeft(anchor)
        }
        dataChanged = false
        detachAndScrapAttachedViews(recycler)
        if (position !in 0 until itemCount) {
            position = 0
            left = paddingLeft
        }
        var added = 0
        while (added < itemCount && left < width - paddingRight) {
            left += addItem(recycler, position, left, true)
            added++
            position = nextPosition(position) ?: break
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0 || dx == 0) return 0
        val consumed = fill(dx, recycler)
        if (consumed == 0) return 0
        offsetChildrenHorizontal(-consumed)
        recycleOutOfBounds(recycler)
        return consumed
    }

    /**
     * Adds items on the side the row moves towards until dx pixels are covered, and returns how
     * far the row may move (less than dx only at an end of a row that does not loop, or when the
     * next item is still on screen at the other end).
     */
    private fun fill(dx: Int, recycler: RecyclerView.Recycler): Int {
        if (dx > 0) {
            while (true) {
                val last = getChildAt(childCount - 1) ?: return 0
                val lastRight = getDecoratedRight(last)
                if (lastRight - dx >= width - paddingRight) return dx
                val next = freePosition(nextPosition(getPosition(last)), dx, recycler)
                    ?: return maxOf(0, minOf(dx, lastRight - (width - paddingRight)))
                addItem(recycler, next, lastRight, true)
            }
        } else {
            while (true) {
                val first = getChildAt(0) ?: return 0
                val firstLeft = getDecoratedLeft(first)
                if (firstLeft - dx <= paddingLeft) return dx
                val previous = freePosition(previousPosition(getPosition(first)), dx, recycler)
                    ?: return minOf(0, maxOf(dx, firstLeft - paddingLeft))
                addItem(recycler, previous, firstLeft, false)
            }
        }
    }

    private fun nextPosition(position: Int): Int? = when {
        position + 1 < itemCount -> position + 1
        looperEnable -> 0
        else -> null
    }

    private fun previousPosition(position: Int): Int? = when {
        position > 0 -> position - 1
        looperEnable -> itemCount - 1
        else -> null
    }

    /**
     * An item can be shown once only. When the wanted item is still attached at the other end it
     * is recycled first if this scroll moves it off screen; otherwise there is no free item.
     */
    private fun freePosition(position: Int?, dx: Int, recycler: RecyclerView.Recycler): Int? {
        position ?: return null
        val attached = findViewByPosition(position) ?: return position
        val offScreen = if (dx > 0) {
            getDecoratedRight(attached) - dx <= paddingLeft
        } else {
            getDecoratedLeft(attached) - dx >= width - paddingRight
        }
        if (!offScreen) return null
        removeAndRecycleView(attached, recycler)
        return position
    }

    /**
     * Adds the item at position with its left edge at edge (append) or its right edge at edge
     * (prepend), and returns its width.
     */
    private fun addItem(recycler: RecyclerView.Recycler, position: Int, edge: Int, append: Boolean): Int {
        val view = recycler.getViewForPosition(position)
        if (append) addView(view) else addView(view, 0)
        measureChildWithMargins(view, 0, 0)
        val itemWidth = getDecoratedMeasuredWidth(view)
        val itemHeight = getDecoratedMeasuredHeight(view)
        val left = if (append) edge else edge - itemWidth
        layoutDecoratedWithMargins(view, left, paddingTop, left + itemWidth, paddingTop + itemHeight)
        return itemWidth
    }

    private fun recycleOutOfBounds(recycler: RecyclerView.Recycler) {
        val gone = mutableListOf<View>()
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (getDecoratedRight(child) <= paddingLeft || getDecoratedLeft(child) >= width - paddingRight) {
                gone.add(child)
            }
        }
        gone.forEach { removeAndRecycleView(it, recycler) }
    }
}
