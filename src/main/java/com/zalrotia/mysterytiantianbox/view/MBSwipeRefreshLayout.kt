package com.zalrotia.mysterytiantianbox.view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The app's pull-to-refresh container. A layout that names no header of its own gets the app's
 * MRefreshHeaderView, so the header does not hang on the default creator the application
 * registers.
 */
class MBSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    override fun onAttachedToWindow() {
        if (refreshHeader == null) {
            setRefreshHeader(MRefreshHeaderView(context))
        }
        super.onAttachedToWindow()
    }
}
