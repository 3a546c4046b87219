package com.xy.network.watch

/**
 * The kind of network NetworkWatch last reported.
 */
enum class NetworkType {
    WIFI, CMWAP, AUTO, NONE
}
