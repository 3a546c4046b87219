/*
 * Binds each replacement goods to its row through data binding, showing its name and its
 * permutePrice in a formatted string. LoadMoreModule gives the adapter its load-more footer.
 */
package com.zalrotia.mysterytiantianbox.ui.replace.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import com.zalrotia.mysterytiantianbox.bean.ReplaceGoodsListBean
import com.zalrotia.mysterytiantianbox.databinding.ItemReplaceGoodsListBinding

/**
 * The goods offered for a replacement, with their replacement price; pages load at the end.
 */
class ReplaceGoodsListAdapter :
    BaseAdapter<ReplaceGoodsListBean.ListData, ItemReplaceGoodsListBinding>(R.layout.item_replace_goods_list), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemReplaceGoodsListBinding>, item: ReplaceGoodsListBean.ListData) {
        // Rows without a binding are left unfilled. A null permutePrice fills the string with
        // empty text.
        holder.dataBinding?.let {
            it.tvName.text = item.name
            it.tvPrice.text = context.getString(R.string.orders_replace_price, item.permutePrice.orEmpty())
        }
    }
}
