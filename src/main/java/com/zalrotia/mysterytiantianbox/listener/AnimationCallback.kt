/*
 * Forwards Animatable2Compat start and end events to optional lambdas that a builder block sets on
 * a Listeners holder; an event with no lambda set does nothing.
 */
package com.zalrotia.mysterytiantianbox.listener

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

class AnimationCallback(callback: Listeners.() -> Unit) : Animatable2Compat.AnimationCallback() {

    val listeners: Listeners

    /**
     * The block runs once, before any event can arrive, so callbacks set inside it are in place.
     */
    init {
        val created = Listeners()
        callback(created)

        listeners = created
    }

    class Listeners {
        var startCallback: ((Drawable) -> Unit)? = null
        var endCallback: ((Drawable) -> Unit)? = null

        fun doOnEnd(action: (Drawable) -> Unit) {
            endCallback = action
        }
    }

    override fun onAnimationEnd(drawable: Drawable) {
        listeners.endCallback?.invoke(drawable)
    }

    override fun onAnimationStart(drawable: Drawable) {
        listeners.startCallback?.invoke(drawable)
    }
}
