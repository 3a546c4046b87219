/*
 * Follows the HomeStoreActivity warehouse through each action a user takes on won goods. Four
 * goods, BX1 to BX4, are seeded on the server, with the recycle, exchange and substitution
 * switches on. The first pager page lists the goods. Each action is a row checkbox tap followed by
 * a button tap and a settle. Recycle and exchange confirm in a child dialog and change the user's
 * server balances. Replace and detail only route, which is checked through
 * RouterManager.lastRoute. Two substitution orders are created directly through ApiRepository
 * before the recycled and replace pages are checked.
 */
package com.zalrotia.mysterytiantianbox.ui.order

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.api.AccountManager
import app.api.ApiRepository
import app.api.ApiStandInRule
import app.api.AppPrefs
import app.api.RouterManager
import app.api.SwitchConfig
import app.api.buildUrl
import app.api.open
import app.api.settle
import app.api.tap
import com.alibaba.fastjson.JSONObject
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import com.zalrotia.mysterytiantianbox.ui.order.replace.ReplaceAdapter
import com.zalrotia.mysterytiantianbox.ui.order.replace.ReplaceFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The warehouse as a user works it: won goods are listed, then recycled, exchanged, replaced and shipped. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["warehouse.journey"])
class WarehouseJourneyTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun wonGoodsAreListedThenRecycledExchangedReplacedAndShipped() {
        val server = standIn.server
        standIn.signIn("13800119001")
        val user = server.users["13800119001"]!!
        val uid = user.getString("id")
        listOf("recoveryGoods10", "recoveryGoods13", "exchangeIntegral01", "exchangeIntegral02", "goodsSubstitution01", "goodsSubstitution02")
            .forEach { server.switches[it] = 1 }
        server.list("exchangeSettings").add(JSONObject().fluentPut("selectType", "3"))
        // The switches are saved as fetched from the server, so the local config matches what was
        // set above.
        runBlocking { SwitchConfig.saveSwitches(ApiRepository.getFunctionConfig().data!!) }
        // Marking the recycle agreement as accepted up front keeps it from being asked for.
        AppPrefs.instance.recoveryDialogAgreement = true
        (1..4).forEach {
            // Even numbers (BX2, BX4) get currencyType 2, the energy draws, and odd ones get 1,
            // the cash draws.
            server.list("warehouse:$uid").add(JSONObject().fluentPut("orderNo", "BX$it").fluentPut("boxId", "1001").fluentPut("boxPrice", "30.00").fluentPut("currencyType", if (it % 2 == 0) 2 else 1)
                .fluentPut("goodsId", "1001").fluentPut("drawGoodsId", "${2000 + it}").fluentPut("drawGoodsName", "赏品$it")
                .fluentPut("drawGroupType", 1).fluentPut("picUrl", "").fluentPut("status", 0).fluentPut("createTime", System.currentTimeMillis()))
        }

        val activity = standIn.open(buildUrl("/app/HomeStoreActivity")) as FragmentActivity
        val pager = activity.findViewById<ViewPager2>(R.id.vp)
        val waiting = (pager.adapter as BoxOrderViewPagerAdapter).fragments[0] as BoxOrderRealDetailFragment
        val rows = waiting.requireView().findViewById<RecyclerView>(R.id.rv_order)
        // Reads names only from the attached rows, so it reflects what the list has laid out right
        // now.
        fun names() = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_goods_name)?.text.toString() }
        assertEquals(listOf("赏品4", "赏品3", "赏品2", "赏品1"), names())
        // 花费: the stones of an energy draw beside the stone icon, a cash draw's yuan alone
        fun cost(list: RecyclerView, row: Int, price: Int = R.id.tv_cost_money) = list.getChildAt(row).run {
            "${findViewById<TextView>(price).text}|${findViewById<View>(R.id.iv_stone).isVisible}|${findViewById<TextView>(R.id.tv_money).text}"
        }
        // Row 0 is BX4, an energy draw shown as "0 +" with the stone icon and 30.00. Row 1 is BX3,
        // a cash draw shown as 30 with no icon or money.
        assertEquals(listOf("0 +|true|30.00", "30|false|"), listOf(cost(rows, 0), cost(rows, 1)))

        // The button acts on whichever rows are ticked, so the checkbox tap must come first.
        fun pick(row: Int, button: Int) {
            rows.getChildAt(row).findViewById<View>(R.id.cb).tap()
            waiting.requireView().findViewById<View>(button).tap()
            standIn.settle()
        }
        // Row 1 is BX3.
        pick(1, R.id.btn_recycle)
        val recycle = waiting.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        recycle.requireDialog().findViewById<View>(R.id.recycle_confirm).tap()
        standIn.settle()
        assertEquals(listOf("BX3"), server.list("recycled:$uid").map { it.getString("orderNo") })
        // Recycling BX3 sets the user's energy to 24.00.
        assertEquals("24.00", user.getString("energyAmount"))
        assertEquals(listOf("赏品4", "赏品2", "赏品1"), names())

        // Row 0 is still BX4.
        pick(0, R.id.btn_exchange)
        val exchange = waiting.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        exchange.requireDialog().findViewById<View>(R.id.btn_exchange).tap()
        standIn.settle()
        assertEquals(listOf("BX4"), server.list("exchanged:$uid").map { it.getString("orderNo") })
        // Exchanging BX4 credits 300 points.
        assertEquals("300", user.getString("integralTotal"))

        // Reloading page 1 leaves BX2 and BX1 at rows 0 and 1 for the next two picks.
        waiting.requestPage(1)
        standIn.settle()
        pick(0, R.id.btn_replace)
        // The route itself is the failure message, so a mismatch shows where the tap actually
        // went.
        assertTrue(RouterManager.lastRoute, RouterManager.lastRoute.contains("ReplaceGoodsShopActivity") && RouterManager.lastRoute.contains("orderNos=BX2"))

        pick(1, R.id.btn_detail)
        // Row 1 is BX1 here.
        assertTrue(RouterManager.lastRoute, RouterManager.lastRoute.contains("OrderDetailActivity") && RouterManager.lastRoute.contains("BX1"))

        // The replacement pages confirm BX2 for the first replacement goods (no spread) and BX1 for the second (10.00 to pay).
        runBlocking {
            ApiRepository.createOrderSubstitution("9001", "BX2", "0.00")
            ApiRepository.createOrderSubstitution("9002", "BX1", "10.00")
        }
        // 已回收 lists the cash draw's yuan alone; 置换 the energy draw's stones beside the icon.
        pager.currentItem = 2
        standIn.settle()
        // Page 2 is the recycled list, and its row 0 is BX3, the cash draw.
        val recycled = (pager.adapter as BoxOrderViewPagerAdapter).fragments[2] as BoxOrderRealDetailFragment
        assertEquals("30|false|", cost(recycled.requireView().findViewById(R.id.rv_order), 0))
        pager.currentItem = 3
        standIn.settle()
        val replaced = (pager.adapter as BoxOrderViewPagerAdapter).fragments[3] as ReplaceFragment
        // Only BX2 shows, under the first substitution goods.
        assertEquals(listOf("赏品2"), (replaced.binding.yellowRecyclerView.adapter as ReplaceAdapter).data.map { it.goodsName })
        // The replace list keeps its cost in R.id.price, so that id is passed in place of
        // tv_cost_money.
        assertEquals("0 +|true|30.00", cost(replaced.binding.yellowRecyclerView, 0, R.id.price))
        // Only BX1's 10.00 spread is pending, since BX2's substitution had no spread.
        assertEquals("您有1笔置换订单待支付差价 ¥10.00", replaced.binding.textView2.text.toString())
    }
}
