package com.xy.common.config

/**
 * Modules whose settings GlobalConfig keeps, by module name.
 */
enum class CommonConstant(val moduleName: String) {
    TRACK_INSTALL("TrackInstall")
}
