package com.xy.xypush.notification

import com.alibaba.fastjson.JSON
import com.xy.rcdc.model.ComeInMessage

/**
 * The notification a click carries in Intent.EXTRA_TEXT (the push SDK's NotificationMessage as
 * JSON); its extras are the recall payload.
 */
class XyReCallMessage {
    var notificationExtras: String? = null
    val ext: ComeInMessage? get() = notificationExtras?.let { JSON.parseObject(it, ComeInMessage::class.java) }
}
