/*
 * Single process-wide entry point that delegates to one SDKStrategyContext. initSdk must run
 * first: it stores the application, pre-initializes GlobalManager, sets a strategy covering every
 * SDK_TYPE value and initializes the SDKs with the listener. openLog sets the log flag and passes
 * it to each SDK held by the strategy context.
 */
package com.xy.push

import android.app.Application
import androidx.annotation.Keep
import com.xy.common.GlobalManager
import com.xy.push.base.IPushOutInterface
import com.xy.push.base.IPushSDK
import com.xy.push.consts.CommonConfig
import com.xy.push.consts.SDK_TYPE
import com.xy.push.interfaces.OnPushMessageReceiver
import com.xy.push.interfaces.OnRegisterListener
import com.xy.push.interfaces.OnXYPushMessageReceiver
import com.xy.push.strategy.SDKStrategyContext
import com.xy.common.monitor.WatchLog

@Keep
object XYPushManager : IPushOutInterface {

    /**
     * 当前的application实例
     */
    private lateinit var application: Application

    fun getPushSDK(type: SDK_TYPE): IPushSDK? {
        return mSDKStrategyContext.getPushSDK(type)
    }
    fun getPushSDKs(): Map<SDK_TYPE, IPushSDK>{
        return mSDKStrategyContext.getPushSDKs()
    }

    fun initSdk(context: Application, onRegisterListener: OnRegisterListener?){
        this.application = context
        GlobalManager.preInit(this.application)
        WatchLog.info("初始化开始")
        mSDKStrategyContext.setStrategy(SDK_TYPE.values())
        mSDKStrategyContext.initSdk(context, onRegisterListener)
    }

    /**
     * 是否开启debug日志
     */
    fun openLog(open: Boolean) {
        CommonConfig.isWatchLog = open
        // 根据SDK自身的log开关进行设置
        for (sdk in mSDKStrategyContext.getPushSDKs().values) {
            // OppoSDK and XiaomiSDK read this flag only during init, so calling openLog after
            // initSdk does not change their vendor logging.
            sdk.setDebugMode(open)
        }
    }

    /**
     * Created with the object itself, so the getters and register calls can be made before initSdk
     * has set any strategy.
     */
    private val mSDKStrategyContext = SDKStrategyContext()

    override fun registerOnPushReceiver(listener: OnPushMessageReceiver) {
        mSDKStrategyContext.registerOnPushReceiver(listener)
    }

    override fun registerOnXYPushReceiver(listener: OnXYPushMessageReceiver) {
        mSDKStrategyContext.registerOnXYPushReceiver(listener)
    }

    fun useDev(open: Boolean) {
        CommonConfig.IS_DEBUG = open
    }
}
