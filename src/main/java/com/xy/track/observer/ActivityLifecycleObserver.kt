/*
 * Each ON_RESUME, including a return from another screen, sends a page view carrying the given
 * page name and the activity's simple class name as its code.
 */
package com.xy.track.observer

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Reports a page view each time the activity resumes.
 */
class ActivityLifecycleObserver(private val activity: Activity, private val pageName: String) :
    LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            trackPageView(pageName, activity.javaClass.simpleName)
        }
    }
}
