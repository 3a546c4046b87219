/*
 * Setting activityState keeps the value and publishes it: at once on the main thread, by postValue
 * elsewhere. Quick posts there collapse to the latest value.
 */
package com.xy.common.lifecycle

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Publishes the latest [ActivityStateType] to its observers.
 */
object ActivityStateLiveData : MutableLiveData<ActivityStateType>() {
    var activityState: ActivityStateType? = null
        set(value) {
            field = value
            if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
        }
}
