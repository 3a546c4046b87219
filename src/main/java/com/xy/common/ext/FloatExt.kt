/*
 * Float conversions between dp, sp and pixels, using the display's density and scaled density.
 */
package com.xy.common.ext

import android.content.Context

fun Float.dpToPx(context: Context): Float {
    val scale = context.resources.displayMetrics.density;
    return (this * scale);
}

fun Float.pxToDp(context: Context): Float {
    val scale = context.resources.displayMetrics.density;
    return ( this / scale);
}

fun Float.spToPx(context: Context): Int {
    val fontScale = context.resources.displayMetrics.scaledDensity; //这个是sp的比例
    // Adding 0.5 before truncating rounds the result: 14 sp at scale 3 gives 42.5, which becomes
    // 42.
    return (this * fontScale + 0.5f).toInt();
}
