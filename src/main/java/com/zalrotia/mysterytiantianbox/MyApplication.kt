/*
 * Serves as the main-process application object: it sets up global UI, analytics, routing and ad
 * SDKs, and answers the web-view base class hooks for app info, payment, sharing, routing, event
 * points and notification checks. Startup runs in stages: onCreate does early setup, then initSdks
 * gets the OAID, loads global config and posts an install-tracking request, and every outcome of
 * that request ends in runDeferredInit, which starts the config fetches and reports in a fixed
 * order. The companion holds state that several methods share: the WeChat credentials, the lazily
 * built WeChat API, the application instance and the running network-analysis job.
 */
package com.zalrotia.mysterytiantianbox

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.FunctionConfigBean
import com.zalrotia.mysterytiantianbox.bean.SysConfigBean
import com.zalrotia.mysterytiantianbox.bean.WxConfigBean
import com.zalrotia.mysterytiantianbox.view.MRefreshHeaderView
import com.mivifen.morebox.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.smtt.export.external.TbsCoreSettings
import com.tencent.smtt.sdk.QbSdk
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xy.common.AdManager
import com.xy.common.GlobalManager
import com.xy.common.config.GlobalConfig
import com.xy.common.dataStore.CacheStore
import com.xy.common.device.DeviceInfo
import com.xy.common.init.AdInitListener
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.utils.Utils
import com.xy.network.NetworkManager
import com.xy.trackInstall.TrackInstallManager
import com.xy.trackInstall.bean.TResponse
import com.xy.trackInstall.bean.TrackInstallBean
import com.xy.xframetiantianwork.base.XBaseApplication
import com.xy.xframetiantianwork.titlebar.GlobalTitleBarProvider
import com.xy.xframetiantianwork.web.PayCallBack
import com.xy.xframetiantianwork.web.WebViewParam
import com.common.app.ext.launchTask
import com.common.app.api.AppLifecycleCallbacks
import app.api.AppPrefs
import app.api.RouteRegistry
import app.api.ApiRepository
import app.api.ConfigManager2
import app.api.RouterManager
import com.common.app.api.MccHelper
import app.api.RequestHelper
import app.api.AccountManager
import app.api.SwitchConfig
import app.analytics.AppLogger
import app.analytics.EventReporter
import com.common.app.analytics.ChannelHelper
import com.common.app.analytics.ShareHelper
import app.event.EventNames
import app.client.main.sdk.SdkInitializer
import com.common.app.startup.LateSdkInitializer
import paysdk.PayManager
import com.tools.debug.monitor.DebugMonitor
import java.util.HashMap
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeConfig
import org.json.JSONObject
import app.api.AppConfig
import com.zalrotia.mysterytiantianbox.dialog.NetExceptionDialog
import com.zalrotia.mysterytiantianbox.dialog.SystemNoticeDialog
import java.net.Inet4Address
import java.net.InetAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.reflect.full.memberProperties

/**
 * Overrides the XBaseApplication hooks; instance is set only in the main process, so companion
 * members that read it, such as wxapi and WxApiProvider, must not run before onCreate there, or
 * the lateinit access throws.
 */
open class MyApplication : XBaseApplication() {

