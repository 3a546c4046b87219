/*
 * Holds one app download entry's identifiers, display data, APK URL and status values as nullable
 * strings.
 */
package com.xy.common.bean

data class AppDownloadInfo(
    var id: String? = null,
    var packageName: String? = null,
    var icon: String? = null,
    var appName: String? = null,
    var apkUrl: String? = null,
    var isInstall: String? = null,
    var isReceive: String? = null,
    var redId: String? = null
)
