/*
 * Binds each goods line of an order, and shows or hides the abnormal-address hint using the
 * message given when the adapter is built.
 */
package com.zalrotia.mysterytiantianbox.ui.order.myOrder.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import com.zalrotia.mysterytiantianbox.bean.OrderBean
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsOrderCommonBinding

/**
 * The goods of one shipped or shipping order. Every line shows the order's abnormal-address
 * message when it has one.
 */
class WaitOrderCommonAdapter(private val addressAbnormalMessage: String?) :
    BaseAdapter<OrderBean.Order.GoodsListData, ItemGoodsOrderCommonBinding>(R.layout.item_goods_order_common) {

    override fun convert(holder: BaseDataBindingHolder<ItemGoodsOrderCommonBinding>, item: OrderBean.Order.GoodsListData) {
        holder.dataBinding?.let {
            it.setGoodsListData(item)
            // The hint's visibility and text come from the constructor's message, not from the
            // goods item, and a null or empty message hides the view.
            it.clOrderHint.isVisible = !addressAbnormalMessage.isNullOrEmpty()
            it.tvLabel.text = addressAbnormalMessage
            it.executePendingBindings()
        }
    }
}
