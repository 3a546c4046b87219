package com.xy.push.interfaces

import android.content.Context
import com.xy.rcdc.consts.MESSAGE_TYPE

/**
 * Receives the vendor's own message object, as the vendor SDK delivered it.
 */
interface OnPushMessageReceiver {
    fun onMessage(context: Context?, messageType: MESSAGE_TYPE, message: Any?)
}
