package com.xy.xframetiantianwork.extensions

import com.xy.xframetiantianwork.utils.ResourceUtils
import kotlin.math.roundToInt

/**
 * Converts dp to px with the application's display density. The dp forms give Float pixels; the
 * idp forms round to whole pixels, so 0.5f.idp is 1 at density 1.
 */
@JvmName("intDp")
fun Int.dp(): Float = ResourceUtils.dp2px(toFloat())

@JvmName("floatDp")
fun Float.dp(): Float = ResourceUtils.dp2px(this)

fun dp(value: Int): Float = value.dp()

fun dp(value: Float): Float = value.dp()

@JvmName("intIdp")
fun Int.idp(): Int = toFloat().idp

fun idp(value: Int): Int = value.idp

fun idp(value: Float): Int = value.idp

val Int.idp: Int
    get() = toFloat().idp

val Float.idp: Int
    get() = ResourceUtils.dp2px(this).roundToInt()
