/*
 * Fetches the user's AB test assignment, stores it as JSON in shared preferences and answers
 * lookups from memory or from that stored copy. Callers add headers through addHead or headMap,
 * which both reach the same headerMap. getABTestInfoWithKey fills in missing defaults, sends the
 * map, and on success saves the response and resets expId, isolId and the ad list. Before the
 * first successful fetch, the getters and lookups parse the stored string instead, and return null
 * or empty when nothing is stored.
 */
package com.zalrotia.abtest

import androidx.annotation.Keep
import com.alibaba.fastjson.JSON
import com.zalrotia.abtest.entity.ABTestAdEntity
import com.zalrotia.abtest.entity.ABTestBaseChildDataEntity
import com.zalrotia.abtest.entity.ABTestBaseEntity
import com.zalrotia.abtest.extection.getDataOrThrow
import com.zalrotia.abtest.extection.safeLaunch
import com.zalrotia.abtest.network.api.ABTestService
import com.zalrotia.abtest.utils.ABTestSpUtils
import com.zalrotia.abtest.utils.ABTestUtils
import com.zalrotia.abtest.utils.LogUtil
import com.xy.network.NetworkManager
import com.xy.network.log.Level
import com.xy.network.log.LoggingInterceptor
import kotlinx.coroutines.GlobalScope
import java.net.URLEncoder

/**
 * ABTest配置管理类
 */
@Keep
object ABTestManager {
    // ABTest 数据
    private var aBTestData: ABTestBaseEntity? = null
    // ABTest expId
    var expId: String? = null
        get() {
            // Once this holds a non-null value it is reused until a fetch assigns a new one. While
            // it is null, each read parses the stored JSON again.
            if (field == null) {
                field = getABTestInfoFromLocal()?.expId
            }
            return field
        }
        private set
    // ABTest isolId
    var isolId: String? = null
        get() {
            if (field == null) {
                field = getABTestInfoFromLocal()?.isolId
            }
            return field
        }
        private set

    private var adList: List<ABTestAdEntity>? = null
    // 请求头
    private val headerMap = HashMap<String, String>()
    /**
     * Returns the same mutable headerMap object, not a copy, so writes through it change what the
     * next request sends.
     */
    val headMap: HashMap<String, String>
        get() {
            return headerMap
        }


    /** 请求接口 */
    private val apiService by lazy {
        // The lazy block runs on first use, so the dev flag and logging flag are read only once.
        val host = if (LogUtil.baseConfig.isDev) {
            ABTestConstant.AB_TEST_BASE_URL_DEV
        } else {
            ABTestConstant.AB_TEST_BASE_URL_API
        }
        LogUtil.watchLog.debug("ABTestManager.host = $host")
        val build = NetworkManager.buildWithBaseUrl(host)
        if (LogUtil.baseConfig.isWatchRequestLog) {
            val loggingInterceptor = LoggingInterceptor.Builder()
                .loggable(LogUtil.baseConfig.isWatchRequestLog)
                /** 打印的等级 */
                .setLevel(Level.BASIC)
                /** 请求日志的tag */
                .request("ABTest")
                /** 响应日志的tag */
                .response("ABTest")
                .build()
            build.addInterceptor(loggingInterceptor)
        }
        build.createService(ABTestService::class.java)
    }

    /**
     * For example, a data entry "home_ad_exp" with exp_key "k1" and group_id "g2" yields
     * ABTestAdEntity("k1", "g2"). Entries whose key lacks "ad_exp", or whose exp_key is null, are
     * skipped.
     */
    internal fun createAdExpList(adTestBaseBean: ABTestBaseEntity?): List<ABTestAdEntity> {
        if (adTestBaseBean == null) {
            return emptyList()
        }
        val adJsons: MutableList<ABTestAdEntity> = mutableListOf()
        adTestBaseBean.data.let {
            val set = it?.entries
            set?.forEach {
                if (it.key.contains(ABTestConstant.AB_TEST_AD_EXP) && it.value.exp_key != null) {
                    adJsons.add(ABTestAdEntity(it.value.exp_key!!, it.value.group_id))
                }
            }
        }
        return adJsons
    }

    fun addHead(key: String, value: String) {
        // Only the city value is URL-encoded; "New York" is stored as "New+York". If encoding
        // throws, the error is logged and the old city value is left in place.
        if (ABTestHeaderConstant.AB_TEST_HEADER_CITY == key) {
            try {
                headerMap[ABTestHeaderConstant.AB_TEST_HEADER_CITY] = URLEncoder.encode(value, "utf-8")
            } catch (e: Exception) {
                LogUtil.watchLog.error("", e)
            }
        } else {
            headerMap[key] = value
        }
    }

    /** 本地存储的getABTestInfo */
    private fun getABTestInfoFromLocal(): ABTestBaseEntity? {
        // aBTestData is assigned only after a successful fetch, so until then every call re-reads
        // and re-parses the preference string.
        if (aBTestData != null) {
            return aBTestData
        }
        val string = ABTestSpUtils.getString(LogUtil.baseConfig.context, ABTestConstant.AB_TEST_KEY, "")
        if (string.isNullOrBlank()) {
            return null
        }
        return JSON.parseObject<ABTestBaseEntity>(string, ABTestBaseEntity::class.java)
    }

