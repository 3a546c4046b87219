/*
 * Parses a JSON notification string as a HuaWeiComeInMessage and converts its extras through
 * ComeInNFConverter into an XYNotificationMessage tagged HUAWEI.
 */
package com.xy.rcdc.convert

import com.alibaba.fastjson.JSON
import com.xy.rcdc.ComeInNFConverter
import com.xy.rcdc.consts.NOTIFICATION_TYPE
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.ComeInMessage
import com.xy.rcdc.model.HuaWeiComeInMessage
import com.xy.rcdc.model.XYNotificationMessage

class HuaweiNFCvter(message: Any?):BaseNFCvter(message) {
    var dataMessage: ComeInMessage? =null
    init {
        try {
            // A payload that is not a String, or invalid JSON, throws into CatchExceptionManager.
            // dataMessage is left null, so getMessage returns null.
            dataMessage= JSON.parseObject(message as String,HuaWeiComeInMessage::class.java).extras
        } catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }
    }
    override fun getMessage(): XYNotificationMessage? {
        val dm = dataMessage ?: return null
        val msg = ComeInNFConverter.ComeInToNF(dm)
        msg.platformType = NOTIFICATION_TYPE.HUAWEI
        return msg
    }
}
