package com.xy.push.consts

import androidx.annotation.Keep

/**
 * sdkName is the class PushSDKFactory loads for the type.
 */
@Keep
enum class SDK_TYPE(val sdkName: String) {
    JPUSH("com.xy.push.JPushSDK"),
    HUAWEI("com.xy.push.HuaweiSDK"),
    XIAOMI("com.xy.push.XiaomiSDK"),
    OPPO("com.xy.push.OppoSDK"),
    VIVO("com.xy.push.VivoSDK")
}
