/*
 * Holds process-wide mutable flags; IS_DEBUG switches NetConfig between development and release
 * hosts.
 */
package com.xy.push.consts

/**
 * 常量配置类
 */
object CommonConfig {
    var IS_DEBUG=false
    var isWatchLog = true
}
