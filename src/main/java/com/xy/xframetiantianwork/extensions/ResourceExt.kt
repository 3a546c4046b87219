/*
 * Top-level shortcut that reads a string resource through ResourceUtils.getStringResource.
 */
package com.xy.xframetiantianwork.extensions

import androidx.annotation.StringRes
import com.xy.xframetiantianwork.utils.ResourceUtils

fun string(@StringRes resId: Int): String = ResourceUtils.getStringResource(resId)
