/*
 * Turns a pass-through message from any push channel into an XYMessage by picking that channel's
 * converter from the message type and asking it for the result.
 */
package com.xy.rcdc

import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.rcdc.convert.HuaweiCvter
import com.xy.rcdc.convert.JPushCvter
import com.xy.rcdc.convert.OppoCvter
import com.xy.rcdc.convert.VivoCvter
import com.xy.rcdc.convert.XiaomiCvter
import com.xy.rcdc.model.XYMessage

object Converter {

    /**
     * Null when the message is not the type the channel's SDK delivers.
     */
    fun converter(messageType: MESSAGE_TYPE, message: Any?): XYMessage? {
        // The when covers every MESSAGE_TYPE value, so a new channel needs a branch here before
        // this compiles.
        val cvter = when (messageType) {
            MESSAGE_TYPE.JPUSH -> JPushCvter(message)
            MESSAGE_TYPE.HUAWEI -> HuaweiCvter(message)
            MESSAGE_TYPE.XIAOMI -> XiaomiCvter(message)
            MESSAGE_TYPE.OPPO -> OppoCvter(message)
            MESSAGE_TYPE.VIVO -> VivoCvter(message)
        }
        return cvter.getMessage()
    }
}
