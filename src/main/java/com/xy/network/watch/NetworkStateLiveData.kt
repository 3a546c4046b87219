package com.xy.network.watch

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Publishes the latest [NetworkType] to its observers.
 */
object NetworkStateLiveData : MutableLiveData<NetworkType>() {

    fun setNetState(type: NetworkType) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(type) else postValue(type)
    }
}
