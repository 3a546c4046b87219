/*
 * Maps a heytap DataMessage to an XYMessage tagged MESSAGE_TYPE.OPPO.
 */
package com.xy.rcdc.convert

import com.heytap.msp.push.mode.DataMessage
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.XYMessage

class OppoCvter(message: Any?):BaseCvter(message) {
    var dataMessage:DataMessage? = null
    init {
        try {
            // A payload of the wrong type makes the cast throw. dataMessage is left null, so
            // getMessage returns null.
            dataMessage= message as DataMessage
        } catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }
    }

    override fun getMessage(): XYMessage? {
        val dm = dataMessage?: return null
        val msg = XYMessage()
        msg.messageId = dm.messageID
        msg.title = dm.title
        //额外的参数
        msg.extra= dm.description
        msg.content = dm.content
        //发送者id
        msg.senderId = ""
        msg.platformType = MESSAGE_TYPE.OPPO
        return msg //透传处理
    }

}
