/*
 * Checks ShopListViewModel's paging by category and what ShopViewModel delivers when its load
 * fails. Goods are seeded on the standIn server. Each call's value is awaited or observed on the
 * main thread.
 */
package com.zalrotia.mysterytiantianbox.ui.shop

import app.api.ApiStandInRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.bean.ModuleTabData
import com.zalrotia.mysterytiantianbox.ui.login.awaitMain
import com.zalrotia.mysterytiantianbox.ui.order.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue

@RunWith(RobolectricTestRunner::class)
class ShopViewModelsTest {
    @get:Rule
    val standIn = ApiStandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun goodsComeInPagesOfTenTaggedWithTheirCategory() {
        (1..12).forEach { standIn.server.list("shopGoods").add(JSONObject().fluentPut("id", it).fluentPut("categoryId", 3).fluentPut("name", "商品$it")) }
        // This goods is in category 4, so it must never appear in the category 3 pages.
        standIn.server.list("shopGoods").add(JSONObject().fluentPut("id", 99).fluentPut("categoryId", 4))
        val viewModel = ShopListViewModel(app)
        val first = viewModel.getGoodsList().await { viewModel.loadGoods(3, false, "", "") }
        assertEquals((1..10).toList(), first.map { it.id })
        // The category id was seeded as the number 3 but comes back as the string "3".
        assertTrue(first.all { it.categoryId == "3" })
        // loadMoreGoods delivers only the new page, ids 11 and 12, not the whole list so far. The
        // page counter then reads 2.
        assertEquals(listOf(11, 12), viewModel.getGoodsList().await { viewModel.loadMoreGoods("", "") }.map { it.id })
        assertEquals(2, viewModel.getPageNum())
    }

    @Test
    fun aFailedShopLoadStillEndsTheRefreshWithNothing() {
        val viewModel = ShopViewModel(app)
        var result: ModuleTabData? = null
        // The observer is attached before loading, so the event from the failed call is caught.
        viewModel.shopDataEvent.observeForever { result = it }
        standIn.server.dropNextConnection()
        viewModel.loadModules()
        awaitMain { result != null }
        // A dropped connection still emits a result, with an empty module list and no tab list.
        assertEquals(emptyList<Any>(), result!!.moduleList)
        assertNull(result!!.tabList)
    }
}
