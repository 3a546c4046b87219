package app.widget

import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrotia.mysterytiantianbox.bean.FloatBean

/**
 * A floating entry that a page adds to its root layout. It gets out of the way while the page
 * scrolls (hide) and comes back when the scrolling stops (show).
 */
interface FloatController {
    fun bind(pageCode: String, root: ConstraintLayout, data: FloatBean)

    /** Stops the entry's timers and animations before the page removes it. */
    fun clear()

    fun onTouch(v: View, event: MotionEvent)

    fun getViewPosition(): String

    fun hide()

    fun show()
}
