/*
 * Holds the optional feature modules, which preInit creates by reflection from fixed class names;
 * each one stays null if its class cannot be loaded or lacks the expected interface. Every later
 * call reaches a module through a null-safe call, so a missing module turns that call into a
 * no-op. Most public methods first check preInitFinish and, until pre-init has run in the main
 * process, log an error and return without calling any callback. init runs preInit, initializes
 * the modules, then requests the ad platforms, the abtest data and the font list. AbTest results
 * go into GlobalConfig and are also pushed to analytics as the $ab_exp and $ab_isol parameters.
 */
package com.xy.common

import android.app.Activity
import android.app.Application

import com.xy.common.bean.AppDownloadInfo
import com.xy.common.config.GlobalConfig
import com.xy.common.ext.dateFormat
import com.xy.common.ext.isToday
import com.xy.common.init.AbCallback
import com.xy.common.init.AdInitListener
import com.xy.common.init.AdRuleCallback
import com.xy.common.init.AppDownloadListCallback
import com.xy.common.init.ErrorCallback
import com.xy.common.init.IAbTest
import com.xy.common.init.IAdCore
import com.xy.common.init.IAdWhere
import com.xy.common.init.IAnalytics
import com.xy.common.init.IBaseInit
import com.xy.common.init.IDialog
import com.xy.common.init.ITrack
import com.xy.common.utils.LogUtil
import com.xy.common.utils.Utils

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

/**
 * 各功能模块的管理类
 */

object GlobalManager {
    //预初始化是否完成
    private var preInitFinish: AtomicBoolean = AtomicBoolean(false)
    /**
     * Class names loaded in preInit; each class needs a public no-argument constructor.
     */
    private const val AB_TEST = "com.zalrotia.abtest.ABTestImp"
    private const val ANALYTICS = "com.xy.analyticstiantian.sdk.AnalysisImp"
    private const val AD_CORE = "com.jbd.adcore.AdCoreImp"
    private const val XY_DIALOG = "com.xy.dialog.XyDialogImp"
    private const val TRACK = "com.xy.track.TrackImp"
    private const val ADWHERE = "com.xy.adwhere.AdWhereImp"
    /**
     * These stay null before preInit, and afterwards if loading failed or the instance had the
     * wrong type.
     */
    var abTest: IAbTest? = null
    var analytics: IAnalytics? = null
    var adCore: IAdCore? = null
    var track: ITrack? = null
    var adWhere: IAdWhere? = null

    /**
     * Returns an empty string when the analytics module is absent.
     */
    private fun getAndroidId(): String {
        return analytics?.getAndroidId() ?: ""
    }

    /**
     * 获取abtest数据
     */

    private fun requestABTestInfo() {
        // Internal variant used by init and addCustomProperties: it skips the pre-init check and
        // reports to no caller.
        abTest?.getABTestInfoWithKey(object : AbCallback {
            override fun callback(abExp: String, abIsol: String) {
                GlobalConfig.abExp = abExp
                GlobalConfig.abIsol = abIsol
                // Each of these goes through updateParamForAnalytics, which checks pre-init again.
                updateParamForAnalytics("\$ab_exp", GlobalConfig.abExp)
                updateParamForAnalytics("\$ab_isol", GlobalConfig.abIsol)
            }
        })
    }

    /**
     * If abTest is null or pre-init has not run, the caller's callback is never invoked.
     */
    fun requestABTestInfo(callback: AbCallback?) {
        if (!preInitFinish.get()) {
            LogUtil.watchLog.error("\u8bf7\u5148\u521d\u59cb\u5316\u5e7f\u544a", null)
            return
        }
        abTest?.getABTestInfoWithKey(object : AbCallback {
            override fun callback(abExp: String, abIsol: String) {
                GlobalConfig.abExp = abExp
                GlobalConfig.abIsol = abIsol
                updateParamForAnalytics("\$ab_exp", GlobalConfig.abExp)
                updateParamForAnalytics("\$ab_isol", GlobalConfig.abIsol)
                // The caller is notified only after GlobalConfig and analytics already hold the
                // new values.
                callback?.callback(abExp, abIsol)
            }
        })
    }

