/*
 * JPush adapter behind IPushSDK that reports support on every device, initializes JPush with the
 * given context, and passes the debug flag and the notification-settings request straight to
 * JPushInterface.
 */
package com.xy.push

import android.content.Context
import androidx.annotation.Keep
import cn.jpush.android.api.JPushInterface
import com.xy.push.base.IPushSDK
import com.xy.push.interfaces.OnRegisterListener

@Keep
class JPushSDK : IPushSDK() {
    var mToken = ""

    lateinit var mContext: Context

    var mOnRegisterListener: OnRegisterListener? = null
    override fun getToken(): String {
        return mToken
    }

    override fun init(context: Context, onRegisterListener: OnRegisterListener?) {
        mContext = context
        mOnRegisterListener = onRegisterListener
        JPushInterface.init(context)
    }

    override fun isSupport(): Boolean {
        return true
    }

    override fun openNotificationSetting() {
        // mContext is lateinit, so calling this before init throws.
        JPushInterface.goToAppNotificationSettings(mContext)
    }

    override fun setDebugMode(isDebug: Boolean) {
        JPushInterface.setDebugMode(isDebug)
    }
}
