/*
 * OPPO push adapter behind IPushSDK. init starts HeytapPushManager with the stored debug flag.
 * When the device supports push, it registers using the app key and secret read from manifest
 * metadata and then requests notification permission. The registration callback keeps the returned
 * id as the token and passes a non-null id to the listener; the other callbacks do nothing.
 */
package com.xy.push

import android.content.Context
import androidx.annotation.Keep
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService
import com.xy.push.base.IPushSDK
import com.xy.push.consts.SDK_TYPE
import com.xy.push.interfaces.OnRegisterListener
import com.xy.push.utils.Utils
import com.xy.common.monitor.WatchLog

@Keep
class OppoSDK : IPushSDK() {

    /**
     * Read only in init, so setDebugMode must be called before init for the flag to reach
     * HeytapPushManager.
     */
    var debug = false

    private val  METADATA_OPPO_APP_KEY = "OPPO_APP_KEY"
    private val  METADATA_OPPO_APP_SECRET = "OPPO_APP_SECRET"
    var mToken : String? = ""

    override fun getToken(): String {
        // A null register id from the callback comes back as an empty string.
        return mToken ?: ""
    }

    override fun init(context: Context, onRegisterListener: OnRegisterListener?) {
        val applicationContext = context.applicationContext
        HeytapPushManager.init(applicationContext, debug)
        //检查系统是否支持
        if (HeytapPushManager.isSupportPush()) {
            val metaData = Utils.getMetaData(applicationContext, METADATA_OPPO_APP_KEY)
            HeytapPushManager.register(
                applicationContext,
                metaData, Utils.getMetaData(applicationContext, METADATA_OPPO_APP_SECRET), object : ICallBackResultService {
                    override fun onRegister(responseCode: Int, registerId: String?) {
                        WatchLog.info("初始化oppo成功,token:$registerId")
                        // Stored whatever responseCode is; a null id leaves getToken returning an
                        // empty string, and the listener is not called.
                        mToken = registerId
                        if (registerId != null) {
                            onRegisterListener?.onRegister(SDK_TYPE.OPPO, registerId)
                        }
                    }

                    override fun onUnRegister(responseCode: Int) {
                    }

                    override fun onSetPushTime(responseCode: Int, request: String?) {
                    }

                    override fun onGetPushStatus(responseCode: Int, status: Int) {
                    }

                    override fun onGetNotificationStatus(responseCode: Int, notificationStatus: Int) {
                    }
                }
            )
            HeytapPushManager.requestNotificationPermission()
        } else {
            WatchLog.info("初始化oppo不支持")
        }

    }

    override fun isSupport(): Boolean {
        return HeytapPushManager.isSupportPush()
    }

    override fun openNotificationSetting() {
        HeytapPushManager.openNotificationSettings()
    }

    override fun setDebugMode(isDebug: Boolean) {
        debug = isDebug
    }
}
