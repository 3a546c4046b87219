/*
 * Covers the two replacement view models against the standIn server. ReplaceGoodsViewModel pages
 * the goods offered for an order and reports whether more pages follow.
 * ReplaceOrderDetailViewModel first asks for the price spread of a replacement and then submits
 * it. A submission that carries a spread other than the confirmed one is answered differently from
 * one that matches.
 */
package com.zalrotia.mysterytiantianbox.ui.replace

import app.api.ApiStandInRule
import com.zalrotia.mysterytiantianbox.ui.order.await
import com.zalrotia.mysterytiantianbox.ui.order.signIn
import com.zalrotia.mysterytiantianbox.ui.order.stock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReplaceViewModelsTest {
    @get:Rule
    val standIn = ApiStandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun goodsPagesHaveMoreWhileAPageComesBackFullAndAFailedFirstPageIsEmpty() {
        val uid = signIn(standIn.server)
        stock(standIn.server, uid, "W1")
        val vm = ReplaceGoodsViewModel(app)
        // The stocked order is offered 25 goods here. A first page of 20 is full, so hasMore is
        // true. The second page brings the remaining 5, fewer than 20, and hasMore turns false.
        assertEquals(20, vm.getListData().await { vm.requestList("W1", 1) }.list?.size)
        assertTrue(vm.hasMore())
        assertEquals(5, vm.getListData().await { vm.loadMore("W1") }.list?.size)
        assertFalse(vm.hasMore())

        // A failed first page still delivers a list: an empty one, not null.
        assertEquals(emptyList<Any>(), vm.getListData().await { vm.requestList("unknown", 1) }.list)
    }

    @Test
    fun aStaleSpreadAsksForARefreshAndTheConfirmedOneReplacesTheGoods() {
        val uid = signIn(standIn.server)
        stock(standIn.server, uid, "W1", boxPrice = "100.00")
        val vm = ReplaceOrderDetailViewModel(app)
        val confirm = vm.permuteGoodsConfirmData.await { vm.requestPermuteGoodsConfirm("9001", mutableListOf("W1")) }
        // With a box price of 100.00, the confirmed spread for goods 9001 comes back as 0.00. That
        // is the value the second submission carries.
        assertEquals("0.00", confirm.priceSpread)

        // A spread that differs from the confirmed one, here 5.00 against 0.00, gets type "1"
        // back.
        assertEquals("1", vm.substitutionOrderData.await { vm.requestSubstitution("9001", "W1", "5.00") }.type)
        val done = vm.substitutionOrderData.await { vm.requestSubstitution("9001", "W1", confirm.priceSpread!!) }
        assertEquals("0", done.type)
        // The replaced order W1 is gone from the warehouse, and only the goods taken in its place
        // remains.
        assertEquals(listOf("置换商品1"), standIn.server.list("warehouse:$uid").map { it.getString("goodsName") })
    }
}
