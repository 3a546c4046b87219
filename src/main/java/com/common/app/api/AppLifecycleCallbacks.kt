package com.common.app.api

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Registered by MyApplication for the main process. Activity tracking itself is done by
 * com.xy.common.lifecycle.ActivityManager, so nothing here needs per-activity work yet.
 */
class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
