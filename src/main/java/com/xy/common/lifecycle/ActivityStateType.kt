package com.xy.common.lifecycle

/**
 * The app's lifecycle states that ActivityLifecycleCallbacks publishes.
 */
enum class ActivityStateType {
    START, END, FOREGROUND, BACKGROUND, ACTIVITY_ONSTART, ACTIVITY_ONSTOP
}
