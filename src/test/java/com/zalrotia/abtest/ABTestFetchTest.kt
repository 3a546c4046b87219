/*
 * Puts experiments into standIn.server's abExperiments list, asks AdManager.requestABTestInfo for
 * the groups and checks three things: the callback's abExp string, the group ABTestManager caches,
 * and the headers of the request sent. The second test fetches once, shuts the server down and
 * fetches again. That second callback never fires, and the group from the first fetch stays
 * readable.
 */
package com.zalrotia.abtest

import app.api.ApiStandInRule
import app.client.main.sdk.awaitValue
import com.alibaba.fastjson.JSONObject
import com.xy.common.AdManager
import com.xy.common.init.AbCallback
import com.zalrotia.mysterytiantianbox.MyApplication
import com.zalrotia.mysterytiantianbox.SignedInstallApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.atomic.AtomicReference

/**
 * The A/B test groups as the app asks for them (AdManager, which the start also calls), against
 * the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInstallApplication::class)
class ABTestFetchTest {
    @get:Rule
    val standIn = ApiStandInRule()

    /**
     * Each call adds one row with exp_key and group_id.
     */
    private fun experiment(key: String, group: Int) =
        standIn.server.list("abExperiments").add(JSONObject().fluentPut("exp_key", key).fluentPut("group_id", group))

    /**
     * The reference stays null until the callback sets it. AtomicReference lets awaitValue see a
     * value set from another thread.
     */
    private fun fetch(): AtomicReference<String> {
        val expId = AtomicReference<String>()
        AdManager.requestABTestInfo(object : AbCallback {
            override fun callback(abExp: String, abIsol: String) = expId.set(abExp)
        })
        return expId
    }

    @Test
    fun theGroupsAreFetchedWithTheAppHeadersAndReadBack() {
        experiment("home_ad_exp", 2)
        val expId = fetch()
        // Key and group are joined by a dash, so home_ad_exp with group 2 gives home_ad_exp-2.
        assertEquals("home_ad_exp-2", awaitValue { expId.get() })
        assertEquals(2, ABTestManager.getABTestDataByKey("home_ad_exp")?.group_id)
        // The last request made to that path.
        val request = standIn.server.requests.last { it.requestUrl?.encodedPath == "/api/abtest/getUserABTestData" }
        assertEquals(MyApplication.instance.packageName, request.getHeader("app-package"))
        assertEquals("android", request.getHeader("os"))
    }

    @Test
    fun aFetchThatCannotReachTheServerKeepsTheCachedGroups() {
        experiment("shop_sort_exp", 1)
        val first = fetch()
        awaitValue { first.get() }
        standIn.server.shutdown()

        val failed = fetch()
        // A callback that never comes can't be awaited, so the test waits a fixed half second
        // instead.
        Thread.sleep(500)
        assertNull(failed.get())
        // Still 1, from the first fetch.
        assertEquals(1, ABTestManager.getABTestDataByKey("shop_sort_exp")?.group_id)
    }
}
