package com.zalrotia.mysterytiantianbox.ui.order.myOrder

import android.os.Looper
import android.view.View
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.buildUrl
import app.api.open
import app.api.settle
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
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
        fun order(id: String, status: Int, name: String) = JSONObject().fluentPut("id", id).fluentPut("orderNo", "D$id")
            .fluentPut("status", status).fluentPut("createdAt", id.toLong()).fluentPut("goodsName", name).fluentPut("goodsNum", 1).fluentPut("totalPrice", "12.50")
            .fluentPut("expireTime", System.currentTimeMillis() + 600_000).fluentPut("showDeliveryFlag", "0")
            .fluentPut("goodsList", JSONArray(listOf<Any>(JSONObject().fluentPut("goodsName", name).fluentPut("goodsNum", "1"))))
        standIn.server.list("orders:$uid").addAll(listOf(order("1", 1, "待付的熊"), order("2", 3, "待发的猫")))

        // the mine tab's 待发货 row
        val activity = standIn.open("/app/GoodsOrder".buildUrl(mapOf("index" to "2"))) as GoodsOrderActivity

        assertEquals(1, activity.binding.vp.currentItem)
        assertTrue(activity.binding.root.texts().contains("待发的猫"))
        // drawn on a full-size screen, the page fills it
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1080, activity.binding.vp.width)
        activity.binding.vp.currentItem = 0
        standIn.settle()
        assertTrue(activity.binding.root.texts().contains("待付的熊"))
        assertTrue(activity.binding.root.texts().windowed(3).contains(listOf("合计", "12.50", "元")))
    }
}
