/*
 * Maps a JPush CustomMessage to an XYMessage tagged MESSAGE_TYPE.JPUSH, copying the id, title,
 * message body, extra and sender id.
 */
package com.xy.rcdc.convert

import cn.jpush.android.api.CustomMessage
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.XYMessage

class JPushCvter(message: Any?):BaseCvter(message) {
    var dataMessage:CustomMessage? = null
    init {
        try {
            // A payload that is not a CustomMessage makes the cast throw. dataMessage is left
            // null, so getMessage returns null.
            dataMessage= message as CustomMessage
        } catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }
    }

    override fun getMessage(): XYMessage? {
        val dm = dataMessage?: return null
        val msg = XYMessage()
        msg.messageId = dm.messageId
        msg.title = dm.title
        //额外的参数
        msg.extra=dm.extra
        msg.content = dm.message
        //发送者id
        msg.senderId = dm.senderId
        msg.platformType = MESSAGE_TYPE.JPUSH
        return msg //透传处理
    }

}
