package com.zalrotia.mysterytiantianbox.ui.order

import app.api.ApiRepository
import app.api.ApiStandInRule
import app.api.RequestHelper
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.ui.order.aftermarket.AftermarketViewModel
import com.zalrotia.mysterytiantianbox.ui.order.logistics.LogisticsOrderDetailViewModel
import com.zalrotia.mysterytiantianbox.ui.order.orderdetail.OrderDetailViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrderViewModelsTest {
    @get:Rule
    val standIn = ApiStandInRule()

    /**
     * This is a getter, so each use fetches the current test's application from Robolectric.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Asks for the delivery of warehouse goods, which creates the unpaid order. */
    private fun orderDelivery(orderNos: String) = runBlocking {
        // runBlocking waits for the reply, so the order exists before any view model asks for it.
        RequestHelper.requestSuspend({ ApiRepository.getOrderDetail(null, orderNos) }, showToast = false)
    }

    @Test
    fun ordersAreListedUnderTheirStatusAndCancellingGivesTheGoodsBack() {
        // This is the package-level signIn, which returns the new user's id used in the server's
        // list keys.
        val uid = signIn(standIn.server)
        stock(standIn.server, uid, "W1")
        orderDelivery("W1")
        val vm = OrderViewModel(app)

        // Page 1 of the WAIT_PAY list holds the new order, while WAIT_SEND stays empty.
        val unpaid = vm.orders.await { vm.loadOrders(OrderStatus.WAIT_PAY.status, 1) }
        assertEquals(listOf("商品W1"), unpaid.map { it.goodsName })
        assertTrue(vm.orders.await { vm.loadOrders(OrderStatus.WAIT_SEND.status, 1) }.isEmpty())

        // The value posted after cancelling is the WAIT_PAY list, which is now empty, and the
        // goods are back in the warehouse under W1.
        val afterCancel = vm.orders.await { vm.cancelOrder(unpaid.single().id, OrderStatus.WAIT_PAY.status) }
        assertTrue(afterCancel.isEmpty())
        assertEquals(listOf("W1"), standIn.server.list("warehouse:$uid").map { it.getString("orderNo") })
    }

    @Test
    fun afterSalesPagesFollowOnFromTheLastPageDelivered() {
        val uid = signIn(standIn.server)
        // There are 21 after-sales records: a full first page of 20, with one left over for page
        // 2.
        repeat(21) { i ->
            standIn.server.list("afterSales:$uid").add(JSONObject().fluentPut("id", "$i").fluentPut("afterSaleOrderNo", "A$i")
                .fluentPut("createdAt", "2024-01-%02d".format(i + 1)).fluentPut("status", "20"))
        }
        val vm = AftermarketViewModel(app)
        assertEquals(20, vm.orderList.await { vm.loadPage(true, false) }?.size)
        // A0, the record with the earliest createdAt, is the one left for the second page.
        assertEquals(listOf("A0"), vm.orderList.await { vm.loadPage(false, false) }?.map { it.afterSaleOrderNo })
        // After the second load, page is 2, so it names the last page delivered rather than the
        // next one to fetch.
        assertEquals(2, vm.page)
    }

    @Test
    fun aPackageWithoutExpressStepsStillPostsItsReceiverAndAnUnknownOnePostsNothingShown() {
        val uid = signIn(standIn.server)
        stock(standIn.server, uid, "W2")
        orderDelivery("W2")
        val vm = LogisticsOrderDetailViewModel(app)
        // orderDelivery left exactly one order for this user, and that order's id feeds
        // loadOrderDetail.
        val detail = vm.getOrderDetailData().await { vm.loadOrderDetail(standIn.server.list("orders:$uid").single().getIntValue("id")) }
        // The package number is the orderNo of the detail's only list entry.
        val packageNo = detail.list!!.single().orderNo!!

        val info = vm.getExpressInfoData().await { vm.loadExpressInfo(packageNo) }
        // A package with no express steps still posts a value, with null or empty steps.
        assertTrue(info.data.isNullOrEmpty())
        val unknown = vm.getExpressInfoData().await { vm.loadExpressInfo("nope") }
        // An unknown number also posts a value, with no steps and no receiverName.
        assertTrue(unknown.data.isNullOrEmpty() && unknown.receiverName == null)
    }

    @Test
    fun askingForTheDeliveryOfWarehouseGoodsCreatesItUnpaidAndLetsItBePaid() {
        val uid = signIn(standIn.server)
        stock(standIn.server, uid, "W3")
        val vm = OrderDetailViewModel(app)
        // Loading by warehouse number W3 alone creates the delivery order.
        val detail = vm.orderDetail.await { vm.loadOrderDetail(null, "W3", null, null, null, null) }
        assertEquals("10.00", detail.expressCost)
        assertEquals(true, vm.payEnable.value)
        // The goods have left the warehouse, and the one order has status 1, the unpaid status
        // that lets it be paid.
        assertTrue(standIn.server.list("warehouse:$uid").isEmpty())
        assertEquals(1, standIn.server.list("orders:$uid").single().getIntValue("status"))
    }
}
