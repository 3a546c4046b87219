/*
 * Lets callers register receivers for raw vendor push messages or ones converted to XYMessage.
 */
package com.xy.push.base

import com.xy.push.interfaces.OnPushMessageReceiver
import com.xy.push.interfaces.OnXYPushMessageReceiver

interface IPushOutInterface {
    fun registerOnPushReceiver(listener: OnPushMessageReceiver)

    fun registerOnXYPushReceiver(listener: OnXYPushMessageReceiver)
}
