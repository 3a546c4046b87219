/*
 * Implements the ITrack hooks by sending analytics events through SensorsDataAPI. init tracks
 * app_install once using a flag in the XyTrack cache store, optionally hooks crash reporting, and
 * then observes activity-state changes to turn them into app_start and app_end events. appState,
 * foregroundTime and backGroundTime are shared by the observer branches, so each background or
 * foreground switch is reported once and carries the time spent in the previous state.
 */
package com.xy.track

import android.app.Application
import androidx.annotation.Keep
import com.xy.analyticstiantian.sdk.SensorsDataAPI
import com.xy.analyticstiantian.sdk.extension.NedBaseInfoConfig
import com.xy.common.config.GlobalConfig
import com.xy.common.dataStore.CacheStore
import com.xy.common.init.ITrack
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.lifecycle.ActivityStateLiveData
import com.xy.common.lifecycle.ActivityStateType
import com.xy.track.ui.IBasePoint
import com.xy.track.utils.CrashUtils
import com.xy.track.utils.ThrowableUtils
import org.json.JSONObject

@Keep
class TrackImp : ITrack {

    private val cache: CacheStore by lazy {
        CacheStore.getCacheStoreWithKey("XyTrack")
    }

    /**
     * Starts as FOREGROUND, so the first BACKGROUND counts as a switch while a repeated FOREGROUND
     * is ignored.
     */
    var appState = ActivityStateType.FOREGROUND
    var foregroundTime = System.currentTimeMillis() // the first session runs from the app's start
    /**
     * Zero until the first background switch; a foreground switch only ever follows one, so
     * appStart never measures from zero.
     */
    var backGroundTime = 0L

    override fun preInit(application: Application) {

    }


    override fun init(application: Application) {

        // The flag is written before the event is sent, so app_install is tracked at most once per
        // cache store.
        if (!cache.readBool("installed")){
            cache.write("installed",true)
            appInstall()
        }

        // START and END durations are measured from here, not from process start.
        val startTime = System.currentTimeMillis()

        if (GlobalConfig.isAutoTrackCrashEvent) {
            CrashUtils.init(application) {
                appCrash(it)
            }
        }



        // The SDKs may start after the first screen did (after the privacy consent): that start
        // is past, and only the latest state reaches the observer below.
        if (ActivityStateLiveData.activityState.let { it != null && it != ActivityStateType.START }) appStart(1, 1, -1)
        ActivityManager.observeForever {
            when (it) {
                ActivityStateType.START -> {
                    appStart(1, 1, System.currentTimeMillis() - startTime)
                }
                // Reports the session length since the last foreground switch, e.g. foreground at
                // 10_000 ms and background at 70_000 ms gives appEnd(1, 60_000), sent as 60
                // seconds.
                ActivityStateType.BACKGROUND -> {
                    if (appState != it) {
                        appState = it
                        backGroundTime = System.currentTimeMillis()
                        appEnd(1, backGroundTime - foregroundTime)
                    }
                }
                ActivityStateType.FOREGROUND -> {
                    if (appState != it) {
                        appState = it
                        foregroundTime = System.currentTimeMillis()
                        // The duration here is the time spent in the background; a new session id
                        // is forced only after this event has been tracked.
                        appStart(2, 2, foregroundTime-backGroundTime)
                        forceSessionId()
                    }

                }
                ActivityStateType.END -> {
                    // Measured from init, not from the last foreground switch.
                    appEnd(2, System.currentTimeMillis() - startTime)
                }
                else -> {}
            }
        }

    }

    private fun forceSessionId() {
        NedBaseInfoConfig.getInstance().forceSessionId();
    }

    override fun registerTrack() {
        SensorsDataAPI.sharedInstance().track("register")
    }

    override fun loginTrack() {
        SensorsDataAPI.sharedInstance().track("login")
    }

    override fun logoutTrack() {
        SensorsDataAPI.sharedInstance().track("loginout")
    }

    /**
     * Page fields come from the current activity, if there is one; the previous page is added only
     * when getLastTwo returns an IBasePoint, so other activities leave prev_page out.
     */
    override fun appCrash(e: Throwable) {
        val jsonObject = JSONObject();
        jsonObject.put("crashed_reason", ThrowableUtils.getCrashReason(e))

        val activity = ActivityManager.getCurrentActivity()
        activity?.run {
            jsonObject.put("page", intent.getStringExtra("xyPageTitle"))
            jsonObject.put("page_code", javaClass.simpleName)
            val lastTwoActivity = ActivityManager.getLastTwo()
            if (lastTwoActivity != null && lastTwoActivity is IBasePoint) {
                jsonObject.put("prev_page", lastTwoActivity.getPageName())
                jsonObject.put("prev_page_code", lastTwoActivity.javaClass.simpleName)
            }
        }

        jsonObject.put("stack_info", ThrowableUtils.getFullStackTrace(e))
        SensorsDataAPI.sharedInstance().track("app_crashed", jsonObject)
    }

    override fun appEnd(endType: Int, appDuration: Long) {
        val jsonObject = JSONObject();
        jsonObject.put("end_type", endType)
        // Integer division turns milliseconds into whole seconds, so 1_999 ms is sent as 1.
        jsonObject.put("app_duration", appDuration / 1000)
        SensorsDataAPI.sharedInstance().track("app_end", jsonObject)
    }

    override fun appInstall() {
        SensorsDataAPI.sharedInstance().track("app_install")
    }

    override fun appStart(startType: Int, startWay: Int, startDuration: Long) {
        val jsonObject = JSONObject()
        jsonObject.put("start_type", startType)
        jsonObject.put("start_way", startWay)
        // -1 marks an unknown duration, used by init when the first start happened before it ran;
        // the field is then left out.
        if (startDuration != -1L) {
            jsonObject.put("start_duration", startDuration)
        }
        SensorsDataAPI.sharedInstance().track("app_start", jsonObject)
    }
}
