/*
 * Parses a JSON notification string directly into a ComeInMessage and converts it through
 * ComeInNFConverter into an XYNotificationMessage tagged VIVO.
 */
package com.xy.rcdc.convert

import com.alibaba.fastjson.JSON
import com.xy.rcdc.ComeInNFConverter
import com.xy.rcdc.consts.NOTIFICATION_TYPE
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.ComeInMessage
import com.xy.rcdc.model.XYNotificationMessage

class VivoNFCvter(message: Any?):BaseNFCvter(message) {
    var dataMessage: ComeInMessage? =null
    init {
        try {
            // A parse or cast failure goes to CatchExceptionManager and leaves dataMessage null,
            // so getMessage returns null.
            dataMessage= JSON.parseObject(message as String,ComeInMessage::class.java)
        } catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }
    }
    override fun getMessage(): XYNotificationMessage? {
        val dm = dataMessage ?: return null
        val msg = ComeInNFConverter.ComeInToNF(dm)
        msg.platformType = NOTIFICATION_TYPE.VIVO
        return msg
    }
}