    /**
     * 获取广告平台信息
     */
    private fun requestAdPlat(listener: AdInitListener?) {
        // If adCore failed to load, the listener gets no response at all.
        adCore?.iniPlatform(listener)
    }

    /**
     * 获取广告规则信息
     */
    fun requestAdRule(posKey: String, adRuleCallback: AdRuleCallback) {
        // An early return here also means adRuleCallback is never called.
        if (!preInitFinish.get()) {
            LogUtil.watchLog.error("\u8bf7\u5148\u521d\u59cb\u5316\u5e7f\u544a", null)
            return
        }
        adCore?.requestAdRule(posKey, adRuleCallback)
    }


    /**
     * 应用更新
     */
    fun getAppDownloadUpdate(infoList: List<AppDownloadInfo>, callback: AppDownloadListCallback) {
        if (!preInitFinish.get()) {
            LogUtil.watchLog.error("\u8bf7\u5148\u521d\u59cb\u5316\u5e7f\u544a", null)
            return
        }
        // The list and callback go to adCore as they are.
        adCore?.getAppDownloadUpdate(infoList, callback)
    }


    /**
     * 获取字体信息
     */
    private fun requestFontList(application: Application) {
        // Does nothing when the dialog module is missing.
        dialog?.requestFontList(application)
    }

    /**
     * 上报事件数据
     */
    fun reportEvent(eventName: String, properties: JSONObject?) {
        if (!preInitFinish.get()) {
            LogUtil.watchLog.error("\u8bf7\u5148\u521d\u59cb\u5316\u5e7f\u544a", null)
            return
        }
        analytics?.track(eventName, properties)
    }

    /**
     * 更新用户ID
     */
    fun updateUserId(userId: String) {
        if (!preInitFinish.get()) {
            LogUtil.watchLog.error("\u8bf7\u5148\u521d\u59cb\u5316\u5e7f\u544a", null)
            return
        }
        analytics?.updateUserId(userId)
    }

    /**
     * 更新会话ID
     */
    fun updateSessionId() {
        if (!preInitFinish.get()) {
            LogUtil.watchLog.error("\u8bf7\u5148\u521d\u59cb\u5316\u5e7f\u544a", null)
            return
        }
        analytics?.forceSessionId()
    }

    /**
     * 更新用户默认信息
     * @param key 属性名称
     * @param value 属性值
     */
    fun updateParamForAnalytics(key: String, value: String) {
        if (!preInitFinish.get()) {
            LogUtil.watchLog.error("\u8bf7\u5148\u521d\u59cb\u5316\u5e7f\u544a", null)
            return
        }
        analytics?.updateParamForAnalytics(key, value)
    }


