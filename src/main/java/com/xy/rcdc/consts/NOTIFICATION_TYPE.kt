package com.xy.rcdc.consts

/**
 * The push channel a notification came from.
 */
enum class NOTIFICATION_TYPE {
    JPUSH,
    HUAWEI,
    OPPO,
    VIVO
}
