/*
 * Front of the recall SDK that the app calls. initSdk hands the context and keys to both
 * uploaders; uploadToken sends JPush tokens through the JPush uploader and every other channel's
 * tokens through the phone-maker uploader. The register methods store the app's callbacks in
 * ReCallManager, where the click path reads them. jumpInvoke takes a notification payload from the
 * current activity, reports the click, tells the app's receiver and runs the jump.
 */
package com.xy.recalllib

import android.content.Context
import android.content.Intent
import com.alibaba.fastjson.JSON
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.monitor.WatchLog
import com.xy.push.consts.CommonConfig
import com.xy.rcdc.ComeInNFConverter
import com.xy.rcdc.Converter
import com.xy.rcdc.click.AfterClickUrlListener
import com.xy.rcdc.click.ClickDataFactory
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.recall.ReCallManager
import com.xy.recall.base.OnNotifyReceiver
import com.xy.recall.consts.KeyConst
import com.xy.xypush.JPushSDK
import com.xy.xypush.PhoneSDK
import com.xy.xypush.analysis.AnalysisEvent
import com.xy.xypush.notification.XyReCallMessage

/**
 * The recall SDK's entry point: uploads push tokens and turns recall notification clicks into
 * jumps.
 */
object ReCallSdk {

    private val jPushSDK = JPushSDK()

    /**
     * Uploads the tokens of the phone makers' own channels.
     */
    private val phoneSDK = PhoneSDK()

    fun useDev(open: Boolean) {
        CommonConfig.IS_DEBUG = open
    }

    fun openLog(open: Boolean) {
        CommonConfig.isWatchLog = open
    }

    fun initSdk(context: Context, keyConst: KeyConst) {
        jPushSDK.initSdk(context, keyConst)
        phoneSDK.initSdk(context, keyConst)
    }

    fun registerOnNotifyReceiver(receiver: OnNotifyReceiver) {
        ReCallManager.onNotifyReceiver = receiver
    }

    fun registerAfterClickURL(listener: AfterClickUrlListener) {
        ReCallManager.afterClickUrlListener = listener
    }

    fun uploadToken(messageType: MESSAGE_TYPE, token: String?) {
        if (messageType == MESSAGE_TYPE.JPUSH) {
            jPushSDK.uploadToken(messageType, token)
        } else {
            phoneSDK.uploadToken(messageType, token)
        }
    }

    /**
     * The converted message is only logged; a message of the wrong type logs null as its id.
     */
    fun onMessage(messageType: MESSAGE_TYPE, message: Any?) {
        val msg = Converter.converter(messageType, message)
        WatchLog.info("ReCallSdk onMessage ${messageType.name}:${msg?.messageId}")
    }

    /**
     * Runs the jump of a recall notification that opened the current screen. The payload, in
     * Intent.EXTRA_TEXT, is removed so it runs once.
     */
    fun jumpInvoke() {
        val activity = ActivityManager.currentActivity ?: return
        val json = activity.intent?.getStringExtra(Intent.EXTRA_TEXT) ?: return
        // Removed before parsing, so a payload that fails to parse is not tried again on the next
        // call either.
        activity.intent.removeExtra(Intent.EXTRA_TEXT)
        try {
            // A payload without ext stops here, before any click is reported.
            val ext = JSON.parseObject(json, XyReCallMessage::class.java)?.ext ?: return
            AnalysisEvent.clickTrackEvent(json)
            // The app's receiver hears of the open before the jump runs.
            ReCallManager.onNotifyReceiver?.onNotifyMessageOpen(activity, ComeInNFConverter.ComeInToNF(ext))
            ClickDataFactory.clickData(activity, ext)
        } catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }
    }
}