    /**
     * 更新用户默认信息，部分属性同时写入abtest请求头，有变化时重新获取abtest数据
     * @param map 属性名称和属性值
     */
    fun addCustomProperties(map: HashMap<String, Any>?) {
        // Becomes true once any of the five recognised keys has produced a header without
        // throwing.
        var isRequest = false
        map?.let { it ->
            if (it.containsKey("\$is_first")) {
                try {
                    val newUser = it["\$is_first"] as Boolean
                    addHeadForAbTest("is-new", Utils.booleanToString(newUser))
                    isRequest = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (it.containsKey("\$first_time_app")) {
                try {
                    val firstTime = it["\$first_time_app"].toString()
                    // isNewUser is true only for a non-blank value whose parsed date is today; a
                    // blank value gives false but is still sent as the first-time header.
                    GlobalConfig.isNewUser = firstTime.isNotBlank() && firstTime.dateFormat().isToday()
                    addHeadForAbTest("first-time", firstTime)
                    isRequest = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (it.containsKey("\$ip_city")) {
                try {
                    val city = it["\$ip_city"].toString()
                    addHeadForAbTest("city", city)
                    isRequest = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // device id and uid are removed from the caller's map after becoming headers, so
            // analytics never receives them; $is_first, $first_time_app and $ip_city stay and go
            // to both.
            if (it.containsKey("\$device_id")) {
                try {
                    val deviceID = it["\$device_id"].toString()
                    addHeadForAbTest("device-id", deviceID)
                    it.remove("\$device_id")
                    isRequest = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (it.containsKey("uid")) {
                try {
                    val uid = it["uid"].toString()
                    addHeadForAbTest("x-uid", uid)
                    it.remove("uid")
                    isRequest = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Runs even before pre-init, but analytics is null then, so nothing is sent.
            analytics?.updateParamForAnalytics(it)
        }
        // This check runs after the map was processed, so before pre-init the caller's map is
        // still trimmed, and addHeadForAbTest logs its own error for each header.
        if (!preInitFinish.get()) {
            return
        }
        // Refetches abtest data only when at least one header was set, so the new headers take
        // part in the request.
        if (isRequest) {
            requestABTestInfo()
        }

    }

    /**
     * 检查应用权限
     */
    fun checkPermission(activity: Activity) {
        if (!preInitFinish.get()) {
            LogUtil.watchLog.error("\u8bf7\u5148\u521d\u59cb\u5316\u5e7f\u544a", null)
            return
        }
        adCore?.checkPermission(activity)
    }


    /**
     * 用户登录
     */
    fun loginTrack() {
        // There is no pre-init check; track is null before preInit, so this is a no-op.
        track?.loginTrack()
    }

    /**
     * 埋点退出
     */
    fun logoutTrack() {
        track?.logoutTrack()
    }

    /**
     * 应用崩溃
     */
    fun appCrash(e: Throwable) {
        // The only caller, AdManager.appCrash, is private.
        track?.appCrash(e)
    }

    /**
     * 埋点注册
     */
    fun registerTrack() {
        track?.registerTrack()
    }

    /**
     * 锁屏数据初始化
     */
    fun initLockScreen(screenKey: String) {
        // Because of the null-safe call, application is not read while adWhere is null, so calling
        // this before preInit does not touch the uninitialized lateinit field.
        if (screenKey.isNotEmpty()) {
            adWhere?.initLockScreen(application, screenKey)
        }
    }

    /**
     * 后台广告初始化
     */
    fun initBackstage(backKey: String) {
        if (backKey.isNotEmpty()) {
            adWhere?.initBackstage(application, backKey)
        }
    }

    /**
     * 获取应用下载详情
     */
    fun requestAppDownloadPick(
        id: String,
        params: String? = null,
        callback: AppDownloadListCallback,
    ) {
        // Without pre-init the callback is never invoked.
        if (!preInitFinish.get()) {
            LogUtil.watchLog.error("\u8bf7\u5148\u521d\u59cb\u5316\u5e7f\u544a", null)
            return
        }
        adCore?.requestAppDownloadPick(id, params, callback)
    }

    /**
     * 获取应用下载列表
     */
    fun requestAppDownloadList(
        callback: AppDownloadListCallback,
    ) {
        if (!preInitFinish.get()) {
            LogUtil.watchLog.error("\u8bf7\u5148\u521d\u59cb\u5316\u5e7f\u544a", null)
            return
        }
        adCore?.requestAppDownloadList(callback)
    }

    /**
     * Assigned in preInit before any module is loaded, because module pre-init reads it.
     */
    lateinit var application: Application
    var dialog: IDialog? = null
    /**
     * The first init call sets this to true, and every later call returns at once.
     */
    var isInit: Boolean = false

    /**
     * 预初始化 仅主进程生效，通过反射创建并预初始化 abtest、统计、埋点、广告、弹窗、广告位组件
     * @param application Application
     */
    fun preInit(application: Application) {
        // The process name is compared with the package name, so pre-init runs only in the process
        // named after the package and is skipped in every other process.
        val currProcessName = Utils.getCurrentProcessName(application)
        val packageName = application.packageName
        if (packageName != currProcessName) {
            LogUtil.watchLog.debug("init ad not in main process, just ignore: $currProcessName")
            return
        }
        // Repeated calls return here, so modules are created only once.
        if (preInitFinish.get()) {
            return
        }
        preInitFinish.set(true)
        this.application = application
        GlobalConfig.init(application)
        val abTestErrorCallback: ErrorCallback = object : ErrorCallback {
            override fun callback(throwable: Throwable) {
                LogUtil.watchLog.error("Not fount $AB_TEST ", null)
            }
        }
        // The instance is kept only if it implements IAbTest; if it also implements IBaseInit, its
        // preInit runs first. Any Exception from loading or construction is logged and leaves the
        // field null.
        abTest = try {
            val instance = Class.forName(AB_TEST).getConstructor().newInstance()
            if (instance is IAbTest) {
                if (instance is IBaseInit) {
                    instance.preInit(this.application)
                }
                instance
            } else {
                null
            }
        } catch (e: Exception) {
            abTestErrorCallback.callback(e)
            null
        }
        val analyticsErrorCallback: ErrorCallback = object : ErrorCallback {
            override fun callback(throwable: Throwable) {
                LogUtil.watchLog.error("Not fount $ANALYTICS ", null)
            }
        }
        // Same pattern for the analytics module, which is pre-initialized after abtest.
        analytics = try {
            val instance = Class.forName(ANALYTICS).getConstructor().newInstance()
            if (instance is IAnalytics) {
                if (instance is IBaseInit) {
                    instance.preInit(this.application)
                }
                instance
            } else {
                null
            }
        } catch (e: Exception) {
            analyticsErrorCallback.callback(e)
            null
        }
        val trackErrorCallback: ErrorCallback = object : ErrorCallback {
            override fun callback(throwable: Throwable) {
                LogUtil.watchLog.error("Not fount $TRACK ", null)
            }
        }
        // Same pattern for the track module.
        track = try {
            val instance = Class.forName(TRACK).getConstructor().newInstance()
            if (instance is ITrack) {
                if (instance is IBaseInit) {
                    instance.preInit(this.application)
                }
                instance
            } else {
                null
            }
        } catch (e: Exception) {
            trackErrorCallback.callback(e)
            null
        }
        // The remaining modules load in this order through the generic helper.
        adCore = loadModule<IAdCore>(AD_CORE)
        dialog = loadModule<IDialog>(XY_DIALOG)
        adWhere = loadModule<IAdWhere>(ADWHERE)
    }

    /**
     * Because the function is inline and reified, the is-T check tests the real type at runtime; a
     * mismatch or any Exception gives null, and an Exception also logs the class name.
     */
    private inline fun <reified T> loadModule(className: String): T? {
        return try {
            val instance = Class.forName(className).getConstructor().newInstance()
            if (instance is T) {
                if (instance is IBaseInit) {
                    instance.preInit(this.application)
                }
                instance
            } else {
                null
            }
        } catch (e: Exception) {
            LogUtil.watchLog.error("Not fount $className ", null)
            null
        }
    }

    /**
     * 初始化所有模块，仅主进程生效
     */
    fun init(application: Application, listener: AdInitListener?) {
        if (isInit) {
            return
        }
        isInit = true
        val processName = Utils.getCurrentProcessName(application)
        if (application.packageName != processName) {
            LogUtil.watchLog.debug("init ad not in main process, just ignore: $processName")
            return
        }
        // Must run first because it creates the modules used below. If
        // pre-init is already done it returns at once.
        preInit(application)
        // Modules are initialized in this order; adWhere gets no init call here and is used only
        // by initLockScreen and initBackstage.
        abTest?.init(application)
        analytics?.init(application)
        adCore?.init(application)
        dialog?.init(application)
        track?.init(application)
        // The platform request, abtest fetch and font list run only after all module init calls.
        requestAdPlat(listener)
        requestABTestInfo()
        requestFontList(application)
    }

    /**
     *ab实验数据添加到请求头中
     */
    fun addHeadForAbTest(key: String, value: String?) {
        // Headers set before pre-init are dropped with only this log entry.
        if (!preInitFinish.get()) {
            LogUtil.watchLog.error("\u8bf7\u5148\u521d\u59cb\u5316\u5e7f\u544a", null)
            return
        }
        abTest?.addHead(key, value)
    }


}
