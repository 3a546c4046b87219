package app.analytics

import android.os.SystemClock

/**
 * One shared clock for list item taps: a tap within 500 ms of the last accepted one counts as a
 * repeat.
 */
object ClickThrottle {
    private const val INTERVAL = 500L
    private var lastClickTime = -INTERVAL

    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < INTERVAL) return true
        lastClickTime = now
        return false
    }
}
