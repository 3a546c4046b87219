/*
 * Binds exchange goods rows. The goods image is loaded into image through Coil, the name fills
 * subtitle and the amount fills title.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.Goods
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsExchangeBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import coil.Coil
import coil.request.ImageRequest

class ExchangeGoodsAdapter :
    BaseAdapter<Goods, ItemGoodsExchangeBinding>(R.layout.item_goods_exchange) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemGoodsExchangeBinding>,
        item: Goods
    ) {
        holder.dataBinding?.run {
            val imageIv=image
            Coil.imageLoader(imageIv.context).enqueue(ImageRequest.Builder(imageIv.context).data(item.goodsImg).target(imageIv).build())
            subtitle.text=item.goodsName
            title.text=item.amount
            // Applies pending binding changes immediately, so the row is complete before it is
            // drawn instead of on a later frame.
            executePendingBindings()
        }
    }
}
