/*
 * Sends one install-tracking request carrying app settings and device identifiers to the tracker
 * backend, then reports the outcome through the caller's callbacks. A flag persisted in the
 * "XyCache" store is checked and set first, so repeated calls stop early. The request body is
 * built, logged and posted inside a block handed to safeLaunch on GlobalScope together with the
 * timeout. The three trailing lambdas turn the start time into an elapsed duration for success,
 * timeOut or fail.
 */
package com.xy.trackInstall

import androidx.annotation.Keep
import com.xy.common.config.GlobalConfig
import com.xy.common.dataStore.CacheStore
import com.xy.common.device.DeviceInfo
import com.xy.common.monitor.WatchManager
import com.xy.network.NetworkManager
import com.xy.network.log.Level
import com.xy.network.log.LoggingInterceptor
import com.xy.trackInstall.api.TrackInstallApi
import com.xy.trackInstall.bean.TResponse
import com.xy.trackInstall.bean.TrackInstallBean
import com.xy.trackInstall.extection.safeLaunch
import kotlinx.coroutines.GlobalScope

//追踪下载
@Keep
object TrackInstallManager {
    fun postTrackInstall(
        extendMap: Map<String, Any>? = null,//额外需要上传的字段
        time: Long = 1500,//请求超时时间，默认1500ms
        success: (times: Long, response: TResponse<TrackInstallBean>?) -> Unit = { times, response -> },
        timeOut: (times: Long) -> Unit = {
        },
        fail: (times: Long) -> Unit = {
        }
    ) {

        //延时初始化
        val cacheStore by lazy {
            CacheStore.getCacheStoreWithKey(
                "XyCache"
            )
        }
        //是否已上传过
        if (cacheStore.readBool("InstallUploadedFix")) {
            return
        }
        // The flag is stored before the request is launched, so later calls return early even if
        // this request fails or times out.
        cacheStore.write("InstallUploadedFix", true)

        val beginTime = System.currentTimeMillis()//开始时间

        // Assigned inside the launched block and read by the success lambda; it stays null if the
        // block never reaches the assignment.
        var response: TResponse<TrackInstallBean>? = null
        safeLaunch(GlobalScope, {
            //获取配置
            val config =
                GlobalConfig.getConfig(com.xy.common.config.CommonConstant.TRACK_INSTALL)
            //参数
            val pMap = mutableMapOf<String, Any>()
            // A missing app key or channel is sent as an empty string rather than left out.
            pMap["app_key"] = GlobalConfig.appKey ?: ""//业务后台应用key

            pMap["is_return"] = 1//是否需马上返回结果（归因分析结果），1是

            pMap["device_id"] = DeviceInfo.deviceId//设备唯一id

            pMap["user_agent"] = DeviceInfo.userAgent//userAgent

            pMap["brand"] = DeviceInfo.brand

            pMap["app_version"] = GlobalConfig.appVersion//app版本号

            pMap["channel"] = GlobalConfig.appChannel ?: ""//app发布渠道

            pMap["manufacturer"] = DeviceInfo.manufacturer

            pMap["model"] = DeviceInfo.model

            pMap["os"] = DeviceInfo.os

            pMap["os_version"] = DeviceInfo.osVersion

            pMap["screen_height"] = DeviceInfo.screenHeight

            pMap["screen_width"] = DeviceInfo.screenWidth

            pMap["serial"] = DeviceInfo.serial

            pMap["android_id"] = DeviceInfo.androidId

            pMap["imei"] = DeviceInfo.imei

            pMap["oaid"] = DeviceInfo.oaid

            pMap["mac"] = DeviceInfo.mac

            pMap["meid"] = DeviceInfo.meid

            pMap["esn"] = DeviceInfo.esn

            pMap["imsi"] = DeviceInfo.imsi

            // Extra fields are added after the built-in ones, so an extra key with the same name,
            // such as "channel", replaces the default value.
            if (extendMap != null) {//额外字段上传
                pMap.putAll(extendMap)
            }

            //日志
            val logUtil = WatchManager.buildWatchLog(
                isWatch = config.isWatchLog(),
                showError = config.isShowErrorLog(), watchTag = TrackInstallConstant.LOG_TAG
            )
            logUtil.debug("map = $pMap")

            // The dev flag selects the test host; otherwise the production host is used.
            val baseUrl = if (GlobalConfig.isDev) {
                TrackInstallConstant.BASE_URL_DEV
            } else {
                TrackInstallConstant.BASE_URL_API
            }

            //http请求
            val networkManager = NetworkManager.buildWithBaseUrl(baseUrl)
            // The interceptor is added only when request logging is on, at BASIC level, with
            // LOG_TAG for both request and response.
            if (GlobalConfig.isWatchRequestLog) {//请求日志
                val interceptor =
                    LoggingInterceptor.Builder().loggable(GlobalConfig.isWatchRequestLog)
                        .setLevel(Level.BASIC).request(TrackInstallConstant.LOG_TAG)
                        .response(TrackInstallConstant.LOG_TAG).build()
                networkManager.addInterceptor(interceptor)
            }

            //api
            val api = networkManager.createService(TrackInstallApi::class.java)
            response = api.trackInstall(pMap)

            logUtil.debug("如果返回码是204，那么表示上传成功")
        }, time, {
            // Elapsed time is measured from beginTime, taken before launch: a start of 1000 ms and
            // an end of 1800 ms reports 800.
            val endTime = System.currentTimeMillis()//结束时间
            success(endTime - beginTime, response)
        }, {
            val endTime = System.currentTimeMillis()//结束时间
            timeOut(endTime - beginTime)
        }, {
            val endTime = System.currentTimeMillis()//结束时间
            fail(endTime - beginTime)
        })
    }
}
