package com.xy.rcdc.model

import com.xy.rcdc.consts.MESSAGE_TYPE

/**
 * A pass-through message in one form for every push channel.
 */
class XYMessage {
    var messageId: String? = null
    var title: String? = null
    var content: String? = null
    var extra: String? = null
    var senderId: String? = null
    var platformType: MESSAGE_TYPE? = null
}
