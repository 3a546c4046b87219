/*
 * Binds each shop goods row to its picture, loaded by URL with Coil, and its name; the adapter
 * keeps no state and handles no clicks.
 */
package com.zalrotia.mysterytiantianbox.ui.debris.adapter

import coil.load
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.DebrisGoodsBean
import com.zalrotia.mysterytiantianbox.databinding.ListItemDebrisBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter

/**
 * Goods of the fragment shop in a grid: picture and name.
 */
class DebrisNextPreviewListAdapter :
    BaseAdapter<DebrisGoodsBean, ListItemDebrisBinding>(R.layout.list_item_debris) {

    override fun convert(holder: BaseDataBindingHolder<ListItemDebrisBinding>, item: DebrisGoodsBean) {
        // A holder without a binding leaves the row unbound.
        holder.dataBinding?.apply {
            ivGoods.load(item.imageUrl)
            tvName.text = item.goodsName
        }
    }
}
