/*
 * Decodes a notification in two JSON steps. The string becomes a JPush NotificationMessage, and
 * its notificationExtras string becomes the ComeInMessage that is passed to ComeInNFConverter.
 */
package com.xy.rcdc.convert

import cn.jpush.android.api.NotificationMessage
import com.alibaba.fastjson.JSON
import com.xy.rcdc.ComeInNFConverter
import com.xy.rcdc.consts.NOTIFICATION_TYPE
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.ComeInMessage
import com.xy.rcdc.model.XYNotificationMessage

class JPushNFCvter(message: Any?):BaseNFCvter(message) {
    var NMessage: NotificationMessage?=null
    var dataMessage : ComeInMessage? =null
    init {
        try {
            NMessage = JSON.parseObject(message as String,NotificationMessage::class.java)
            // notificationExtras exists only after the first parse. If that parse throws, this
            // line never runs and dataMessage stays null, so getMessage returns null.
            dataMessage= JSON.parseObject(NMessage?.notificationExtras,ComeInMessage::class.java)
        } catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }
    }

    override fun getMessage(): XYNotificationMessage? {
        val dm = dataMessage?: return null
        val msg = ComeInNFConverter.ComeInToNF(dm)
        msg.platformType = NOTIFICATION_TYPE.JPUSH
        return msg
    }
}
