package app.box.base.widget

import android.widget.TextView

/**
 * A buff bar's own layout and views: the bar places its marker for a 0..100 value and its value
 * label next to the marker.
 */
interface BuffBarHost {
    fun getLayoutId(): Int

    fun bindViews()

    fun setBuffProgress(value: Float)

    fun setValueLabel(tv: TextView, v: Float)
}
