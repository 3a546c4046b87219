/*
 * Keeps a RecyclerView scrolling on its own by posting a Runnable that moves the content 2 px on
 * each axis every 16 ms. start and stop set two flags and post or remove that Runnable. The task
 * scrolls and reposts itself only while both flags are true. A press stops the loop but leaves
 * enabled set, so lifting the finger restarts it; a direct stop() clears enabled, so touches
 * cannot resume scrolling.
 */
package com.zalrotia.mysterytiantianbox.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

class AutoPollRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private val interval = 16L
    var running = false
    var autoPollTask = AutoPollTask(this)
    private var enabled = true

    fun start() {
        this.visibility = VISIBLE
        if (running) {
            stop()
        }
        enabled = true
        running = true
        postDelayed(autoPollTask, interval)
    }

    fun stop() {
        running = false
        enabled = false
        removeCallbacks(autoPollTask)
    }

    // Pause auto scrolling while touched, resume once the touch ends
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> if (running) {
                stop()
                // Enabled is set again after stop() so the release branch sees it and calls
                // start().
                enabled = true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> if (enabled) {
                start()
            }
        }
        return super.onTouchEvent(e)
    }

    class AutoPollTask(v: AutoPollRecyclerView?) : Runnable {

        private val viewRef = WeakReference<AutoPollRecyclerView?>(v)

        override fun run() {
            val v = viewRef.get()
            // The weak reference lets a detached view be collected. Once the view is gone, or
            // either flag is false, the task ends without reposting.
            if (v != null && v.running && v.enabled) {
                val count = v.adapter?.itemCount ?: 0
                if (count > 0) {
                    v.scrollBy(2, 2)
                }
                // The task reposts even when the adapter is empty or missing, so scrolling begins
                // as soon as items arrive.
                v.postDelayed(v.autoPollTask, v.interval)
            }
        }
    }
}
