package com.zalrotia.mysterytiantianbox.ui.order.replace

import app.api.RouterManager
import app.util.PriceFormatter
import coil.load
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.MaterialType
import com.zalrotia.mysterytiantianbox.bean.OrderBean
import com.zalrotia.mysterytiantianbox.databinding.ItemReplaceBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter

class ReplaceAdapter:
    BaseAdapter<OrderBean.Order, ItemReplaceBinding>(R.layout.item_replace) {

    override fun convert(holder: BaseDataBindingHolder<ItemReplaceBinding>, item: OrderBean.Order) {
        holder.dataBinding?.apply {
            this.item = item
            var priceStr= item.rmbPrice?.let { PriceFormatter.format(it) }
            // A trailing plus is added only when an energy price is also shown; an empty string or
            // "0" counts as no energy price.
            if (item.showEnergyPrice.isNotEmpty() && item.showEnergyPrice != "0") priceStr = "$priceStr +"
            this.price.text = priceStr
            tvType.load(MaterialType.getTypeByStatus(item.blindBoxGroupType).tagRes)
        }
        // Rows without a linkUrl still take the click but route nowhere.
        holder.itemView.setOnClickListener {
            item.linkUrl?.let { RouterManager.route(it) }
        }
    }
}
