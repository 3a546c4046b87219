/*
 * Acts on a tapped ComeInMessage by landing.type: 1 only logs, 2 opens landing.rule.linkUrl and 3
 * starts the activity class named in landing.rule. clickData is the public entry and dispatches to
 * webViewClick or customClick, and exceptions are passed to CatchExceptionManager.throwException.
 */
package com.xy.rcdc.click

import android.content.Context
import android.content.Intent
import com.xy.rcdc.exception.CatchExceptionManager
import com.xy.rcdc.model.ComeInMessage
import com.xy.recall.ReCallManager
import com.xy.common.monitor.WatchLog

object ClickDataFactory {
    /**
     * 自定义页面
     */
    private fun customClick(context: Context, cm: ComeInMessage?) {
        try {
            // A null android_url makes !! throw, and an unknown class name makes Class.forName
            // throw; both reach the catch below.
            val activity = Class.forName(
                cm?.landing?.rule?.android_url!!
            )
            val intent = Intent(context, activity)
            // NEW_TASK lets startActivity run from a context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            cm?.landing?.rule?.customized_fields?.let {
                for (item in it) {
                    // Int, Long, Float and Boolean values keep their type as extras. Anything else
                    // is stored as text, so a Double 1.5 becomes "1.5".
                    when(item["value"]) {
                        is Int -> intent.putExtra(item["name"] as String,item["value"] as Int)
                        is Long -> intent.putExtra(item["name"] as String,item["value"] as Long)
                        is Float -> intent.putExtra(item["name"] as String,item["value"] as Float)
                        is Boolean -> intent.putExtra(item["name"] as String,item["value"] as Boolean)
                        else -> intent.putExtra(item["name"] as String,"${item["value"]}" as String)
                    }
                }
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            CatchExceptionManager.throwException(e)
        }
    }


    /**
     * 打开链接:
     * 1.若设置了afterClickUrlListener监听，则使用统一回调方式处理（打开你的WebView界面，也可以是其它处理等）
     * 2.若未设置，则直接用自带的WebViewActivity，并传入参数
     */
    private fun webViewClick(context: Context, cm: ComeInMessage?) {
        // A null linkUrl makes !! throw outside any local try, so the catch in clickData receives
        // it.
        val url = cm?.landing?.rule?.linkUrl!!
        if(url.isBlank()) {
            WatchLog.error("未设置url!!!!!")
            return
        }
        // With no listener registered, the built-in WebViewActivity opens the url, which is passed
        // as EXTRA_ORIGINATING_URI.
        if (ReCallManager.afterClickUrlListener ==null){
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(Intent.EXTRA_ORIGINATING_URI, url)
            context.startActivity(intent)
        } else {
            ReCallManager.afterClickUrlListener?.afterClick(url)
        }

    }
    fun clickData(activity: Context, customMessage: ComeInMessage) {
        WatchLog.info("ClickDataFactory：点击解析:$customMessage")


        try {
            // A null landing or type falls to else like any unknown number, and is only logged.
            when(customMessage.landing?.type) {
                //1.打开APP
                1->{
                    WatchLog.info("ClickDataFactory：点击回到应用")
                }
                //2.打开链接
                2-> {
                    WatchLog.info("ClickDataFactory：打开指定链接")
                    webViewClick(activity,customMessage)
                }
                //3.自定义页面
                3-> {
                    WatchLog.info("ClickDataFactory：自定义页面")
                    customClick(activity,customMessage)
                }
                //其它类型不处理
                else->{WatchLog.info("ClickDataFactory：兼容新数据不处理")}
            }
        } catch (e:Exception) {
            CatchExceptionManager.throwException(e)
        }

    }
}
