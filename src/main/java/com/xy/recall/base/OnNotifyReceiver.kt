/*
 * Called by ReCallSdk.jumpInvoke when a recall notification opens a screen.
 */
package com.xy.recall.base

import android.content.Context
import com.xy.rcdc.model.XYNotificationMessage

interface OnNotifyReceiver {
    fun onNotifyMessageOpen(context: Context?, massage: XYNotificationMessage?)
}
