/*
 * Adapts the IAbTest interface onto ABTestManager. preInit and init only log. addHead forwards
 * non-null values. getABTestInfoWithKey runs on an IO coroutine, makes sure a device-id header
 * exists, then passes the fetched expId and isolId to the caller's AbCallback.
 */
package com.zalrotia.abtest

import android.app.Application
import com.zalrotia.abtest.utils.ABTestUtils
import com.zalrotia.abtest.utils.LogUtil
import com.xy.common.init.AbCallback
import com.xy.common.init.IAbTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ABTestImp : IAbTest {
    /**
     * Only writes a debug line; no AB test state is set up here.
     */
    override fun preInit(application: Application) {
        LogUtil.watchLog.debug("ABTestImp preInit")
    }

    override fun init(application: Application) {
        LogUtil.watchLog.debug("ABTestImp init")
    }

    /**
     * A null value is dropped, so the header keeps any earlier value or stays absent.
     */
    override fun addHead(key: String, value: String?) {
        if (value != null) {
            ABTestManager.addHead(key, value)
        }
    }

    override fun getABTestInfoWithKey(callback: AbCallback?) {
        CoroutineScope(Dispatchers.IO).launch {
            LogUtil.watchMonitor.beginTimeLog("XyAdManager.getABTestInfoWithKey")
            // headMap is the map the request sends, so a device id added here reaches the server.
            // An id set earlier through addHead is left as it is, and a null Android id becomes
            // "unKnown".
            if (!ABTestManager.headMap.containsKey(ABTestHeaderConstant.AB_TEST_HEADER_DEVICE_ID)) {
                ABTestManager.headMap[ABTestHeaderConstant.AB_TEST_HEADER_DEVICE_ID] = ABTestUtils.getAndroidId(LogUtil.baseConfig.context) ?: "unKnown"
            }
            ABTestManager.getABTestInfoWithKey { data ->
                LogUtil.watchMonitor.endTimeLog("XyAdManager.getABTestInfoWithKey")
                // Missing data or ids become empty strings, so the callback never receives null.
                callback?.callback(data?.expId ?: "", data?.isolId ?: "")
            }
            LogUtil.watchMonitor.endTimeLog("XyAdManager.getABTestInfoWithKey")
        }
    }
}
