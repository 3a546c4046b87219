/*
 * Walks the points shop from end to end: the shop tab's sorting and points-range filter, a refresh
 * after categories appear, a points exchange from a goods detail, and the debris shop's guide,
 * exchange and end-date display. seedShop builds the shared catalogue on the standIn server. Tests
 * open screens by route or by main tab. settle, or an idle of the main looper, lets pending
 * requests and posted work finish before each check.
 */
package com.zalrotia.mysterytiantianbox.ui.shop

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.open
import app.api.settle
import app.api.tap
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.SignedInstallApplication
import com.zalrotia.mysterytiantianbox.ui.debris.DebrisShopActivity
import com.zalrotia.mysterytiantianbox.ui.debris.dialog.DebrisNoviceGuideDialog
import com.zalrotia.mysterytiantianbox.ui.detail.GoodsDetailActivity
import com.zalrotia.mysterytiantianbox.ui.detail.dialog.ExchangeGoodsDialog
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import com.zalrotia.mysterytiantianbox.ui.main.launchMain
import com.zalrotia.mysterytiantianbox.ui.main.showTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInstallApplication::class, instrumentedPackages = ["journey.shop"])
class ShopJourneyTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    /**
     * Seeds one category, id 7, and four goods whose ids are their points divided by 100. So 300,
     * 100, 400 and 200 points give ids 3, 1, 4 and 2, stored in that unsorted order. Each goods
     * names its category as the string "7".
     */
    private fun seedShop() {
        standIn.server.list("shopCategories").add(JSONObject().fluentPut("id", 7).fluentPut("name", "积分好物").fluentPut("showType", 1))
        standIn.server.list("shopGoods").addAll(listOf(300, 100, 400, 200).map {
            JSONObject().fluentPut("id", it / 100).fluentPut("categoryId", "7").fluentPut("name", "好物$it").fluentPut("integralAmount", "$it")
        })
    }

    /** The shop tab sorts its goods by points and filters them by the chosen points range. */
    @Test
    fun theShopSortsByPointsAndFiltersByRange() {
        seedShop()
        // Three ranges, in popup order: unbounded, 0 to 250, and 250 up. An empty string leaves
        // that side open.
        standIn.server.list("integralRanges").addAll(listOf("" to "", "0" to "250", "250" to "").map { JSONObject().fluentPut("minLimit", it.first).fluentPut("maxLimit", it.second) })
        val shop = standIn.showTab(standIn.launchMain(), 1) as ShopFragment
        val list = shop.childFragmentManager.fragments.filterIsInstance<ShopListFragment>().first()
        // names reads the list's current value each time it is called, so every check sees the
        // latest load.
        fun names() = list.viewModel.getGoodsList().value?.map { it.name }
        // Before sorting, goods come in the order they were stored.
        assertEquals(listOf("好物300", "好物100", "好物400", "好物200"), names())

        // The sort control orders goods by points ascending: 100, 200, 300, 400.
        shop.requireView().findViewById<LinearLayout>(R.id.ll_sort).tap()
        standIn.settle()
        assertEquals(listOf("好物100", "好物200", "好物300", "好物400"), names())

        shop.binding.tvSort.tap()
        val rows = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as LinearLayout
        // Child 2 is the third range, 250 and up. Goods 100 and 200 fall out, and the remaining
        // two keep the ascending order.
        rows.getChildAt(2).tap()
        standIn.settle()
        assertEquals(listOf("好物300", "好物400"), names())
    }

    /** A shop opened while there are no shop categories still refreshes: a pull shows the category added since. */
    @Test
    @Config(instrumentedPackages = ["journey.emptyshop"])
    fun aShopWithoutCategoriesShowsTheCategoryAddedSinceOnAPull() {
        val shop = standIn.showTab(standIn.launchMain(), 1) as ShopFragment
        // No category was seeded, so the pager starts with no pages.
        assertEquals(0, shop.binding.tabViewpager.adapter?.itemCount)
        seedShop()
        shop.binding.swipeLayout.autoRefresh()
        // Advancing the main looper by two seconds runs work that the refresh posted with a delay,
        // before the requests are settled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        standIn.settle()
        // The refresh picks up category 7, which was seeded after the shop opened.
        assertEquals(1, shop.binding.tabViewpager.adapter?.itemCount)
    }

    /** Goods detail: a user with enough points exchanges the goods, which goes to the warehouse. */
    @Test
    fun aPointsExchangeFromTheGoodsDetail() {
        seedShop()
        standIn.server.switches["integralExchangeSwitch"] = 1
        standIn.signIn("13800118301")
        // The server's user object is changed in place, so reading it after the exchange sees the
        // new total.
        val user = standIn.server.users["13800118301"]!!.fluentPut("integralTotal", "500")
        val detail = standIn.open("morebox://app/GoodsDetailActivity?id=2") as GoodsDetailActivity
        // Goods id 2 is the 200-point goods from seedShop.
        assertEquals("200", detail.viewModel.goodsDetail.get()?.integralAmount)
        detail.binding.btnExchange.tap()
        standIn.settle()
        // The exchange sheet is the last dialog fragment added after the tap.
        val sheet = detail.supportFragmentManager.fragments.last { it is DialogFragment } as ExchangeGoodsDialog
        sheet.binding.btnSure.tap()
        standIn.settle()
        // 500 points minus the 200 the goods costs leaves 300.
        assertEquals("300", user.getString("integralTotal"))
        assertEquals(listOf("好物200"), standIn.server.list("warehouse:${user.getString("id")}").map { it.getString("goodsName") })
    }

    /** The debris shop: its novice guide shows once, and with every piece of a goods held, the exchange uses one of each and adds the goods. */
    @Test
    fun theDebrisShopExchangesAGoodsForItsPieces() {
        standIn.signIn("13800118302")
        val uid = standIn.server.users["13800118302"]!!.getString("id")
        // The debris goods needs two pieces, ids 1 and 2.
        standIn.server.list("debrisGoods").add(JSONObject().fluentPut("goodsId", "100201").fluentPut("goodsName", "数据线").fluentPut("salePrice", "19.00")
            .fluentPut("pieces", JSONArray(listOf<Any>(JSONObject().fluentPut("id", 1).fluentPut("name", "左"), JSONObject().fluentPut("id", 2).fluentPut("name", "右"))))
            .fluentPut("boxIds", "1002"))
        // The user holds one of piece 1 and two of piece 2, so every piece is held at least once.
        standIn.server.list("debris:$uid").addAll(listOf(JSONObject().fluentPut("id", 1).fluentPut("num", 1), JSONObject().fluentPut("id", 2).fluentPut("num", 2)))
        // A dynamic entry for fragmentShopPage is seeded here. After the guide's button is tapped,
        // the server list must be empty.
        standIn.server.list("dynamics:$uid").add(JSONObject().fluentPut("pageCode", "fragmentShopPage").fluentPut("dynamicCode", "90").fluentPut("title", "碎片指南"))
        val shop = standIn.open("morebox://app/DebrisShopActivity") as DebrisShopActivity
        shop.supportFragmentManager.fragments.filterIsInstance<DebrisNoviceGuideDialog>().single().binding.btnKnow.tap()
        standIn.settle()
        assertTrue(standIn.server.list("dynamics:$uid").isEmpty())
        // Exchange is allowed while each piece's count is at least one.
        assertEquals(true, shop.viewModel.goodsList.value?.single()?.canExchange)
        shop.binding.exchangeView.tap()
        standIn.settle()
        assertEquals(listOf("数据线"), standIn.server.list("warehouse:$uid").map { it.getString("goodsName") })
        // One of each piece is used: 1 becomes 0 and 2 becomes 1.
        assertEquals(listOf(0, 1), standIn.server.list("debris:$uid").map { it.getIntValue("num") })
        // With piece 1 at zero, the goods can no longer be exchanged.
        assertEquals(false, shop.viewModel.goodsList.value?.single()?.canExchange)
    }

    /**
     * Paging from a debris goods ending within a day (a live countdown) to one ending days later shows the later one's date, and
     * the countdown no longer overwrites it. The third goods ends with the second, so the banner's own turn shows the same date.
     */
    @Test
    fun theDebrisShopShowsTheEndDateOfTheNextGoodsAfterACountdown() {
        val later = System.currentTimeMillis() + Duration.ofDays(5).toMillis()
        // The first goods ends in three hours, inside a day, so it shows a countdown. The other
        // two both end five days from now, at the same moment.
        listOf("100301" to System.currentTimeMillis() + Duration.ofHours(3).toMillis(), "100302" to later, "100303" to later).forEach { (id, end) ->
            standIn.server.list("debrisGoods").add(JSONObject().fluentPut("goodsId", id).fluentPut("goodsName", "碎片好物$id").fluentPut("salePrice", "19.00")
                .fluentPut("endTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(end)))
        }
        val shop = standIn.open("morebox://app/DebrisShopActivity") as DebrisShopActivity
        // A countdown text contains " : "; the text itself is the failure message.
        assertTrue(shop.binding.tvEndTime.text.toString(), shop.binding.tvEndTime.text.contains(" : "))
        shop.binding.nextView.tap()
        // Idling 1.5 seconds lets pending countdown updates run after paging, so the date must
        // still stand afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // An end more than a day away shows as a month and day after the label.
        assertEquals("下架时间：" + SimpleDateFormat("MM月dd日", Locale.CHINA).format(later), shop.binding.tvEndTime.text.toString())
    }
}
