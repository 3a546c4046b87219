package com.xy.track.observer

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Reports a page view when the fragment becomes visible: resumed, not hidden and, inside an old
 * style pager, the user-visible page. Visibility changes before the view exists are ignored.
 */
class FragmentLifecycleObserver(private val fragment: Fragment, private val pageName: String) :
    LifecycleEventObserver {

    private var viewCreated = false
    private var resumed = false
    private var visible = false

    fun onCreateView() {
        viewCreated = true
    }

    fun onHiddenChanged(hidden: Boolean) {
        updateVisible()
    }

    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        updateVisible()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> resumed = true
            Lifecycle.Event.ON_PAUSE -> resumed = false
            else -> return
        }
        updateVisible()
    }

    @Suppress("DEPRECATION")
    private fun updateVisible() {
        val nowVisible = viewCreated && resumed && !fragment.isHidden && fragment.userVisibleHint
        if (nowVisible && !visible) {
            trackPageView(pageName, fragment.javaClass.simpleName)
        }
        visible = nowVisible
    }
}
