/*
 * vivo push adapter behind IPushSDK. On a vivo device whose PushClient reports support, init
 * initializes the client and passes any manifest-check exception to CatchExceptionManager. It then
 * turns push on. When the state callback reports 0 and regId is non-empty, that id becomes the
 * token and goes to the listener.
 */
package com.xy.push

import android.content.Context
import android.text.TextUtils
import androidx.annotation.Keep
import com.vivo.push.PushClient
import com.xy.push.base.IPushSDK
import com.xy.push.consts.SDK_TYPE
import com.xy.push.interfaces.OnRegisterListener
import com.xy.push.utils.OSUtils
import com.xy.push.utils.Utils
import com.xy.common.monitor.WatchLog
import com.xy.rcdc.exception.CatchExceptionManager

@Keep
class VivoSDK : IPushSDK() {

    /**
     * lateinit, so getToken throws until a registration has succeeded, including on unsupported
     * devices.
     */
    lateinit var mToken: String

    lateinit var mContext: Context
    override fun getToken(): String {
        return mToken
    }

    override fun init(context: Context, onRegisterListener: OnRegisterListener?) {
        mContext = context
        val pushClient = PushClient.getInstance(context)
        if (OSUtils.isVivo() && pushClient.isSupport) {
            //初始化
            pushClient.initialize()
            try {
                //清单文件检测
                pushClient.checkManifest()
            } catch (e: Exception) {
                CatchExceptionManager.throwException(e)
            }
            // 注册push服务，注册成功后会执行onStateChanged接口
            pushClient.turnOnPush { state ->
                // 状态码
                if (state == 0) {
                    val regId = pushClient.regId
                    if (!TextUtils.isEmpty(regId)) {
                        WatchLog.info("初始化vivo成功,token:$regId")
                        mToken = regId
                        onRegisterListener?.onRegister(SDK_TYPE.VIVO,regId)
                    }
                }
            }
        }else{
            WatchLog.info("初始化vivo不支持")
        }
    }

    override fun isSupport(): Boolean {
        // Checks only PushClient support, not the vivo OS check that init also applies, and needs
        // init to have set mContext first.
        return PushClient.getInstance(mContext).isSupport
    }

    override fun openNotificationSetting() {
        Utils.openNotificationSetting(mContext)
    }

    override fun setDebugMode(isDebug: Boolean) {

    }
}
