/*
 * Holds one shared TitleBarBuilder whose chained setters record the colours and the back icon.
 * TitleBarView copies these values in its init block, so a change shows only on bars built after
 * it.
 */
package com.xy.xframetiantianwork.titlebar

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * App-wide title bar style, set once at start-up and read by every title bar.
 */
object GlobalTitleBarProvider {
    /**
     * Created once with the object; every getTitleBarBuilder call returns this same instance.
     */
    private val titleBarBuilder = TitleBarBuilder()

    @JvmStatic
    fun getTitleBarBuilder(): TitleBarBuilder = titleBarBuilder

    class TitleBarBuilder {
        @ColorInt
        var backgroundColor: Int = Color.WHITE
            private set

        @ColorInt
        var titleColor: Int = Color.BLACK
            private set

        @ColorInt
        var statusColor: Int = Color.WHITE
            private set

        /** 0 when no back icon was set. */
        @DrawableRes
        var backIconRes: Int = 0
            private set

        /**
         * apply returns the builder itself, so the setters can be chained.
         */
        fun setTitleBarBackgroundColor(@ColorInt color: Int) = apply { backgroundColor = color }

        fun setTitleTextColor(@ColorInt color: Int) = apply { titleColor = color }

        fun setStatusBarColor(@ColorInt color: Int) = apply { statusColor = color }

        fun setTitleBarLeftBackIcon(@DrawableRes resId: Int) = apply { backIconRes = resId }
    }
}
