/*
 * Xiaomi push adapter behind IPushSDK. init stores the context and listener, and installs a MiPush
 * logger that forwards to WatchLog when debug is set. On MIUI it then registers with the app id
 * and key read from manifest metadata; on other systems it only logs. This class never assigns
 * mToken itself, so getToken returns the empty default unless something else sets it.
 */
package com.xy.push

import android.content.Context
import androidx.annotation.Keep
import com.xy.push.base.IPushSDK
import com.xy.push.interfaces.OnRegisterListener
import com.xy.push.utils.OSUtils
import com.xy.push.utils.Utils
import com.xy.common.monitor.WatchLog
import com.xiaomi.channel.commonutils.logger.LoggerInterface
import com.xiaomi.mipush.sdk.Logger
import com.xiaomi.mipush.sdk.MiPushClient

@Keep
class XiaomiSDK : IPushSDK() {

    var debug = false

    lateinit var mContext: Context

    var mToken = ""

    var mOnRegisterListener: OnRegisterListener? = null
    private val METADATA_MI_APP_ID = "MI_APP_ID"
    private val METADATA_MI_APP_KEY = "MI_APP_KEY"

    override fun getToken(): String {
        return mToken
    }

    override fun init(context: Context, onRegisterListener: OnRegisterListener?) {
        mContext = context
        mOnRegisterListener = onRegisterListener
        // Runs after mContext is set because openLog passes it to Logger. It also reads debug, so
        // setDebugMode must come before init.
        openLog()
        if (isSupport()) {
            MiPushClient.registerPush(
                context,
                Utils.getMetaData(context, METADATA_MI_APP_ID),
                Utils.getMetaData(context, METADATA_MI_APP_KEY)
            )
        } else {
            WatchLog.info("初始化xiaomi不支持")
        }
    }

    override fun isSupport(): Boolean {
        return OSUtils.isMiui()
    }

    /**
     * Calling this on its own works only after init when debug is true, since it reads the
     * lateinit mContext.
     */
    fun openLog(){
        if (debug) {
            Logger.setLogger(mContext, object : LoggerInterface {
                override fun log(str: String?) {
                    str?.let { WatchLog.info(it) }
                }

                override fun log(str: String?, throwable: Throwable?) {
                    str?.let { WatchLog.error(it,throwable) }
                }

                fun setTag(tag: String?) {
                }
            })
        }
    }

    override fun openNotificationSetting() {
        Utils.openNotificationSetting(mContext)
    }

    override fun setDebugMode(isDebug: Boolean) {
        debug = isDebug
    }
}
