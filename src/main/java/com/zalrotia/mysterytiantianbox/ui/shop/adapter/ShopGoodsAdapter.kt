/*
 * Binds each shop goods row with its image, name and a single price text. A tap opens one of two
 * routes. A type 2 item with a link is reported as a box detail view and opens that link; every
 * other item opens the goods detail page with its id and name.
 */
package com.zalrotia.mysterytiantianbox.ui.shop.adapter

import app.analytics.EventReporter
import app.api.RouterManager
import app.api.buildUrl
import app.ui.image.loadImageWithOptions
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ResourceUtils
import com.zalrotia.mysterytiantianbox.bean.ShopGoodsBean
import com.zalrotia.mysterytiantianbox.databinding.ItemShopGoodsBinding

/**
 * The goods of one shop category. Priced in integral where the goods has an integral price. A
 * blind box (type 2) opens its own link; other goods open the goods detail.
 */
class ShopGoodsAdapter :
    BaseAdapter<ShopGoodsBean, ItemShopGoodsBinding>(R.layout.item_shop_goods), LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemShopGoodsBinding>, item: ShopGoodsBean) {
        val binding = holder.dataBinding ?: return
        binding.ivGoods.loadImageWithOptions(item.mainImage, cornerRadius = ResourceUtils.dp2px(8f))
        binding.tvName.text = item.name
        // Price choice: a non-blank integralAmount wins, so "500" shows as 500积分. Otherwise
        // currencyType 1 shows ¥ and the sale price, and anything else shows the energy amount
        // text.
        binding.tvPrice.text = when {
            !item.integralAmount.isNullOrBlank() -> "${item.integralAmount}积分"
            item.currencyType == 1 -> "¥${item.salePrice.orEmpty()}"
            else -> item.energyAmountShow
        }

        holder.itemView.setSingleClick {
            val linkUrl = item.linkUrl
            // A type 2 item with a null or empty link falls through to the goods detail route.
            if (item.type == 2 && !linkUrl.isNullOrEmpty()) {
                // Reported with the row's adapter position, the item id, the sale price ("0" when
                // missing), box type, category id and currency type.
                EventReporter.reportBoxDetail(
                    "商城首页",
                    "ShopFragment",
                    holder.adapterPosition.toString(),
                    item.id.toString(),
                    item.salePrice ?: "0",
                    item.boxType.toString(),
                    item.categoryId ?: "",
                    "193",
                    item.currencyType.toString()
                )
                RouterManager.route(linkUrl)
            } else {
                RouterManager.route(
                    "/app/GoodsDetailActivity".buildUrl(mapOf("id" to "${item.id}", "title" to item.name.orEmpty()))
                )
            }
        }
        binding.executePendingBindings()
    }
}
