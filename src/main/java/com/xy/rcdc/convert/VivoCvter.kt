/*
 * Maps a Vivo UnvarnishedMessage to an XYMessage tagged MESSAGE_TYPE.VIVO, with an empty sender
 * id.
 */
package com.xy.rcdc.convert

import com.alibaba.fastjson.JSON
import com.vivo.push.model.UnvarnishedMessage
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.XYMessage

class VivoCvter(message: Any?):BaseCvter(message) {
    var dataMessage:UnvarnishedMessage? = null
    init {
        try {
            // A payload of the wrong type leaves dataMessage null, so getMessage returns null.
            dataMessage= message as UnvarnishedMessage
        } catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }
    }

    override fun getMessage(): XYMessage? {
        val dm = dataMessage?: return null
        val msg = XYMessage()
        // msgId is converted to text to fill messageId.
        msg.messageId = dm.msgId.toString()
        msg.title = dm.message
        //额外的参数
        msg.extra= JSON.toJSONString(dm.params)
        msg.content = dm.tragetContent
        //发送者id
        msg.senderId = ""
        msg.platformType = MESSAGE_TYPE.VIVO
        return msg //透传处理
    }

}
