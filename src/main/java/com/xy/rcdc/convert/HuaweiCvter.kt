/*
 * Maps an HMS RemoteMessage to an XYMessage tagged MESSAGE_TYPE.HUAWEI.
 */
package com.xy.rcdc.convert

import com.huawei.hms.push.RemoteMessage
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.XYMessage

class HuaweiCvter(message: Any?):BaseCvter(message) {
    var dataMessage:RemoteMessage? = null
    init {
        try {
            // A payload of another type makes the cast throw, and the error goes to
            // CatchExceptionManager. dataMessage then stays null, so getMessage returns null.
            dataMessage= message as RemoteMessage
        } catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }
    }

    override fun getMessage(): XYMessage? {
        val dm = dataMessage?: return null
        val msg = XYMessage()
        msg.messageId = dm.messageId
        msg.title = dm.notification.title
        //额外的参数
        msg.extra=dm.data
        msg.content = dm.notification.body
        //发送者id
        msg.senderId = dm.from
        msg.platformType = MESSAGE_TYPE.HUAWEI
        return msg //透传处理
    }

}
