/*
 * Shows each package's image with 4dp corners and its name, and highlights one package: the
 * selected row is marked selected at full opacity and the others are drawn at 0.6. The selection
 * is kept as a data index that does not count header rows, and it is shifted to an adapter
 * position whenever rows are refreshed or compared.
 */
package com.zalrotia.mysterytiantianbox.ui.order.logistics

import app.ui.image.loadImageWithOptionsDefault
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import com.xy.xframetiantianwork.extensions.dp
import com.zalrotia.mysterytiantianbox.bean.OrderDetailItemBean
import com.zalrotia.mysterytiantianbox.databinding.ItemLogisticsPackDetailBinding

/**
 * The strip of an order's packages with one selected.
 */
class LogisticsPackAdapter : BaseAdapter<OrderDetailItemBean, ItemLogisticsPackDetailBinding>(R.layout.item_logistics_pack_detail) {

    var selectedPosition = 0
        private set

    /**
     * Refreshes only the old row and the new row, each shifted by headerLayoutCount. With one
     * header, moving the selection from 0 to 2 refreshes adapter positions 1 and 3.
     */
    fun setSelectedPosition(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        notifyItemChanged(old + headerLayoutCount)
        notifyItemChanged(position + headerLayoutCount)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemLogisticsPackDetailBinding>, item: OrderDetailItemBean) {
        holder.dataBinding?.let {
            it.ivPack.loadImageWithOptionsDefault(item.mainImage, 4.dp())
            it.tvPackName.text = item.expressPackageName
            it.packLayout.isSelected = holder.bindingAdapterPosition - headerLayoutCount == selectedPosition
            it.packLayout.alpha = if (it.packLayout.isSelected) 1f else 0.6f
        }
    }
}
