package com.xy.trackInstall.bean

import androidx.annotation.Keep

/**
 * 归因结果
 */
@Keep
class TrackInstallBean(
    var track_channel: String? = null, //外部渠道ID
)
