package app.core.common.widget

/**
 * A buff bar that finds its own views and places its marker for a 0..100 value.
 */
interface BuffProgressView {
    fun bindViews()

    fun setBuffProgress(value: Float)
}
