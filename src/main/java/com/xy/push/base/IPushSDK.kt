package com.xy.push.base

import android.content.Context
import com.xy.push.interfaces.OnPushMessageReceiver
import com.xy.push.interfaces.OnRegisterListener
import com.xy.push.interfaces.OnXYPushMessageReceiver

/**
 * One vendor push channel. Subclasses need a public no-argument constructor, because
 * PushSDKFactory creates them by reflection.
 */
abstract class IPushSDK {

    var onPushMessageReceiver: OnPushMessageReceiver? = null

    var onXYPushMessageReceiver: OnXYPushMessageReceiver? = null

    abstract fun getToken(): String

    abstract fun init(context: Context, onRegisterListener: OnRegisterListener?)

    abstract fun isSupport(): Boolean

    abstract fun openNotificationSetting()

    abstract fun setDebugMode(isDebug: Boolean)
}
