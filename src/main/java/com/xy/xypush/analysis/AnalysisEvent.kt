/*
 * Sends notification touch events, each carrying the message's sn, to the analysis manager:
 * touch_arrive when a notification is shown, with back_from fixed at 2, and touch_click when it is
 * clicked. Overloads accept an XyReCallMessage, a JSON string of one, or an XYNotificationMessage.
 */
package com.xy.xypush.analysis

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.XYNotificationMessage
import com.xy.recall.ReCallManager
import com.xy.xypush.notification.XyReCallMessage

object AnalysisEvent {

    /**
     *  touch_click：点击通知后触发。
     */
    fun clickTrackEvent(customString: String?) {
        // A null string sends nothing.
        customString?.let {
            try {
                // A parse failure is caught below and passed to CatchExceptionManager, so a
                // malformed payload records no click.
                val message = JSON.parseObject(customString, XyReCallMessage::class.java)
                if (message != null) {
                    ReCallManager.getAnalysisManager().pushEvent(
                        "touch_click",
                        JSONObject().apply {
                            this["sn"] = message.ext?.sign?.sn
                        }
                    )
                }
            } catch (e: Exception) {
                CatchExceptionManager.throwException(e)
            }
        }
    }

    /**
     * touch_arrive：通知弹出时触发。
     */
    fun showTrackEvent(message: XyReCallMessage?) {
        // Unlike the XYNotificationMessage overloads, a null message still sends the event, with a
        // null sn.
        ReCallManager.getAnalysisManager().pushEvent(
            "touch_arrive",
            JSONObject().apply {
                this["sn"] = message?.ext?.sign?.sn
                this["back_from"] = 2
            }
        )
    }

    /**
     * touch_arrive：通知弹出时触发。
     */
    fun showTrackEvent(message: XYNotificationMessage?) {
        // A null message returns before any event is built.
        message ?: return
        ReCallManager.getAnalysisManager()?.pushEvent(
            "touch_arrive",
            JSONObject().apply {
                this["sn"] = message.sn
                this["back_from"] = 2
            }
        )
    }

    /**
     *  touch_click：点击通知后触发。
     */
    fun clickTrackEvent(message: XYNotificationMessage?) {
        message ?: return
        ReCallManager.getAnalysisManager()?.pushEvent(
            "touch_click",
            JSONObject().apply {
                this["sn"] = message.sn
            }
        )
    }
}
