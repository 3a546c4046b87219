/*
 * Shows one goods detail image per url. Before Coil loads the image, each row's height is sized to
 * the image's aspect ratio across the screen width minus horizontalPadding.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.databinding.ItemGoodsDetailBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import com.xy.xframetiantianwork.utils.ScreenUtil
import coil.Coil
import coil.request.ImageRequest
import app.analytics.ImageSizeReader

class GoodsDetailAdapter :
    BaseAdapter<String, ItemGoodsDetailBinding>(R.layout.item_goods_detail) {


    /**
     * Read on every bind, so it must be set before rows are bound to take effect.
     */
    var horizontalPadding: Int = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemGoodsDetailBinding>,
        item: String
    ) {
        holder.dataBinding?.apply {
            val iv = image ?: return@apply
            val size = ImageSizeReader.getImageSize(item)
            val layoutParams = iv.layoutParams
            // Example: a 1080 px screen, 40 px padding and a size of [800, 1200] give 1040 * 1200
            // / 800 = 1560 px. The integer maths requires size[0] to be non-zero.
            layoutParams.height =
                (ScreenUtil.getScreenWidth(iv.context) - horizontalPadding) * size[1] / size[0]
            Coil.imageLoader(iv.context).enqueue(
                ImageRequest.Builder(iv.context).data(item).target(iv).build()
            )

        }

    }

}
