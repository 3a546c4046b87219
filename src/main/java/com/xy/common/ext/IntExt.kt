/*
 * Int conversions between dp and pixels that round to the nearest whole value by adding 0.5 before
 * truncating; for example, 10 dp at density 2.75 gives 28.
 */
package com.xy.common.ext

import android.content.Context

fun Int.dpToPx(context: Context): Int {
    val scale = context.resources.displayMetrics.density;
    return (this * scale + 0.5f).toInt();
}

fun Int.px2dp(context: Context): Int {
    val scale = context.resources.displayMetrics.density;
    return ( this / scale + 0.5f).toInt();
}
