/*
 * Binds each CustomCommonBean to a row by loading its main image into ivIcon and its button image
 * into ivBtn with Coil. The main image's height is derived from itemWidth so the row keeps the
 * image's proportions.
 */
package com.zalrotia.mysterytiantianbox.dialog.operation

import android.view.ViewGroup
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.mysterytiantianbox.bean.CustomCommonBean
import com.mivifen.morebox.R
import app.analytics.ImageSizeReader

/**
 * 活动适配器
 */
class OperationAdapter(layoutResId: Int, var itemWidth: Int, data: MutableList<CustomCommonBean>?) :
    BaseQuickAdapter<CustomCommonBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: CustomCommonBean) {
        holder.getView<ImageView>(R.id.ivIcon).apply {
            // Scale the height to the item width, keeping the image's aspect ratio
            layoutParams.height = item.imageUrl?.let {
                val (width, height) = ImageSizeReader.getImageSize(it)

                // Multiplying before the integer division keeps precision: itemWidth 300 with a
                // 600×400 image gives 300*400/600 = 200.
                itemWidth * height / width
            } ?: ViewGroup.LayoutParams.WRAP_CONTENT

            load(item.imageUrl)
        }

        holder.getView<ImageView>(R.id.ivBtn).load(item.btnImageUrl)
    }
}
