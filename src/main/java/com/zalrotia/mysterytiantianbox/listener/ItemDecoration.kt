package com.zalrotia.mysterytiantianbox.listener

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An item decoration whose offsets come from a lambda, so callers need no subclass of their own.
 */
class ItemDecoration(
    private val offsets: (outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) -> Unit
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        offsets(outRect, view, parent, state)
    }
}