    /**
     * Runs when the object is constructed, before onCreate, so every SmartRefreshLayout built
     * later gets its header and footer from the companion factories; those factories ignore the
     * layout argument.
     */
    init {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            createRefreshHeader(
                context,
                layout
            )
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            createRefreshFooter(context, layout)
        }
    }

    /**
     * Builds the parameters handed to web pages: app identity from AppLogger, device fields from
     * DeviceInfo, the bearer token from AccountManager and the channel from getChannel; a null
     * appKey or appChannel becomes an empty string, and isReleasePackage is always true here.
     */
    override fun getAppInfo(): WebViewParam {
        val keyStore = AppLogger.get()
        val properties = WebViewParam().apply {
            appKey = (keyStore.appKey?: "")
            appPackage = keyStore.appPackage
            platform = "android"
            appVersion = keyStore.appVersion
            channel = getChannel()
            sysVersion = DeviceInfo.osVersion
            authorization = "Bearer ${AccountManager.getToken()}"
            deviceId = DeviceInfo.deviceId
            appSecret = AppConfig.appSecret
            localChannel = keyStore.appChannel ?: ""
            model = DeviceInfo.model
            brand = DeviceInfo.brand
            isReleasePackage = true
        }
        return properties
    }

    /**
     * Touching wxapi creates it on first use with whatever wxAppId holds at that moment; later
     * changes to wxAppId made by loadWxConfig do not reach the lazy instance.
     */
    override fun isWeChatInstalled(): Boolean {
        return wxapi.isWXAppInstalled
    }

    /**
     * Exceptions from RouterManager.route are printed and swallowed, so a bad path sent by a page
     * does not reach the caller.
     */
    override fun handleRouter(path: String) {
        try{
            RouterManager.route(path)
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
    }


    override fun shareToWeChatForWeb(
        webUrl: String,
        title: String,
        description: String?,
        image: String,
    ) {
        // If ActivityManager reports no current activity, nothing is shared and no listener
        // callback runs; otherwise the share runs on that activity's UI thread.
        val currentActivity = ActivityManager.getCurrentActivity()
        currentActivity?.run {
            currentActivity.runOnUiThread {
                shareToWeChat(
                    currentActivity,
                    webUrl,
                    title,
                    description,
                    image,
                )
            }
        }
    }

    override fun clickCallbackForH5(info: MutableMap<String, String>?) {
        // A null map is ignored; otherwise the map is posted unchanged on the refresh-shop-list
        // event to any LiveEventBus observers.
        info?.let {
            LiveEventBus.get<Map<String, String>>(EventNames.EVENT_REFRESH_SHOP_LIST).post(it)
        }
    }

    override fun pay(activity: FragmentActivity, payInfo: String, payCallBack: PayCallBack?) {
        try {
                // Passes the constant 2 and a wrapper around the callback to PayManager; any
                // exception thrown while starting payment reaches the callback as error code 404
                // with the exception message, or is only printed when the callback is null.
                PayManager
                    .getInstance()
                    .pay(
                        activity,
                        2,
                        payInfo,
                        PayCallbackWrapper(payCallBack),
                    )
        } catch (e: Exception) {
            e.printStackTrace()
            payCallBack?.onPayError(404, e.message)
        }
    }

    /**
     * Returns the notification state and, when notifications are off, also opens a settings screen
     * as a side effect; the returned value is the state read before that screen opened, so the
     * caller gets false even if the user then enables them.
     */
    override fun notificationsEnabled(): Boolean {
        val manager = NotificationManagerCompat.from(this@MyApplication)
        val isOpened = manager.areNotificationsEnabled()
        if (!isOpened) {
            val intent = Intent()
            // 从 Application 启动页面需要新任务栈
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                // Both branches use the notification-settings action and add app_uid; the
                // O-and-later branch puts the package under the platform extra key, the other
                // under the literal app_package key.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //8.0及以上 跳转到应用的设置页面
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                } else {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra("app_package", packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                }
                startActivity(intent)
            } catch (e: Exception) {
                // When the notification screen cannot be started, the same intent, still carrying
                // NEW_TASK, is reused for the app details screen with the package given as a
                // package URI.
                e.printStackTrace()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.putExtra("package", packageName)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
        }
        return isOpened
    }

    override fun handlePoint(eventName: String?, properties: String?) {
        // Both arguments must be non-null, and properties must be a JSON object string; for
        // example "[1]" makes JSONObject throw, the exception is printed and nothing is reported.
        if (eventName==null || properties==null) return
        try{
            GlobalManager.reportEvent(eventName, JSONObject(properties))
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The base call runs in every process, but only the process whose name equals the package
        // name continues, so secondary processes skip all setup below, including setting instance.
        if (Utils.getCurrentProcessName(this) != application.packageName) {
            return
        }
        instance = this
        // Sets a 375 x 812 dp design size for AutoSize screen adaptation, with fragment-level
        // custom settings enabled.
        AutoSizeConfig.getInstance()
            .setDesignWidthInDp(375)
            .setDesignHeightInDp(812)
            .setCustomFragment(true)
        // CacheStore must be initialized before any AppPrefs access below.
        CacheStore.init(this)
        // Shown notice ids are cleared on every cold start of the main process.
        AppPrefs.instance.cachedShowedNoticeId = ""
        initRouter()
        UMConfigure.setLogEnabled(true)
        // Umeng is only pre-initialized here; its full init runs later in initUmeng, called from
        // initSdks, with the same app key and channel.
        UMConfigure.preInit(instance, ChannelHelper.getAppKey(), ChannelHelper.getChannel(instance))
        GlobalTitleBarProvider.getTitleBarBuilder()
            .setTitleBarBackgroundColor(ContextCompat.getColor(this, R.color.white))
            .setTitleTextColor(ContextCompat.getColor(this, R.color.color_333333))
            .setStatusBarColor(ContextCompat.getColor(this, R.color.white))
            .setTitleBarLeftBackIcon(R.drawable.ic_back_black)
        // All debug and log switches are off while automatic event and crash tracking stay on;
        // channel and key come from ChannelHelper, the same source used for the Umeng pre-init
        // above.
        GlobalConfig.apply {
            isDev = false
            isWatchLog = false
            isWatchMonitor = false
            isWatchRequestLog = false
            isWatchAnalysisLog = false
            isConsoleLog = false
            isShowErrorLog = false
            isAutoTrackEvent = true
            isAutoTrackCrashEvent = true
            appChannel = ChannelHelper.getChannel(instance)
            appKey = ChannelHelper.getAppKey()
        }
        // Ads are only pre-initialized here; AdManager.init runs later through initAd from
        // initSdks.
        AdManager.preInit(this)
        // With either debug flag set, the debug monitor starts and SdkInitializer runs now,
        // independently of the first-open check below.
        if (AppPrefs.instance.openGodMode || AppPrefs.instance.releaseDebug) {
            DebugMonitor.getInstance().start()
            SdkInitializer.init(this)
        }
        // With consent given on an earlier start, a notification tap may start the process
        // straight into its click screen, so the recall click listener is set here.
        if (!AppPrefs.instance.is_first_open_app) SdkInitializer.init(this)
        // Lifecycle callbacks and the network watcher are registered only after preferences,
        // routing and global config are set up above.
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks())
        NetworkManager.initNetWatch(this)
    }

    /**
     * Registers the app routes with RouteRegistry before initializing ARouter; onCreate calls this
     * on each main-process start.
     */
    fun initRouter() {
        RouteRegistry.register(this)
        ARouter.init(this)
    }

    /**
     * Turns on the speedy class loader and the dex-loader service settings for the X5 web core;
     * initSdks applies them right after fetchOaid starts and before SdkInitializer runs.
     */
    private fun initTbsSettingsForX5() = QbSdk.initTbsSettings(
        mapOf<String, Any>(
            TbsCoreSettings.TBS_SETTINGS_USE_SPEEDY_CLASSLOADER to true,
            TbsCoreSettings.TBS_SETTINGS_USE_DEXLOADER_SERVICE to true,
        )
    )


    /**
     * Second startup stage, run in this order: fetchOaid starts the OAID, global-config and
     * install-tracking chain that later triggers runDeferredInit, then web core settings, SDK
     * init, ad init, the full Umeng init and the late SDKs.
     */
    fun initSdks() {
        fetchOaid()
        initTbsSettingsForX5()
        SdkInitializer.init(this)
        initAd()
        initUmeng()
        LateSdkInitializer.init(this)
    }

    // 依次执行启动后的配置请求与上报
    private fun runDeferredInit() {
        // None of these calls suspends, so the steps run back to back in this order on the main
        // dispatcher; those that go through RequestHelper.launch only start their requests here
        // and finish in any order.
        CoroutineScope(Dispatchers.Main).launch {
            initStartupData()
            uploadDeviceInfo()
            fetchAppConfig()
            reportFirstTimeProps()
            loadWxConfig()
            MccHelper.saveMcc()
            requestNotificationPermission()
            uploadRouteData()
        }
    }

    fun fetchOaid() {
        val startTime = System.currentTimeMillis()
        // The OAID arrives asynchronously and goes to handleOaid together with the start time,
        // which is used to report how long the lookup took.
        UMConfigure.getOaid(this) { oaid ->
            handleOaid(oaid, startTime)
        }
        GlobalScope.launchTask {
            fetchGlobalConfig()
        }
        // If tracking was requested on an earlier start, deferred init runs at once; otherwise,
        // after 3 seconds, tracking is posted with an empty parameter map, and each of its three
        // callbacks starts deferred init.
        if (AppConfig.isTrackRequested()){
            runDeferredInit()
        }else {
            // 延迟 3 秒后不带参数上报安装
            GlobalScope.launchTask {
                delay(3000L)
                AppConfig.setTrackRequested(true)
                TrackInstallManager.postTrackInstall(
                    LinkedHashMap<String, Any>(),
                    1600L,
                    { _: Long, _: TResponse<TrackInstallBean>? -> runDeferredInit() },
                    { runDeferredInit() },
                    { runDeferredInit() }
                )
            }
        }
    }

    private fun fetchGlobalConfig() = ConfigManager2.loadAll()

    /**
     * Receives the raw OAID and the time the query began; it reports the first lookup's duration,
     * posts install tracking with the OAID if no request was made yet, and caches the OAID.
     */
    private fun handleOaid(o: String?, t: Long) {
        // An OAID equal to the constant below is turned into an empty string, so it is reported as
        // missing with flag "0" and cached as empty.
        val o = if (TextUtils.equals(o, "00000000-0000-0000-0000-000000000000")) {
            ""
        } else {
            o
        }
        // isGetOAID is kept in AppPrefs, so the oaid_get timing is reported only while that flag
        // is unset; for example a 120 ms lookup that returned a value reports oaid_get, 120, "1".
        if (!AppPrefs.instance.isGetOAID) {
            AppPrefs.instance.isGetOAID = true
            val time = System.currentTimeMillis() - t
            if (o.isNullOrEmpty()) {
                EventReporter.reportTimeConsuming("oaid_get", time, "0")
            } else {
                EventReporter.reportTimeConsuming("oaid_get", time, "1")
            }
        }
        // Setting the flag before posting stops a later call here from posting again; the three
        // callbacks report tracking_request with flags "1", "2" and "0" in that order, and each
        // then starts runDeferredInit.
        if (!AppConfig.isTrackRequested()) {
            AppConfig.setTrackRequested(true)
            val trackParams = mutableMapOf<String, Any>().apply {
                put("oaid", o ?: "")
            }
            TrackInstallManager.postTrackInstall(trackParams, 1600L, { time: Long, data: TResponse<TrackInstallBean>? ->
                if (!TextUtils.isEmpty(data?.data?.track_channel)) {
                    AppPrefs.instance.track_channel = data?.data?.track_channel ?: ""
                }
                EventReporter.reportTimeConsuming("tracking_request", time, "1")
                runDeferredInit()
            }, { time: Long ->
                EventReporter.reportTimeConsuming("tracking_request", time, "2")
                runDeferredInit()
            }, { time: Long ->
                EventReporter.reportTimeConsuming("tracking_request", time, "0")
                runDeferredInit()
            })
        }

        // A null OAID leaves the cached value untouched, while an empty one overwrites it in the
        // BaseInfo_DeviceInfo store.
        val cacheStore = CacheStore.getCacheStoreWithKey("BaseInfo_DeviceInfo")
        if (o != null)
            cacheStore.write("oaid", o)
    }


    private fun initUmeng() {
        // Full Umeng init with the same key and channel as the preInit in onCreate, phone device
        // type and a null fifth argument; page views are then collected automatically.
        UMConfigure.init(
            this@MyApplication,
            ChannelHelper.getAppKey(),
            ChannelHelper.getChannel(this@MyApplication),
            UMConfigure.DEVICE_TYPE_PHONE,
            null,
        )
        // 选用AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }


    /**
     * On success the companion credentials are updated from any non-null fields and configureShare
     * runs even when data is null, using whatever values are current; on failure nothing is
     * updated and sharing is not configured.
     */
    fun loadWxConfig() {
        RequestHelper.launch(
            {
                fetchWxConfigRequest()
            },
            { data: WxConfigBean? ->
                if (data != null){
                    data.appId?.let {
                        wxAppId = it
                    }
                    data.appSecret?.let { appSecret ->
                        if (appSecret.length > 6) {
                            // 去掉首尾的填充字符后按 Base64 解码
                            val subStr = appSecret.substring(3, appSecret.length - 4)
                            wxAppSecret = String(Base64.decode(subStr, Base64.DEFAULT), Charsets.UTF_8)
                        }
                    }
                }
                configureShare()
            },
            { }
        )
    }

    private suspend fun fetchWxConfigRequest() = ApiRepository.getWechatConfig()

    /**
     * 请求通知栏权限
     */
    private fun requestNotificationPermission() {
        // Runs only when notifications are off and the user is logged in; after a successful
        // request, notificationsEnabled rechecks and opens settings if they are still off, while a
        // failure only logs.
        val manager = NotificationManagerCompat.from(this@MyApplication)
        val isOpened = manager.areNotificationsEnabled()
        val isLogin = AccountManager.isLoggedIn()
        if (!isOpened && isLogin) {
            RequestHelper.launch(
                {
                    requestNotificationState()
                },
                {
                    checkNotificationResult()
                },
                {
                    onNotificationError()
                }
            )
        }
    }

    private suspend fun requestNotificationState() = ApiRepository.requestString()

    // 通知仍未开启时打开通知设置
    private fun checkNotificationResult() {
        notificationsEnabled()
    }

    private fun onNotificationError() = AppLogger.logger.debug("requestNotificationPermission error")

    /**
     * 请求初始化数据
     */
    fun initStartupData() {
        // Preloads images from ConfigManager2, then starts the function-switch request, whose list
        // SwitchConfig saves on success; no error callback is given.
        ConfigManager2.preloadImages()
        fetchStartupConfig()
    }

    /**
     * 获取Startup配置
     */
    private fun fetchStartupConfig() {
        RequestHelper.launch(
            {
                fetchStartupRequest()
            },
            {
                onStartupConfig(it)
            }
        )
    }

    private suspend fun fetchStartupRequest() = ApiRepository.getFunctionConfig()

    private fun onStartupConfig(switches: List<FunctionConfigBean>) = SwitchConfig.saveSwitches(switches)

    /**
     * 上报路由信息
     */
    private fun uploadRouteData() {
        // The payload is the API base URL and the current time in ms joined by "@", then
        // Base64-encoded with DEFAULT flags, which also add a line break to the output.
        val srcStr: String =
            ApiRepository.baseUrl + "@" + System.currentTimeMillis()
        val map = HashMap<String, String>()
        map["local"] = Base64.encodeToString(srcStr.toByteArray(Charsets.UTF_8), Base64.DEFAULT)

        // The request goes through switchDomainByServer to the fixed URL with the encoded value
        // under the key local; both outcomes only log.
        RequestHelper.launch(
            {
                uploadRouteRequest(
                    "https://route.example/zcoll/data/zuroute",
                    map
                )
            },
            {
                onRouteUploaded()
            },
            {
                onRouteUploadError()
            }
        )
    }

    private suspend fun uploadRouteRequest(url: String, params: HashMap<String, String>) =
        ApiRepository.switchDomainByServer(url, params)

    private fun onRouteUploaded() = AppLogger.logger.debug("uploadRouteData end")

    private fun onRouteUploadError() = AppLogger.logger.debug("uploadRouteData error")

    /**
     * Reports the device id, app version and app key (empty when null) once per deferred init;
     * both outcomes only log.
     */
    private fun uploadDeviceInfo() {
        val deviceId = DeviceInfo.deviceId
        val appVersion = AppLogger.get().appVersion
        val appKey = AppLogger.get().appKey ?: ""
        val params = hashMapOf<String, String>()
        params["deviceId"] = deviceId
        params["appVersion"] = appVersion
        params["appKey"] = appKey

        RequestHelper.launch(
            {
                uploadDeviceRequest(params)
            },
            {
                onDeviceUploaded()
            },
            {
                onDeviceUploadError()
            }
        )
    }

    private suspend fun uploadDeviceRequest(params: HashMap<String, String>) = ApiRepository.startUpReport(params)

    private fun onDeviceUploaded() = AppLogger.logger.debug("uploadDeviceInfo end")

    private fun onDeviceUploadError() = AppLogger.logger.debug("uploadDeviceInfo error")

    fun analysisRequest(activity: AppCompatActivity) {
        // Analysis starts only when the switch flag holds a value other than "0", and a missing
        // flag counts as "0". The job is kept in analysisJob so analyzeNetwork can cancel it after
        // showing a dialog.
        if ((AppConfig.getSwitchConfig().net_exception_switch_flag ?: "0") == "0"){
            return
        }
        analysisJob = GlobalScope.launch(Dispatchers.Main) {
            analyzeNetwork(activity)
        }
    }

    /**
     * A non-blank custom channel wins; otherwise the channel from AppLogger is used, or an empty
     * string when that is null.
     */
    fun getChannel(): String =  AppPrefs.instance.customChannel.ifBlank { AppLogger.get().appChannel } ?: ""


    /**
     * wxAppId and wxAppSecret are replaced by loadWxConfig and read by configureShare, wxapi and
     * WxApiProvider; instance is set in onCreate; analysisJob can be written only inside this
     * class.
     */
    companion object {
        var wxAppId = "YOUR_WX_APP_ID"
        var wxAppSecret = ""
        var oaid = ""
        var analysisJob: Job? = null
            private set
        lateinit var instance: MyApplication

        /**
         * Built once on first access with the wxAppId current then, and, unlike WxApiProvider,
         * never has registerApp called on it here.
         */
        val wxapi: IWXAPI by lazy {
            WXAPIFactory.createWXAPI(instance, wxAppId, true)
        }

        fun shareToWeChat(
            act: Activity,
            webUrl: String,
            title: String,
            desc: String?,
            image: String,
        ) {
            // All four listener callbacks are empty, so the result of a share is not observed;
            // ShareHelper always targets WeChat here.
            val shareListener = object : UMShareListener {
                override fun onStart(media: SHARE_MEDIA?) {
                }

                override fun onResult(media: SHARE_MEDIA?) {
                }

                override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
                }

                override fun onCancel(media: SHARE_MEDIA?) {
                }

            }
            ShareHelper.share(
                act, webUrl, title, desc, image,
                SHARE_MEDIA.WEIXIN, shareListener
            )
        }

        /**
         * 统一设置下拉刷新Header
         */
        private fun createRefreshHeader(
            context: Context,
            layout: RefreshLayout,
        ): RefreshHeader {
            return MRefreshHeaderView(context)
        }

        /**
         * 统一设置上拉加载更多Footer
         */
        private fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            return ClassicsFooter(context)
        }
    }

    /**
     * 配置友盟分享
     */
    private fun configureShare() {
        // Uses the credentials current at call time; loadWxConfig calls this after updating them,
        // and on its success path only.
        PlatformConfig.setWeixin(wxAppId, wxAppSecret)
        PlatformConfig.setWXFileProvider("com.example.morebox.fileProvider")
    }

    /**
     * 第一次进入应用时设定的属性 $first_time_app
     * */
    private fun reportFirstTimeProps() {
        // Sets $first_time_app as a custom ad property only when AppConfig returns a non-empty
        // value; an empty value sets nothing.
        val value = AppConfig.getFirstTimeAppValue()
        if (
            value != ""
        ) {
            val permanentProperties = HashMap<String, Any>()
            permanentProperties["\$first_time_app"] = value
            AdManager.setCustomProperties(permanentProperties)
        }
    }

    /**
     * 请求获取APP配置
     */
    private fun fetchAppConfig() {
        RequestHelper.launch(
            {
                fetchAppConfigRequest()
            },
            {
                onAppConfig(it)
            }
        )
    }

    /**
     * The field list sent to getSysConfig is every property name of SysConfigBean, found by Kotlin
     * reflection and joined by commas in the order memberProperties returns them, so fields a and
     * b give "a,b"; the result is saved by AppConfig.
     */
    private suspend fun fetchAppConfigRequest() =
        ApiRepository.getSysConfig(SysConfigBean::class.memberProperties.joinToString(",") { it.name })

    private fun onAppConfig(config: SysConfigBean) = AppConfig.saveConfig(config)

    fun initAd() {
        AdManager.init(this, AdInitListener())
    }


    /**
     * Makes a new WeChat API, registered with the current wxAppId, on each call, so an id loaded
     * after the lazy wxapi was built is picked up here.
     */
    object WxApiProvider : () -> IWXAPI {
        override fun invoke(): IWXAPI {
            val api = WXAPIFactory.createWXAPI(instance, wxAppId, true)
            api.registerApp(wxAppId)
            return api
        }
    }

    private suspend fun analyzeNetwork(activity:AppCompatActivity) {
        // Threshold and interval come from config, with defaults 0.75 and 10 seconds when missing
        // or unparsable; for example interface_statistics_time "5" gives a 5000 ms interval.
        val errorRate = AppConfig.Instance.config.interface_error_rate?.toFloatOrNull() ?: 0.75F
        val delayTime = (AppConfig.Instance.config.interface_statistics_time?.toLongOrNull() ?: 10L) * 1000

        // Ticks every delayTime ms to trigger an error-rate check
        fun polling(): Flow<Boolean> = flow {
            AppLogger.logger.debug("ResponseState111, delayTime = $delayTime , errorRate = $errorRate")
            // The first tick comes only after one full interval, then one per interval until the
            // collecting job is cancelled.
            delay(delayTime)
            while (true) {
                emit(true)
                AppLogger.logger.debug("ResponseState111, 触发一次")
                delay(delayTime)
            }
        }
        polling()
            .filter {
                // Error rate since the last check; the counters are reset afterwards
                ApiRepository.run {
                    // sessionEndTime counts as errors out of the sum of both counters, and a zero
                    // sum becomes 1 to avoid division by zero; for example 6 and 4 give 4 / 10 =
                    // 0.4, which passes only if the threshold is below 0.4.
                    val total = (sessionStartTime + sessionEndTime).let { if (it == 0L) 1L else it }
                    val result = sessionEndTime * 1.0F / total
                    AppLogger.logger.debug("ResponseState111, 错误率 = $result , 总请求数 = $total")
                    sessionStartTime = 0
                    sessionEndTime = 0
                    return@filter result > errorRate
                }
            }.filter {
                AppLogger.logger.debug("ResponseState111, ping网络是否通")
                // Resolving a public host name checks connectivity: a non-loopback IPv4 result
                // lets the tick through to the system notice, while a lookup failure throws into
                // catch, which shows the network error dialog instead.
                val address = InetAddress.getByName("www.baidu.com")
                !address.isLoopbackAddress && address is Inet4Address
            }.flowOn(Dispatchers.IO)
            .catch {
                AppLogger.logger.debug("ResponseState111, ping网络出现异常")

                NetExceptionDialog().showWithOwner(null)
                AppLogger.logger.debug("ResponseState111, 取消requestExceptionJob")
                analysisJob?.cancel()
            }.collect {
                SystemNoticeDialog().showWithOwner(null)
                AppLogger.logger.debug("ResponseState111, 取消requestExceptionJob")
                // Cancelling analysisJob ends the polling at its next delay, so one passing tick
                // shows one notice and stops the analysis.
                analysisJob?.cancel()
            }
    }
}
