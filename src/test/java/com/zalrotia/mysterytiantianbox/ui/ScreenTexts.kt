package com.zalrotia.mysterytiantianbox.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Every text in the view tree, in layout order; shown: only those a user can see (visible and laid out with a size). */
fun View.texts(shown: Boolean = false): List<String> = if (shown && (visibility != View.VISIBLE || width == 0 || height == 0)) emptyList() else when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts(shown) }
    else -> emptyList()
}

fun Activity.texts(shown: Boolean = false): List<String> = window.decorView.texts(shown)
