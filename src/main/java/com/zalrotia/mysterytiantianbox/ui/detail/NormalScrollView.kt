/*
 * A NestedScrollView that hands each scroll offset change to one optional listener after the base
 * handling runs. Setting a listener replaces the previous one, and passing null stops the
 * callbacks.
 */
package com.zalrotia.mysterytiantianbox.ui.detail

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

// 带滚动变化回调的 NestedScrollView
class NormalScrollView : NestedScrollView {
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    private var listener: OnScrollChangedListener? = null

    interface OnScrollChangedListener {
        fun onScrollChanged2(x: Int, y: Int, oldx: Int, oldy: Int)
    }

    /**
     * Receives the new and previous offsets. The base class handles them first, and then the
     * listener gets the same four values unchanged.
     */
    public override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)
        if (listener != null) {
            listener!!.onScrollChanged2(x, y, oldx, oldy)
        }
    }

    fun setOnScrollChanged(onScrollChanged: OnScrollChangedListener?) {
        listener = onScrollChanged
    }
}
