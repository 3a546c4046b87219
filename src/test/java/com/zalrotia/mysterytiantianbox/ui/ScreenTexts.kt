package com.zalrotia.mysterytiantianbox.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Every text shown in the view tree, in layout order. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

fun Activity.texts(): List<String> = window.decorView.texts()
