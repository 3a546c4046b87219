/*
 * Resolves strings, colours and dp/px conversions against XBaseApplication.application, so that
 * field must be set before any of these calls.
 */
package com.xy.xframetiantianwork.utils

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.xy.xframetiantianwork.base.XBaseApplication

/**
 * Reads the app's resources through the application context.
 */
object ResourceUtils {
    @JvmStatic
    fun getStringResource(@StringRes id: Int): String = XBaseApplication.application.getString(id)

    @JvmStatic
    fun getStringResource(@StringRes id: Int, vararg formatArgs: Any?): String =
        XBaseApplication.application.getString(id, *formatArgs)

    @JvmStatic
    fun getColorResource(@ColorRes id: Int): Int = ContextCompat.getColor(XBaseApplication.application, id)

    /**
     * At density 2.75, 16dp gives 44f; the Float is not rounded here.
     */
    @JvmStatic
    fun dp2px(dp: Float): Float = dp * XBaseApplication.application.resources.displayMetrics.density

    @JvmStatic
    fun px2dp(px: Float): Float = px / XBaseApplication.application.resources.displayMetrics.density

    @JvmStatic
    fun px2dp(px: Int): Float = px2dp(px.toFloat())
}
