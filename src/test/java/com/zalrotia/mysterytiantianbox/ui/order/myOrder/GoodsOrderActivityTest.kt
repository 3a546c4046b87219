/*
 * Checks My orders in Robolectric. The route's index picks the starting pager page, each page
 * lists the signed-in user's orders from the server, and the page fills a full-size screen. A
 * second test opens the logistics of one package from the second goods row of an order. Orders are
 * seeded into the server list keyed by user id before the activity opens, because the pages load
 * when they are created.
 */
package com.zalrotia.mysterytiantianbox.ui.order.myOrder

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.buildUrl
import app.api.open
import app.api.settle
import app.api.startedActivity
import app.api.tap
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.ui.order.myOrder.fragment.OrderWaitReceiveFragment
import com.zalrotia.mysterytiantianbox.ui.order.signIn
import com.zalrotia.mysterytiantianbox.ui.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["journey.goodsorder"])
class GoodsOrderActivityTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMineTabsOrderShortcutOpensMyOrdersOnItsTabWithTheServersOrders() {
        val uid = signIn(standIn.server, "13800120001")
        // order builds one order. createdAt is taken from the id, expireTime lies ten minutes
        // after now, and goodsList repeats the name with a count of one.
        fun order(id: String, status: Int, name: String) = JSONObject().fluentPut("id", id).fluentPut("orderNo", "D$id")
            .fluentPut("status", status).fluentPut("createdAt", id.toLong()).fluentPut("goodsName", name).fluentPut("goodsNum", 1).fluentPut("totalPrice", "12.50")
            .fluentPut("expireTime", System.currentTimeMillis() + 600_000).fluentPut("showDeliveryFlag", "0")
            .fluentPut("goodsList", JSONArray(listOf<Any>(JSONObject().fluentPut("goodsName", name).fluentPut("goodsNum", "1"))))
        // Status 1 is the order awaiting payment and status 3 the order awaiting shipment,
        // matching the goods names.
        standIn.server.list("orders:$uid").addAll(listOf(order("1", 1, "待付的熊"), order("2", 3, "待发的猫")))

        // the mine tab's 待发货 row
        val activity = standIn.open("/app/GoodsOrder".buildUrl(mapOf("index" to "2"))) as GoodsOrderActivity

        // Route index 2 lands on pager page 1, the awaiting-shipment page, which lists the status
        // 3 order.
        assertEquals(1, activity.binding.vp.currentItem)
        assertTrue(activity.binding.root.texts().contains("待发的猫"))
        // drawn on a full-size screen, the page fills it
        val root = activity.window.decorView
        // The decor view is measured at an exact 1080 by 2340 and laid out. Idling the main looper
        // then runs any pending layout passes before the pager's width is checked against the
        // screen width.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1080, activity.binding.vp.width)
        // Switching to page 0 makes that page load its list; settle waits for the response.
        activity.binding.vp.currentItem = 0
        standIn.settle()
        assertTrue(activity.binding.root.texts().contains("待付的熊"))
        // windowed(3) requires the total label, the price and the unit to appear consecutively.
        assertTrue(activity.binding.root.texts().windowed(3).contains(listOf("合计", "12.50", "元")))
    }

    /** Two goods of an order on its way in one package: a tap on the second opens the order's logistics on that package. */
    @Test
    fun theSecondGoodsOfAnOrderShippedInOnePackageOpensThatPackagesLogistics() {
        val uid = signIn(standIn.server, "13800120002")
        val goods: List<Any> = listOf("熊", "猫").map { JSONObject().fluentPut("goodsName", it).fluentPut("goodsNum", "1") }
        // The order has status 4, two goods in goodsList and one package P3 that carries both
        // goods.
        standIn.server.list("orders:$uid").add(JSONObject().fluentPut("id", "3").fluentPut("orderNo", "D3").fluentPut("status", 4)
            .fluentPut("createdAt", 3L).fluentPut("goodsName", "熊").fluentPut("goodsNum", 2).fluentPut("totalPrice", "10.00").fluentPut("expressCost", "10.00")
            .fluentPut("expireTime", System.currentTimeMillis() + 600_000).fluentPut("showDeliveryFlag", "0").fluentPut("goodsList", JSONArray(goods))
            .fluentPut("packages", JSONArray(listOf<Any>(JSONObject().fluentPut("orderNo", "P3").fluentPut("expressPackageName", "熊和猫").fluentPut("goodsNum", 2)))))

        // Route index 3 opens the page hosting OrderWaitReceiveFragment; position 0 of its list is
        // the single seeded order.
        val orders = standIn.open("/app/GoodsOrder".buildUrl(mapOf("index" to "3"))) as GoodsOrderActivity
        val order = orders.supportFragmentManager.fragments.filterIsInstance<OrderWaitReceiveFragment>().single().binding.rvOrders.findViewHolderForAdapterPosition(0)!!
        // The nested goods list sits inside the order row, and position 1 is the second goods.
        order.itemView.findViewById<RecyclerView>(R.id.rv_wait_receive).findViewHolderForAdapterPosition(1)!!.itemView.tap()
        // The started activity is taken off the queue and settled so that its logistics request
        // reaches the server.
        startedActivity()
        standIn.settle()

        // Exactly one logistics query is expected, and it asks for the package number P3, not the
        // order's own D3.
        assertEquals(listOf("P3"), standIn.server.requests.filter { it.path!!.contains("queryExpressInfo") }.map { it.requestUrl?.queryParameter("orderNo") })
    }
}
