/*
 * Receives JPush broadcast callbacks and routes them into the app's push layer. A custom message
 * is first reported to ReCallSdk and then handed to the JPush SDK's two listeners, once raw and
 * once converted to a shared form. On connection, the registration ID is uploaded and compared
 * with the cached token, so the register listener fires only when the ID changes. A notification
 * tap starts an activity found by an action built from the app key, and the remaining callbacks
 * only log.
 */
package com.xy.push.jpush

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.alibaba.fastjson.JSON
import com.xy.push.JPushSDK
import com.xy.push.XYPushManager
import com.xy.push.consts.SDK_TYPE
import com.xy.push.utils.Utils
import com.xy.common.monitor.WatchLog
import com.xy.rcdc.Converter
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.recalllib.ReCallSdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 自定义JPushMessageReceiver，继承自cn.jpush.android.service.JPushMessageReceiver,
 * 用来接收推送的广播
 */
class XYJPushMessageReceiver : JPushMessageReceiver() {

    private val TAG = "PushMessageReceiver"

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        WatchLog.info("[onNotifyMessageArrived] $message")
    }

    override fun onMessage(context: Context?, customMessage: CustomMessage) {
        // Reporting comes before the SDK lookup, so it runs even when XYPushManager holds no JPush
        // instance.
        ReCallSdk.onMessage(MESSAGE_TYPE.JPUSH, customMessage)

        WatchLog.info("[onMessage] $customMessage")
        val pushSDK = XYPushManager.getPushSDK(SDK_TYPE.JPUSH)

        // Both listeners are optional, and the safe calls skip delivery when the SDK or that
        // listener is null.
        pushSDK?.onPushMessageReceiver?.onMessage(context, MESSAGE_TYPE.JPUSH, customMessage)

        // This listener gets the message after Converter.converter maps it from its JPush form.
        pushSDK?.onXYPushMessageReceiver?.onMessage(
            context, Converter.converter(
                MESSAGE_TYPE.JPUSH,
                customMessage
            )
        )
    }

    override fun onRegister(context: Context?, registrationId: String) {
        WatchLog.info("[onRegister] $registrationId")
    }

    override fun onConnected(context: Context?, isConnected: Boolean) {
        // The ID is uploaded whatever its value, even blank; only the listener path below checks
        // for a blank ID.
        ReCallSdk.uploadToken(MESSAGE_TYPE.JPUSH, JPushInterface.getRegistrationID(context))

        WatchLog.info("[onConnected] $isConnected")
        val mregId: String? = JPushInterface.getRegistrationID(context)
        if (!mregId.isNullOrBlank()) {
            val pushSDK = XYPushManager.getPushSDK(SDK_TYPE.JPUSH)
            pushSDK?.let {
                // The cast assumes the instance stored under SDK_TYPE.JPUSH is a JPushSDK; any
                // other type throws ClassCastException.
                val jPushSDK = pushSDK as JPushSDK
                WatchLog.info("初始化jpush成功,token:$mregId")
                // Comparing with the cached mToken keeps reconnects quiet: a second onConnected
                // with the same ID changes nothing and does not call onRegister.
                if (jPushSDK.mToken != mregId) {
                    jPushSDK.mToken = mregId
                    jPushSDK.mOnRegisterListener?.onRegister(
                        SDK_TYPE.JPUSH,
                        jPushSDK.mToken
                    )
                }
            }
        }
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage) {
        WatchLog.info("[onNotifyMessageOpened] $message")
        // A new scope is created for each tap and not kept, and it starts the activity on the main
        // dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            if (context != null) {
                // The action is the app key from Utils plus ".JPushClickCmdActivity", so an
                // activity must declare that action to receive taps; the whole message travels as
                // a JSON string in EXTRA_TEXT.
                val intent = Intent("${Utils.getJIUBAAppkey(context)}.JPushClickCmdActivity")
                // NEW_TASK is required because a broadcast receiver's context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(Intent.EXTRA_TEXT, JSON.toJSONString(message))
                context.startActivity(intent)
            }
        }
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        WatchLog.info("[onNotifyMessageDismiss] $message")
    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {
        WatchLog.info("[onCommandResult] $cmdMessage")
    }
}
