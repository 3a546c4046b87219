package com.xy.xframetiantianwork.extensions

import android.os.SystemClock
import android.view.View

private const val SINGLE_CLICK_INTERVAL = 500L

fun View?.setSingleClick(onClick: (View) -> Unit) = setSingleClick(SINGLE_CLICK_INTERVAL, onClick)

/**
 * Taps that come less than [interval] ms after the last accepted one are dropped.
 */
fun View?.setSingleClick(interval: Long, onClick: (View) -> Unit) {
    this ?: return
    var lastClickTime = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            onClick(it)
        }
    }
}

@JvmName("setSingleClickOn")
fun setSingleClick(view: View?, block: (View) -> Unit) = view.setSingleClick(block)
