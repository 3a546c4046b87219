/*
 * Binds each guaranteed-reward goods item into its row by loading the main image and the label
 * image, then setting the title, an optional line price and the current price.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.image.setDinTextViewTypeface
import app.ui.image.setLineType
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.mysterytiantianbox.bean.GoodsBean
import com.mivifen.morebox.R

// 保底奖励
class GuaranteedGoodsAdapter protected constructor() : BaseQuickAdapter<GoodsBean, BaseViewHolder>(0) {

    override fun convert(holder: BaseViewHolder, item: GoodsBean) {
        val ivGoods = holder.getView<ImageView>(R.id.iv_goods)
        ivGoods.load(item.mainImage)

        val imgLabel = holder.getView<ImageView>(R.id.img_goods_label)
        imgLabel.load(item.typeResId)
        holder.setText(R.id.tv_title, item.name)

        // The line price is styled with setLineType(1) and shown only when showGuaranteedLinePrice
        // is true. Its text is set either way, so a hidden view still holds the value.
        holder.getView<TextView>(R.id.tv_price_line).apply {
            setLineType(1)
            visibility = if (item.showGuaranteedLinePrice) View.VISIBLE else View.GONE
        }.text = item.showLinePrice


        // The DIN typeface is applied again on every bind, before the price text is set.
        holder.getView<TextView>(R.id.tv_price).apply {
            setDinTextViewTypeface(true)
        }.text = item.showPrice
    }
}
