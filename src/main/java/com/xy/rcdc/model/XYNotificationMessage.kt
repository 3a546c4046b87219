package com.xy.rcdc.model

import com.xy.rcdc.consts.NOTIFICATION_TYPE

/**
 * A clicked or shown notification in one form for every push channel.
 */
class XYNotificationMessage {
    var sn: String? = null
    var platformType: NOTIFICATION_TYPE? = null
}
