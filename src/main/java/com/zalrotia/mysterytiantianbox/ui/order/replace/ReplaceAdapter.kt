/*
 * Binds one order to a row of the replacement list: the formatted price, an optional stone amount,
 * a type tag image, and a tap that routes to the order's link.
 */
package com.zalrotia.mysterytiantianbox.ui.order.replace

import android.view.View
import android.widget.TextView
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
            // A null rmbPrice leaves priceStr null, so no plus is added and the price text is set
            // to null.
            var priceStr= item.rmbPrice?.let { PriceFormatter.format(it) }
            // A trailing plus is added only when an energy price is also shown, after it the stone icon
            // and the stones; an empty string or "0" counts as no energy price.
            val hasEnergyPrice = item.showEnergyPrice.isNotEmpty() && item.showEnergyPrice != "0"
            if (hasEnergyPrice && priceStr != null) priceStr = "$priceStr +"
            this.price.text = priceStr
            holder.getView<View>(R.id.iv_stone).visibility = if (hasEnergyPrice) View.VISIBLE else View.GONE
            // The stone amount is written whether or not the icon is shown, so an empty or "0"
            // value still reaches the text view.
            holder.getView<TextView>(R.id.tv_money).text = item.showEnergyPrice
            tvType.load(MaterialType.getTypeByStatus(item.blindBoxGroupType).tagRes)
        }
        holder.itemView.setOnClickListener {
            // Rows without a linkUrl still get the listener but do nothing when tapped.
            item.linkUrl?.let { RouterManager.route(it) }
        }
    }
}
