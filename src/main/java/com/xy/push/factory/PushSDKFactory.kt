/*
 * Creates vendor push SDK objects by reflection from the class name each SDK_TYPE carries, so a
 * vendor library that is not bundled ends in a logged failure instead of a link error.
 * createPushSDK builds one requested type and returns null when it cannot, while createPushSDKs
 * tries every enum value and collects the ones that build and implement IPushSDK into a map keyed
 * by type. Exceptions from either path are passed to CatchExceptionManager and also logged through
 * WatchLog.
 */
package com.xy.push.factory

import com.xy.push.base.IPushSDK
import com.xy.push.consts.SDK_TYPE
import com.xy.common.monitor.WatchLog
import com.xy.rcdc.exception.CatchExceptionManager

/**
 * SDK创建工厂
 */
object PushSDKFactory {

    /**
     * 创建SDK
     */
    internal fun createPushSDK(type: SDK_TYPE): IPushSDK? {
        WatchLog.debug("PushSDKFactory:createPushSDK 创建 ${type.name} 开始")
         try {
            // Class.forName throws ClassNotFoundException when the vendor class is absent, and
            // getConstructor requires a public no-argument constructor or throws
            // NoSuchMethodException.
            val clazz = Class.forName(type.sdkName)
            val constructor = clazz.getConstructor()
            val newInstance: Any? = constructor?.newInstance()
            // An object that is not an IPushSDK falls through to the failure log and null, the
            // same outcome as a thrown exception.
            if (newInstance != null && newInstance is IPushSDK) {
                WatchLog.debug("PushSDKFactory:createPushSDK success创建 ${type.name} 成功")
                return newInstance
            }
        } catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }
        WatchLog.error("PushSDKFactory:createPushSDK failed ${type.name}创建失败,原因可能是未集成该厂商sdk")
        return null
    }


    /**
     * 创建SDK
     */
    internal fun createPushSDKs(): MutableMap<SDK_TYPE, IPushSDK> {
        val map = mutableMapOf<SDK_TYPE, IPushSDK>()
        // The try sits inside the loop, so each type's failure is handled on its own.
        for (sdk_type in SDK_TYPE.values()) {
            try {
                val clazz = Class.forName(sdk_type.sdkName)
                val constructor = clazz.getConstructor()
                val newInstance: Any? = constructor?.newInstance()
                if (newInstance == null) {
                    "${sdk_type.name}创建失败"
                } else if (newInstance is IPushSDK) {
                    WatchLog.debug("创建 ${newInstance.javaClass.simpleName} 成功")
                    // Keys are enum values, so each type appears at most once; types that fail are
                    // absent, and the map is empty if none succeed.
                    map[sdk_type] = newInstance
                }
            } catch (e: Exception) {
                CatchExceptionManager.throwException(e)
                WatchLog.error("createPushSDK failed ${sdk_type.name}", e)
            }
        }
        WatchLog.debug("PushSDKFactory创建完成")
        return map
    }

}
