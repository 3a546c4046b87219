package com.zalrotia.mysterytiantianbox.ui.mine

import androidx.fragment.app.FragmentActivity
import android.os.Looper
import app.api.AccountManager
import app.api.ConfigManager2
import app.api.settle
import app.api.ApiStandInRule
import app.api.buildUrl
import app.api.open
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.bean.CommonGridData
import com.zalrotia.mysterytiantianbox.bean.OrderDetailBean
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import com.zalrotia.mysterytiantianbox.ui.mine.adapter.CommonGridAdapter
import com.zalrotia.mysterytiantianbox.ui.mine.dialog.OrderExceptionTipsDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The mine tab: its menu grid from the server, and the tips of paid orders bound for a remote region. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["mine.tab.journey"])
class MineTabJourneyTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun theMineTabShowsItsMenuGridAndTheRemoteOrderTips() {
        val server = standIn.server
        standIn.signIn("13800119201")
        val uid = server.users["13800119201"]!!.getString("id")
        // Each menu entry uses its name as both keyword and name, with an empty image; the grid
        // must show exactly these names in this order.
        server.list("functionMenu").addAll(listOf("我的道具" to "morebox://app/PropsActivity", "地址管理" to "morebox://app/AddressListActivity")
            .map { (name, link) -> JSONObject().fluentPut("keyword", name).fluentPut("name", name).fluentPut("imageUrl", "").fluentPut("linkUrl", link) })
        // Address id 1 is what both orders point to through addressId, which ties them to province
        // code 650000.
        server.list("addresses:$uid").add(JSONObject().fluentPut("id", "1").fluentPut("province", "新疆维吾尔自治区").fluentPut("provinceCode", "650000"))
        // The orders differ only in status. D2 has status 1, which OrderViewModelsTest shows is an
        // unpaid order. D1 has status 3, so the tips should list D1 alone.
        server.list("orders:$uid").addAll(listOf(
            JSONObject().fluentPut("id", 1).fluentPut("orderNo", "D1").fluentPut("status", 3).fluentPut("addressId", "1"),
            JSONObject().fluentPut("id", 2).fluentPut("orderNo", "D2").fluentPut("status", 1).fluentPut("addressId", "1")))

        // Settling right after the request stores the tab config before MainActivity is opened.
        ConfigManager2.requestTabs()
        standIn.settle()
        val main = standIn.open(buildUrl("/app/MainActivity", mapOf("tabName" to "myHome"))) as FragmentActivity
        // This runs two seconds of simulated main-looper time, so delayed loads and the tips
        // dialog have been posted before anything is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // single() fails the test unless exactly one MineFragment is attached.
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()

        val grid = mine.binding.rvToolsGrid.adapter as CommonGridAdapter
        assertEquals(listOf("我的道具", "地址管理"), grid.data.map(CommonGridData::name))
        val tips = main.supportFragmentManager.fragments.filterIsInstance<OrderExceptionTipsDialog>().single()
        @Suppress("UNCHECKED_CAST")
        val orders = tips.requireArguments().getSerializable("dialogList") as List<OrderDetailBean.OrderInfo>
        // Each OrderInfo exposes its number as orderNos, so this list is the numbers the dialog
        // received.
        assertEquals(listOf("D1"), orders.map { it.orderNos })
    }
}
