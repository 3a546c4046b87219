/*
 * Maps a MiPushMessage to an XYMessage tagged MESSAGE_TYPE.XIAOMI, using userAccount as the sender
 * id.
 */
package com.xy.rcdc.convert

import com.alibaba.fastjson.JSON
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.XYMessage

class XiaomiCvter(message: Any?):BaseCvter(message) {
    var dataMessage:MiPushMessage? = null
    init {
        try {
            // A payload of another type makes the cast throw. dataMessage is left null, so
            // getMessage returns null.
            dataMessage= message as MiPushMessage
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
        msg.extra= JSON.toJSONString(dm.extra)
        msg.content = dm.content
        //发送者id
        msg.senderId = dm.userAccount
        msg.platformType = MESSAGE_TYPE.XIAOMI
        return msg //透传处理
    }

}
