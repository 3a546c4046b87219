/*
 * Process-wide singleton holding feature switches, app identity values and per-module ModuleConfig
 * objects. init must run with the Application before context is read. It records the package,
 * version and signing SHA1, then starts the cache store, watch manager, toast helper and activity
 * tracking in that order. Module configs are created lazily by name and handed out from one shared
 * map.
 */
package com.xy.common.config

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import androidx.annotation.Keep

import com.xy.common.dataStore.CacheStore
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.monitor.WatchManager
import com.xy.common.toast.ToastUtils
import com.xy.common.utils.LogUtil
import com.xy.common.utils.Utils

import java.util.HashMap

@SuppressLint("StaticFieldLeak")
@Keep
object GlobalConfig {
    /**
     * 是否为debug模式
     */
    var isDev: Boolean = false
    lateinit var context: Context
    var supportBrand: Boolean = false

    var appChannel: String? = null

    var appKey: String? = null

    var isNewUser: Boolean = false
    /**
     * 是否向控制台输出日志
     */
    var isConsoleLog: Boolean = false
    /**
     * 是否向控件输出日志
     */
    var isWatchLog: Boolean = false

    /**
     * 是否记录事件
     */
    var isAutoTrackEvent:Boolean = false

    /**
     * 是否显示错误信息
     */
    var isShowErrorLog: Boolean = false

    /**
     * 是否监听下载
     */
    var downloadListener: Boolean = false

    /**
     * 是否监听崩溃日志
     */
    var isAutoTrackCrashEvent: Boolean = false
    var configCacheTime: Long = 1800000L


    /**
     * 是否监听网络请求
     */
    var isWatchRequestLog: Boolean = false

    var isWatchAnalysisLog: Boolean = false
    var abExp: String = ""
    var abIsol: String = ""
    var appPackage: String = ""
    var appVersion: String = ""
    var sha1: String? = null
    /**
     * A plain HashMap, so it is read and written only inside the synchronized getConfig.
     */
    private val configMap = HashMap<String, ModuleConfig>()

    var isWatchMonitor: Boolean = false

    /**
     * 获取key对应模块的配置
     */
    @Synchronized
    fun getConfig(key: CommonConstant): ModuleConfig {
        // Delegates by moduleName, so the enum and string forms share one ModuleConfig per name.
        return getConfig(key.moduleName)
    }

    internal fun init(ct: Application) {
        // After the first call has set context, any later call returns here without redoing setup.
        if (GlobalConfig::context.isInitialized) {
            return
        }
        // Assigned before the SHA1 check, so a call that throws below still makes repeat calls
        // return early.
        context = ct
        appPackage = ct.packageName ?: ""
        appVersion = Utils.getAppVersion(ct)
        sha1 = Utils.sHA1(context)
        LogUtil.watchLog.debug(msg = "sHA1 : $sha1")
        if (sha1.isNullOrEmpty()) {
            throw Exception("sha1 is  null")
        }
        CacheStore.init(context)

        WatchManager.initWatch(context)

        // The cast holds because context was just set from the Application parameter.
        ToastUtils.a(context as Application)
        ActivityManager.init(context as Application)
    }
    /**
     * 获取moduleName的配置
     */
    @Synchronized
    fun getConfig(key: String): ModuleConfig {
        // Synchronization makes this check-then-insert atomic, so concurrent callers for one key
        // get the same instance.
        var config = configMap[key]
        if (config == null) {
            config = ModuleConfig()
            configMap[key] = config
        }
        return config
    }
}