    /***
     *  根据实验key获取分组数据
     */
    fun getABTestDataByKey(key: String): ABTestBaseChildDataEntity? {
        val data = getABTestInfoFromLocal()?.data
        if (data != null) {
            try {
                return if (data.containsKey(key)) {
                    data[key]
                } else {
                    null
                }
            } catch (E: Exception) {
            }
        }
        return null
    }


    /**
     * Always returns a map, possibly empty. For example, expId "e1" with a blank isolId gives
     * {"ab-exp": "e1"}.
     */
    fun getABTestHeaderParams(): HashMap<String, String>? {
        val map = HashMap<String, String>()
        if (!expId.isNullOrBlank()) {
            map[ABTestHeaderConstant.AB_TEST_HEADER_EXP] = expId!!
        }
        if (!isolId.isNullOrBlank()) {
            map[ABTestHeaderConstant.AB_TEST_HEADER_ISOL] = isolId!!
        }
        return map
    }

    /** 获取用户ABTest信息 */
    fun getABTestInfoWithKey(callback: ((data: ABTestBaseEntity?) -> Unit)? = null) {
        val context = LogUtil.baseConfig.context
        // If the channel code is known, it becomes app-id and any app-key is removed. Otherwise
        // app-key is set from the config, or to an empty string.
        if (!headMap.containsKey(ABTestHeaderConstant.AB_TEST_HEADER_APP_ID)) {
            ABTestUtils.getChannelCode(context)?.let {
                headMap[ABTestHeaderConstant.AB_TEST_HEADER_APP_ID] = it
            }
        }
        if (headMap.containsKey(ABTestHeaderConstant.AB_TEST_HEADER_APP_ID)) {
            headMap.remove(ABTestHeaderConstant.AB_TEST_HEADER_APP_KEY)
        } else {
            headMap[ABTestHeaderConstant.AB_TEST_HEADER_APP_KEY] = LogUtil.baseConfig.appKey ?: ""
        }
        if (!headMap.containsKey(ABTestHeaderConstant.AB_TEST_HEADER_IS_NEW)) {
            headMap[ABTestHeaderConstant.AB_TEST_HEADER_IS_NEW] = "0"
        }
        if (!headMap.containsKey(ABTestHeaderConstant.AB_TEST_HEADER_UUID)) {
            /** 没有初始化的时候就传空 */
            headMap[ABTestHeaderConstant.AB_TEST_HEADER_UUID] = ""
        }
        if (!headMap.containsKey(ABTestHeaderConstant.AB_TEST_HEADER_APP_PACKAGE)) {
            headMap[ABTestHeaderConstant.AB_TEST_HEADER_APP_PACKAGE] = ABTestUtils.getPackageName(context) ?: ""
        }
        if (!headMap.containsKey(ABTestHeaderConstant.AB_TEST_HEADER_APP_VERSION)) {
            headMap[ABTestHeaderConstant.AB_TEST_HEADER_APP_VERSION] = ABTestUtils.getVersionName(context) ?: ""
        }
        if (!headMap.containsKey(ABTestHeaderConstant.AB_TEST_HEADER_OS)) {
            headMap[ABTestHeaderConstant.AB_TEST_HEADER_OS] = ABTestHeaderConstant.AB_TEST_HEADER_OS_ANDROID
        }
        // Unlike the headers above, channel is overwritten from the config on every call.
        headMap[ABTestHeaderConstant.AB_TEST_HEADER_CHANNEL] = LogUtil.baseConfig.appChannel ?: ""
        GlobalScope.safeLaunch({
            LogUtil.watchMonitor.beginTimeLog("ABTestManager.getUserABTestData")
            val apiAbTestEntity = apiService.getUserABTestData(headerMap)
            // The response is persisted and cached only after getDataOrThrow returns.
            apiAbTestEntity.getDataOrThrow()
            // Saving the whole entity lets the getters rebuild expId, isolId and ad experiments
            // after a restart without a new request.
            ABTestSpUtils.putString(context, ABTestConstant.AB_TEST_KEY, JSON.toJSONString(apiAbTestEntity))
            aBTestData = apiAbTestEntity
            expId = aBTestData?.expId
            isolId = aBTestData?.isolId
            // Rebuilding here replaces any list that getAdExpList derived earlier from stored
            // data.
            adList = createAdExpList(apiAbTestEntity)
            callback?.invoke(apiAbTestEntity)
            LogUtil.watchMonitor.endTimeLog("ABTestManager.getUserABTestData")
        })

    }

    /** 获取adList */
    fun getAdExpList(): List<ABTestAdEntity> {
        // With nothing stored, createAdExpList returns an empty list. That list is non-null, so it
        // is kept until the next successful fetch replaces it.
        if (adList == null) {
            adList = createAdExpList(getABTestInfoFromLocal())
        }
        return adList ?: listOf()
    }

    /** 判断用户是否在某个AB实验中 */
    fun isInABTest(key: String): Boolean {
        // True only when the data has an entry for this key with a non-null value.
        return getABTestDataByKey(key) != null
    }

}
