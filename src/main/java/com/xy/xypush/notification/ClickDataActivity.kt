/*
 * Handles a tap on a notification. It reads the message JSON from the launching intent's
 * EXTRA_TEXT, records a touch_click event, passes the parsed ext to ClickDataFactory, then
 * finishes itself.
 */
package com.xy.xypush.notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.xy.rcdc.click.ClickDataFactory
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.common.monitor.WatchLog
import com.xy.xypush.analysis.AnalysisEvent

/**
 * 通知栏上各种消息数据点击响应
 */
class ClickDataActivity : Activity() {

    /**
     * Lazy, so EXTRA_TEXT is read once on first use inside handleOpenClick.
     */
    private val mJson by lazy {
        intent.getStringExtra(Intent.EXTRA_TEXT)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this))
        handleOpenClick()
    }


    /**
     * 处理点击事件
     *
     */
    private fun handleOpenClick() {
        WatchLog.info("ClickDataActivity:handleOpenClick" + mJson)
        val json = mJson
        if (json != null) {
            // clickTrackEvent parses the same JSON on its own, so the click is counted even if ext
            // turns out to be null here.
            AnalysisEvent.clickTrackEvent(mJson)
            try {
                val message = JSON.parseObject(json, XyReCallMessage::class.java)
                val ext = message?.ext
                if (ext != null) {
                    ClickDataFactory.clickData(this, ext)
                }
            } catch (e: Exception) {
                CatchExceptionManager.throwException(e)
            }
        }
        // Also reached when the JSON is missing or ext is null, so the activity closes on those
        // paths too.
        finish()
    }
}
