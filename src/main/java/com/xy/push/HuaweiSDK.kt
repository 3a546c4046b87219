/*
 * Huawei push adapter behind IPushSDK. init stores the context and listener. On EMUI it turns on
 * HMS auto-initialization; on other systems it only logs. This class never assigns mToken or calls
 * the stored listener itself, so getToken returns an empty string unless something else sets the
 * token, and debug mode is ignored.
 */
package com.xy.push

import android.content.Context
import androidx.annotation.Keep
import com.huawei.hms.push.HmsMessaging
import com.xy.push.base.IPushSDK
import com.xy.push.interfaces.OnRegisterListener
import com.xy.push.utils.OSUtils
import com.xy.push.utils.Utils
import com.xy.common.monitor.WatchLog

@Keep
class HuaweiSDK : IPushSDK() {

    var mToken = ""

    lateinit var mContext: Context

    var mOnRegisterListener: OnRegisterListener? = null

    override fun getToken(): String {
        return mToken
    }

    override fun init(context: Context, onRegisterListener: OnRegisterListener?) {
        mContext = context
        mOnRegisterListener = onRegisterListener
        if (isSupport()){
            // 开启自动初始化
            HmsMessaging.getInstance(mContext).setAutoInitEnabled(true)
        }else{
            WatchLog.info("初始化huawei不支持")
        }

    }

    override fun isSupport(): Boolean {
        return OSUtils.isEmui()
    }

    override fun openNotificationSetting() {
        // mContext is lateinit, so calling this before init throws.
        Utils.openNotificationSetting(mContext)
    }

    override fun setDebugMode(isDebug: Boolean) {

    }
}
