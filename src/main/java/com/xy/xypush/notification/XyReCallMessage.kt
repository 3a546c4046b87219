package com.xy.xypush.notification

import com.xy.rcdc.model.ComeInMessage

/**
 * The recall payload a notification click carries in Intent.EXTRA_TEXT.
 */
class XyReCallMessage {
    var ext: ComeInMessage? = null
}
