/*
 * Sets up the recall and push SDKs for one Application and connects their callbacks to the app's
 * logging, exception reporting and routing. init initialises the recall SDK first and the push SDK
 * second. The push registration callback forwards each token to the recall SDK, so this order sets
 * up the recall SDK before any token upload.
 */
package app.client.main.sdk

import android.app.Application
import android.content.Context
import app.analytics.AppLogger
import app.analytics.EventReporter
import app.api.RouterManager
import app.api.buildUrl
import com.xy.common.device.DeviceInfo
import com.xy.push.XYPushManager
import com.xy.push.consts.SDK_TYPE
import com.xy.push.interfaces.OnRegisterListener
import com.xy.rcdc.click.AfterClickUrlListener
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.rcdc.exception.CatchExceptionListener
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.XYNotificationMessage
import com.xy.recall.base.OnNotifyReceiver
import com.xy.recall.consts.KeyConst
import com.xy.recalllib.ReCallSdk
import org.json.JSONObject

object SdkInitializer {

    private var application: Application? = null

    fun init(instance: Application) {
        // A second call with the same Application returns at once; a different instance runs the
        // whole setup again.
        if(application == instance) return
        application = instance

        ReCallSdk.useDev(false)
        ReCallSdk.openLog(true)
        val keyConst = KeyConst()
        //内部包含deviceId
        keyConst.DEVICE_ID = DeviceInfo.deviceId
        ReCallSdk.initSdk(
            instance,
            keyConst
        )

        // 初始化推送sdk
        XYPushManager.openLog(true)

        XYPushManager.initSdk(
            instance,
            object : OnRegisterListener {
                override fun onRegister(sdkType: SDK_TYPE, token: String) {

                    AppLogger.logger.debug("type:${sdkType.name}:token:$token")
                    // The push SDK type is mapped to the recall message type by constant name, so
                    // each SDK_TYPE name needs a matching MESSAGE_TYPE name.
                    ReCallSdk.uploadToken(MESSAGE_TYPE.valueOf(sdkType.name), token)
                }

            }
        )
        ReCallSdk.registerOnNotifyReceiver(object : OnNotifyReceiver {
            override fun onNotifyMessageOpen(context: Context?, massage: XYNotificationMessage?) {
                // 通知点击回调
                AppLogger.logger.debug("您点击了通知！！！")
            }

        })

        // RCDC 异常监听
        CatchExceptionManager.catchExceptionListener = object : CatchExceptionListener {
            override fun throwException(exception_tag: String, throwable: Throwable) {
                val ext = JSONObject().apply {
                    put("exception_tag", exception_tag)
                    put("exception_cause", throwable.cause)
                    // Stack frames are joined one per line; a null cause leaves exception_cause
                    // out, because org.json drops null values on put.
                    put("exception_stackTrace", throwable.stackTrace.joinToString("\n"))
                }
                // 异常上报
                EventReporter.reportAppException(ext)
            }
        }

        ReCallSdk.registerAfterClickURL(object : AfterClickUrlListener {
            override fun afterClick(url: String) {
                AppLogger.logger.debug("Receive url:${url}")

                if (url.isBlank()) return

                // URLs with the morebox prefix are taken as app routes as they are. Anything else,
                // such as an https link, opens in /app/WebActivity with the full URL as its url
                // parameter.
                if (url.startsWith("morebox")) {
                    RouterManager.route(url)
                } else {
                    RouterManager.route(
                        buildUrl("/app/WebActivity", mutableMapOf("url" to url))
                    )
                }
            }
        })

    }

    fun openRecallJump() {
        ReCallSdk.jumpInvoke()
    }
}
