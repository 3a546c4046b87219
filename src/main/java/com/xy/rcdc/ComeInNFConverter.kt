package com.xy.rcdc

import com.xy.rcdc.model.ComeInMessage
import com.xy.rcdc.model.XYNotificationMessage

object ComeInNFConverter {

    /**
     * platformType is left for the channel's converter to set.
     */
    fun ComeInToNF(message: ComeInMessage): XYNotificationMessage {
        val msg = XYNotificationMessage()
        msg.sn = message.sign?.sn
        return msg
    }
}
