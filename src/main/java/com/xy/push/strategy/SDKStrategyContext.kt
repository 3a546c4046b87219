package com.xy.push.strategy

import android.content.Context
import com.xy.common.monitor.WatchLog
import com.xy.push.base.IPushSDK
import com.xy.push.consts.SDK_TYPE
import com.xy.push.factory.PushSDKFactory
import com.xy.push.interfaces.OnPushMessageReceiver
import com.xy.push.interfaces.OnRegisterListener
import com.xy.push.interfaces.OnXYPushMessageReceiver

/**
 * Holds the push SDKs. All of them are created up front, so settings such as the debug flag can
 * reach them before initSdk; setStrategy picks the ones initSdk starts.
 */
class SDKStrategyContext {

    private val mPushSDKs: MutableMap<SDK_TYPE, IPushSDK> = PushSDKFactory.createPushSDKs()

    private var mTypes: Array<SDK_TYPE> = arrayOf()

    fun setStrategy(types: Array<SDK_TYPE>) {
        mTypes = types
        for (type in types) {
            if (!mPushSDKs.containsKey(type)) {
                PushSDKFactory.createPushSDK(type)?.let { mPushSDKs[type] = it }
            }
        }
    }

    /**
     * Each SDK checks on its own whether the phone supports it, so every chosen SDK gets init.
     */
    fun initSdk(context: Context, onRegisterListener: OnRegisterListener?) {
        for (type in mTypes) {
            val sdk = mPushSDKs[type] ?: continue
            WatchLog.info("SDKStrategyContext:initSdk ${type.name}")
            sdk.init(context, onRegisterListener)
        }
    }

    fun getPushSDK(type: SDK_TYPE): IPushSDK? {
        return mPushSDKs[type]
    }

    fun getPushSDKs(): Map<SDK_TYPE, IPushSDK> {
        return mPushSDKs
    }

    fun registerOnPushReceiver(listener: OnPushMessageReceiver) {
        for (sdk in mPushSDKs.values) {
            sdk.onPushMessageReceiver = listener
        }
    }

    fun registerOnXYPushReceiver(listener: OnXYPushMessageReceiver) {
        for (sdk in mPushSDKs.values) {
            sdk.onXYPushMessageReceiver = listener
        }
    }
}
