/*
 * Binds each ExchangeBean to a row of the exchange goods list. Each row gets an image with rounded
 * corners, plus the name and integral text. In store mode it also gets a coloured tag image picked
 * from groupType.
 */
package com.zalrotia.mysterytiantianbox.ui.exchange

import android.widget.ImageView
import app.api.AppConfig
import app.ui.image.loadRoundImageWithOptions
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.ExchangeBean
import com.zalrotia.mysterytiantianbox.databinding.ItemExchangeGoodsBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import com.xy.xframetiantianwork.utils.ResourceUtils

class ExchangeGoodsAdapter : BaseAdapter<ExchangeBean, ItemExchangeGoodsBinding>(
    R.layout.item_exchange_goods) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemExchangeGoodsBinding>,
        item: ExchangeBean
    ) {
        holder.dataBinding?.apply {
            // The 8dp corner radius is converted to pixels before it is handed to the image
            // loader.
            ivGoods.loadRoundImageWithOptions(item.mainImage, ResourceUtils.dp2px(8F))
            tvName.text = item.name
            tvIntegral.text = item.integral
            // Outside store mode this bind leaves the tag image untouched.
            if (AppConfig.isStoreMode()) {
                // Group types 2, 3 and 4 map to yellow, red and violet tags. Any other value, such
                // as 0 or 1, falls to the blue tag.
                val resId = when (item.groupType) {
                    2 -> R.drawable.tag_yellow_b
                    3 -> R.drawable.tag_red_b
                    4 -> R.drawable.tag_violet_b
                    else -> R.drawable.tag_blue_b
                }
                holder.getView<ImageView>(R.id.iv_tag).setImageResource(resId)
            }
        }
    }
}
