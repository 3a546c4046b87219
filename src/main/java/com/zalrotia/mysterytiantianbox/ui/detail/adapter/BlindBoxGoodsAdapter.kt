/*
 * Supplies banner pages for goods. Each page inflates item_blind_box_goods, loads the item's main
 * image into its ImageView through Coil's shared loader, then starts an AnimUtils animation on
 * that view.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.adapter

import android.widget.ImageView
import com.zalrotia.mysterytiantianbox.bean.GoodsBean
import com.mivifen.morebox.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import coil.Coil
import coil.request.ImageRequest
import app.analytics.AnimUtils

class BlindBoxGoodsAdapter : BaseBannerAdapter<GoodsBean>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_blind_box_goods
    }

    override fun bindData(
        holder: BaseViewHolder<GoodsBean>,
        data: GoodsBean?,
        position: Int, pageSize: Int
    ) {
        val imageView = holder.findViewById<ImageView>(R.id.iv_goods)
        // A null page item leaves the url null, and the request is still enqueued with it.
        val url=data?.mainImage
        Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).data(url).target(imageView).build())
        AnimUtils.playAnim(imageView,1000)
    }
}
