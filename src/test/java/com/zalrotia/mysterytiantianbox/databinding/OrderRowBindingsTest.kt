/*
 * Checks three order row cases. The after-sales row shows its action button only for some statuses
 * and counts its goods. The wait-send row places the order time and the status text.
 * WaitPayAdapter.timeLeft formats the remaining pay time as minutes and seconds.
 */
package com.zalrotia.mysterytiantianbox.databinding

import android.view.LayoutInflater
import android.view.View
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.bean.AftermarketOrderBean
import com.zalrotia.mysterytiantianbox.bean.OrderBean
import com.zalrotia.mysterytiantianbox.ui.order.myOrder.adapter.WaitPayAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OrderRowBindingsTest {
    private fun inflate(layout: Int): View =
        LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null, false)

    @Test
    fun anAfterSalesRowOffersItsActionOnlyWhileWaitingForTheReturnAndCountsItsGoods() {
        val binding = ItemGoodsOrderAftermarketBindingImpl(null, inflate(R.layout.item_goods_order_aftermarket))
        // The same binding is rebound once per status, and the filter keeps the statuses whose
        // button ends up visible; of 10, 20, 50, 90 and 100, only 20, 50 and 90 should pass.
        val shown = listOf("10", "20", "50", "90", "100").filter { status ->
            binding.setVariable(3, AftermarketOrderBean.OrderDetail(status = status, goodsNum = "2"))
            binding.executePendingBindings()
            binding.btnAction.visibility == View.VISIBLE
        }
        assertEquals(listOf("20", "50", "90"), shown)
        // This is read after the last rebinding, for status 100; goodsNum 2 renders as 共2件.
        assertEquals("共2件", binding.goodsCountText.text.toString())
    }

    @Test
    fun aWaitSendRowShowsTheOrderTimeAndStatus() {
        val binding = ItemGoodsOrderWaitSendBindingImpl(null, inflate(R.layout.item_goods_order_wait_send))
        binding.setOrder(OrderBean.Order(orderTime = "2024-05-01 10:00:00", collOrderStatusStr = "待发货"))
        binding.executePendingBindings()
        // The order time lands in tvAddress and the status text in tvPhone.
        assertEquals("2024-05-01 10:00:00", binding.tvAddress.text.toString())
        assertEquals("待发货", binding.tvPhone.text.toString())
    }

    @Test
    fun anUnpaidOrderCountsDownInMinutesAndSecondsAndStopsAtZero() {
        // Here 899_500 ms remain, which is 899 whole seconds or 14 minutes 59 seconds, so the half
        // second is dropped; an end time already past, as in the next line, gives 00:00 and not a
        // negative time.
        assertEquals("14:59", WaitPayAdapter.timeLeft(1_000_000L + 899_500L, 1_000_000L))
        assertEquals("00:00", WaitPayAdapter.timeLeft(1_000L, 5_000L))
    }
}
