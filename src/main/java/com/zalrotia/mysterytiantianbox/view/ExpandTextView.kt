package com.zalrotia.mysterytiantianbox.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text that starts folded to a few lines, ending in an ellipsis, and unfolds or folds again on
 * each tap. The folded line count is the layout's maxLines, or 3 when the layout sets none.
 */
class ExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val collapsedLines: Int
    private var expanded = false

    init {
        collapsedLines = if (maxLines in 1 until Int.MAX_VALUE) maxLines else DEFAULT_COLLAPSED_LINES
        applyState()
        setOnClickListener {
            expanded = !expanded
            applyState()
        }
    }

    private fun applyState() {
        if (expanded) {
            ellipsize = null
            maxLines = Int.MAX_VALUE
        } else {
            ellipsize = TextUtils.TruncateAt.END
            maxLines = collapsedLines
        }
    }

    private companion object {
        const val DEFAULT_COLLAPSED_LINES = 3
    }
}
