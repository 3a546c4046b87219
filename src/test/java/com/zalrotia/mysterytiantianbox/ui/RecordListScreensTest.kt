/*
 * Drives the record list screens end to end against the server held by ApiStandInRule. Each test
 * signs a user in, seeds records into the server list keyed by record kind and user id, opens the
 * screen by its route and reads the screen through the texts helper. The prophecy list must show
 * only the opened box's records and must end pull-to-refresh when a page request fails. The debris
 * list shows drops and switches to exchanges, and the synthesis list shows each composed goods
 * with its materials from a single request. The account is logged out after each test.
 */
package com.zalrotia.mysterytiantianbox.ui

import android.os.Looper
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.buildUrl
import app.api.open
import app.api.settle
import app.api.tap
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.ui.debris.DebrisRecordListActivity
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import com.zalrotia.mysterytiantianbox.ui.minefable.FableRecordListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecordListScreensTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    /**
     * Signs in with the phone and returns the id the server gave that user, which the record list
     * keys are built from.
     */
    private fun user(phone: String): String {
        standIn.signIn(phone)
        return standIn.server.users[phone]!!.getString("id")
    }

    @Test
    fun fableRecordsShowTheUsersProphecyRecordsOfTheBox() {
        val id = user("13800121021")
        val records = standIn.server.list("goodsProphets:$id")
        records.add(JSONObject().fluentPut("blindBoxId", "1001").fluentPut("name", "限定手办").fluentPut("remark", "预言成功").fluentPut("energyNum", "12").fluentPut("holdTimeStr", "30"))
        records.add(JSONObject().fluentPut("blindBoxId", "1002").fluentPut("name", "别的盒子").fluentPut("remark", "").fluentPut("energyNum", "1").fluentPut("holdTimeStr", "1"))
        // The page is opened for box 1001, so only records whose blindBoxId is 1001 should be
        // listed; the second record, for 1002, must not appear.
        val page = standIn.open("/app/FableRecordListActivity".buildUrl(mapOf("id" to "1001", "name" to "潮玩盒")))
        // Only texts that are visible and laid out with a size count, so a hidden view holding a
        // matching string would not pass.
        val texts = page.texts(shown = true)
        assertTrue(texts.toString(), texts.containsAll(listOf("限定手办", "预言成功")))
        assertTrue("别的盒子" !in texts)
    }

    @Test
    fun fableRecordsEndThePullToRefreshWhenThePageFails() {
        user("13800121024")
        val page = standIn.open("/app/FableRecordListActivity".buildUrl(mapOf("id" to "1001", "name" to "潮玩盒"))) as FableRecordListActivity
        // The next connection is dropped, so the refresh started below gets a failed response.
        standIn.server.dropNextConnection()
        page.binding.refreshLayout.autoRefresh()
        // The main looper is idled on both sides of settle so that timed main-thread work before
        // the request and after its failure can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        standIn.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // A failed load must still stop the refresh spinner.
        assertFalse(page.binding.refreshLayout.isRefreshing)
    }

    @Test
    fun debrisRecordsShowTheUsersDropsAndExchanges() {
        val id = user("13800121022")
        standIn.server.list("debrisDrops:$id").add(JSONObject().fluentPut("blindBoxName", "潮玩盒").fluentPut("fragmentName", "星光碎片")
            .fluentPut("fragmentCount", 3).fluentPut("createdAt", "2026-12-01 10:00"))
        standIn.server.list("debrisExchanges:$id").add(JSONObject().fluentPut("goodsName", "限定手办").fluentPut("debrisCount", 20)
            .fluentPut("createdAt", "2026-12-02 10:00"))
        val page = standIn.open(buildUrl("/app/DebrisRecordListActivity")) as DebrisRecordListActivity
        // The drop shows its fragment name, its box name and its count 3 as x3.
        assertTrue(page.texts().toString(), page.texts().containsAll(listOf("星光碎片", "潮玩盒", "x3")))

        // Tapping tvExchange switches to the exchange records, which need another request before
        // they show.
        page.binding.tvExchange.tap()
        standIn.settle()
        // debrisCount 20 renders as 消耗碎片 20.
        assertTrue(page.texts().toString(), page.texts().containsAll(listOf("限定手办", "消耗碎片 20")))
    }

    @Test
    fun synthesisRecordsShowTheUsersComposedGoodsAndMaterials() {
        val id = user("13800121023")
        standIn.server.list("composeRecords:$id").add(JSONObject().fluentPut("goodsName", "合成大奖").fluentPut("createdAt", "2026-12-03 10:00")
            .fluentPut("materials", JSONArray().fluentAdd(JSONObject().fluentPut("goodsName", "材料甲")).fluentAdd(JSONObject().fluentPut("goodsName", "材料乙"))))
        val page = standIn.open(buildUrl("/app/SyntheticRecordListActivity"))
        assertTrue(page.texts().toString(), page.texts().containsAll(listOf("合成大奖", "材料甲", "材料乙")))
        // This counts requests to the compose list path, since opening the page must fetch it
        // exactly once.
        assertEquals(1, standIn.server.requests.count { it.requestUrl?.encodedPath == "/api/composeGoods/myComposeList" })
    }
}
