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

/** The texts a user can see: those of visible text views laid out with a size. */
fun View.shownTexts(): List<String> = if (visibility != View.VISIBLE || width == 0 || height == 0) emptyList() else when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts() }
    else -> emptyList()
}

fun Activity.shownTexts(): List<String> = window.decorView.shownTexts()
