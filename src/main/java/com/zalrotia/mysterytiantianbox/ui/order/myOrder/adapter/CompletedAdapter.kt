/*
 * Binds each completed order through data binding and makes the whole row open the logistics order
 * detail route.
 */
package com.zalrotia.mysterytiantianbox.ui.order.myOrder.adapter

import app.api.RouterManager
import app.api.buildUrl
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.bean.OrderBean
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsOrderCompletedBinding

/**
 * Completed orders; a row opens its logistics detail with the first package selected.
 */
class CompletedAdapter : BaseAdapter<OrderBean.Order, ItemGoodsOrderCompletedBinding>(R.layout.item_goods_order_completed) {

    override fun convert(holder: BaseDataBindingHolder<ItemGoodsOrderCompletedBinding>, item: OrderBean.Order) {
        holder.dataBinding?.let {
            // executePendingBindings applies the new order at once, so a recycled row never shows
            // the previous order's values.
            it.setOrder(item)
            it.executePendingBindings()
        }
        // The keys id and selectPosition are the ones the LogisticsOrderDetailActivity injector
        // reads into orderId and selectPosition, both as strings.
        holder.itemView.setSingleClick {
            RouterManager.instance.route(buildUrl("/app/LogisticsOrderDetailActivity", mapOf("id" to item.id, "selectPosition" to "0")))
        }
    }
}
