package com.zalrotia.mysterytiantianbox.ui.order.myOrder.adapter

import app.api.RouterManager
import app.api.buildUrl
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.bean.OrderBean
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsOrderWaitPayBinding

/**
 * Unpaid orders with the time left to pay. The list rebinds every second while it counts down;
 * cancelling goes to the fragment as a child click (btn_cancel), paying opens the order detail.
 */
class WaitPayAdapter : BaseAdapter<OrderBean.Order, ItemGoodsOrderWaitPayBinding>(R.layout.item_goods_order_wait_pay) {

    init {
        addChildClickViewIds(R.id.btn_cancel)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemGoodsOrderWaitPayBinding>, item: OrderBean.Order) {
        holder.dataBinding?.let {
            it.setOrder(item)
            it.tvWaitPay.text = timeLeft(item.expireTime, System.currentTimeMillis())
            it.tvPay.setSingleClick { openDetail(item) }
            it.executePendingBindings()
        }
        holder.itemView.setSingleClick { openDetail(item) }
    }

    private fun openDetail(item: OrderBean.Order) {
        RouterManager.instance.route(buildUrl("/app/OrderDetailActivity", mapOf(
            "orderType" to "0",
            "id" to item.id,
            "orderNos" to item.orderNo.orEmpty(),
            "orderTime" to item.orderTime.orEmpty(),
            "goodsType" to item.orderType.orEmpty(),
            "orderStatus" to "1",
            "fromWhere" to "待付款"
        )))
    }

    companion object {
        /** The time left before expireTime as mm:ss, 00:00 once it has passed. */
        fun timeLeft(expireTime: Long, now: Long): String {
            val seconds = ((expireTime - now) / 1000).coerceAtLeast(0)
            return String.format("%02d:%02d", seconds / 60, seconds % 60)
        }
    }
}
