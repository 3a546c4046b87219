/*
 * Binds each own goods item of a replacement confirm result to a row, showing its order number and
 * its goods id as a whole number.
 */
package com.zalrotia.mysterytiantianbox.ui.replace.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import com.zalrotia.mysterytiantianbox.bean.PermuteGoodsConfirmBean
import com.zalrotia.mysterytiantianbox.databinding.ItemReplaceOrderDetailBinding

/**
 * The own goods given up in a replacement: their order number and goods number.
 */
class ReplaceOrderListAdapter :
    BaseAdapter<PermuteGoodsConfirmBean.OwnGoodsInfo, ItemReplaceOrderDetailBinding>(R.layout.item_replace_order_detail) {

    override fun convert(holder: BaseDataBindingHolder<ItemReplaceOrderDetailBinding>, item: PermuteGoodsConfirmBean.OwnGoodsInfo) {
        holder.dataBinding?.let {
            it.tvOrderNo.text = item.orderNo
            // The goodsId text goes through toInt and back, so "0012" shows as 12. A null id shows
            // as empty text.
            it.tvGoodsId.text = context.getString(R.string.orders_replace_goods_id, item.goodsId?.toInt()?.toString().orEmpty())
        }
    }
}
