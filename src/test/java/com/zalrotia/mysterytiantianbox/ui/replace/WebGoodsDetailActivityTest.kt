/*
 * Follows a replacement from the replacement goods shop to the page of the chosen goods and on to
 * the replacement order. A goods seeded with a link opens WebGoodsDetailActivity showing that
 * link. A goods of the default catalogue opens the native GoodsDetailActivity instead. In both
 * cases the replace path starts the next screen with the target goods id and the user's own order
 * numbers as intent extras.
 */
package com.zalrotia.mysterytiantianbox.ui.replace

import android.widget.TextView
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.buildUrl
import app.api.open
import app.api.settle
import app.api.startedActivity
import app.api.tap
import com.alibaba.fastjson.JSONObject
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.web.WebBaseFragment
import com.zalrotia.mysterytiantianbox.ui.detail.GoodsDetailActivity
import com.zalrotia.mysterytiantianbox.ui.replace.dialog.GoodsReplaceConfirmDialog
import com.zalrotia.mysterytiantianbox.ui.order.signIn
import com.zalrotia.mysterytiantianbox.ui.order.stock
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["journey.webgoods"])
class WebGoodsDetailActivityTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun aWebGoodsInTheReplacementListOpensItsPageAndReplacesTheChosenGoods() {
        val uid = signIn(standIn.server, "13800120005")
        stock(standIn.server, uid, "W1")
        // The seeded goods carries linkType "2" and a linkUrl, and the page it opens must load
        // exactly that URL.
        standIn.server.list("permuteGoods").add(JSONObject().fluentPut("id", 9101).fluentPut("name", "网页商品")
            .fluentPut("price", "50.00").fluentPut("mainImage", "").fluentPut("linkType", "2").fluentPut("linkUrl", "https://goods.example/9101"))
        // The shop opens for order W1. The first row of its single list fragment is the seeded web
        // goods, as the URL checked below shows.
        val shop = standIn.open("/app/ReplaceGoodsShopActivity".buildUrl(mapOf("orderNos" to "W1", "goodsId" to "7"))) as ReplaceGoodsShopActivity
        val list = shop.supportFragmentManager.fragments.filterIsInstance<ReplaceGoodsListFragment>().single()
        list.binding.replaceGoodsRv.findViewHolderForAdapterPosition(0)!!.itemView.tap()

        // The tap must have started WebGoodsDetailActivity; the cast fails otherwise.
        val web = startedActivity() as WebGoodsDetailActivity
        assertEquals("https://goods.example/9101", web.supportFragmentManager.fragments.filterIsInstance<WebBaseFragment>().single().url)
        // The button shows 20.00, not the seeded price of 50.00.
        assertEquals("立即置换 ¥20.00", web.binding.btnReplace.text.toString())
        web.binding.btnReplace.tap()
        // Only the started intent is read here; the replacement screen itself is not built.
        val replace = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Pairing the two extras lets one assertion check both and report both on failure.
        assertEquals("9101" to "W1", replace.getStringExtra("targetGoodsId") to replace.getStringExtra("ownOrderNos"))
    }

    /** A goods of the default replacement catalogue opens its native detail, whose replace confirm names it. */
    @Test
    fun aCatalogueGoodsOpensItsDetailAndReplacesTheChosenGoods() {
        val uid = signIn(standIn.server, "13800120007")
        stock(standIn.server, uid, "W2")
        // The stored warehouse row is changed in place, so W2 now carries goodsId 1002 and
        // drawGoodsId 100201 on the server.
        standIn.server.list("warehouse:$uid").single().fluentPut("goodsId", 1002).fluentPut("drawGoodsId", 100201)
        val shop = standIn.open("/app/ReplaceGoodsShopActivity".buildUrl(mapOf("orderNos" to "W2", "goodsId" to "7"))) as ReplaceGoodsShopActivity
        shop.supportFragmentManager.fragments.filterIsInstance<ReplaceGoodsListFragment>().single()
            .binding.replaceGoodsRv.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        // Nothing is seeded under permuteGoods, so the first row is the catalogue goods 9001. It
        // opens the native detail, and settle lets that detail's load finish before its id and
        // title are read.
        val detail = startedActivity() as GoodsDetailActivity
        standIn.settle()
        assertEquals("9001" to "置换商品1", detail.viewModel.goodsDetail.get()?.let { it.id to it.title })
        detail.binding.btnReplace.tap()
        (detail.supportFragmentManager.findFragmentByTag("goodsReplace") as GoodsReplaceConfirmDialog).binding.btnConfirm.tap()
        val replace = startedActivity() as ReplaceOrderDetailActivity
        assertEquals("9001" to "W2", replace.intent.getStringExtra("targetGoodsId") to replace.intent.getStringExtra("ownOrderNos"))
        standIn.settle()
        // The first order row shows the drawGoodsId 100201 set above, not the goodsId 1002.
        assertEquals("商品编号 100201", replace.binding.rvOrderList.getChildAt(0).findViewById<TextView>(R.id.tvGoodsId).text.toString())
    }
}
