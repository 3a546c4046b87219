package com.xy.rcdc.consts

/**
 * The push channel a pass-through message came from.
 */
enum class MESSAGE_TYPE {
    JPUSH,
    HUAWEI,
    XIAOMI,
    OPPO,
    VIVO
}
