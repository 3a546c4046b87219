package com.xy.push.interfaces

import android.content.Context
import com.xy.rcdc.model.XYMessage

/**
 * Receives the message after Converter has turned it into an XYMessage.
 */
interface OnXYPushMessageReceiver {
    fun onMessage(context: Context?, message: XYMessage?)
}
