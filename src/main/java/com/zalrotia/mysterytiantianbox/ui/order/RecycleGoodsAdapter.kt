/*
 * Binds one recycle row per OrderDetail: the group-type tag, the cost in money and energy, the
 * recycle price and the card note, all taken as ready-made text from the item.
 */
package com.zalrotia.mysterytiantianbox.ui.order

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.MaterialType
import com.zalrotia.mysterytiantianbox.bean.OrderDetail
import com.zalrotia.mysterytiantianbox.databinding.ItemRecycleGoodsBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter

/**
 * The orders of a recycle with the price each one cost and the price it recycles for. The cost
 * texts come from RecyclePop.prepareDetails.
 */
class RecycleGoodsAdapter : BaseAdapter<OrderDetail, ItemRecycleGoodsBinding>(R.layout.item_recycle_goods) {

    override fun convert(holder: BaseDataBindingHolder<ItemRecycleGoodsBinding>, item: OrderDetail) {
        holder.dataBinding?.apply {
            ivType.setImageResource(MaterialType.getTypeByStatus(item.blindBoxGroupType).tagRes)
            tvCostMoney.text = item.rmbPriceShow
            val energy = item.energyPriceShow
            tvCostEnergy.text = energy
            // The energy text shows only when it parses to a number above zero, so "12.5" shows
            // while "0.00", null or non-numeric text hide it.
            tvCostEnergy.visibility = if ((energy?.toDoubleOrNull() ?: 0.0) > 0.0) View.VISIBLE else View.GONE
            tvRecoverPrice.text = item.recoverPriceShow
            tvCardTips.text = item.useRecycleCardTips
            // The card note is hidden whenever it is null or empty.
            tvCardTips.visibility = if (item.useRecycleCardTips.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
