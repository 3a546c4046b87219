/*
 * Each showcase row hosts a BannerViewPager whose pages are bound by BannerAdapter with the code
 * "box_show_window", tied to the given lifecycle. The row height is derived from the aspect ratio
 * of the first page's image.
 */
package com.zalrotia.mysterytiantianbox.ui.home.binder

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.analytics.ImageSizeReader
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.ModuleBean
import com.zalrotia.mysterytiantianbox.bean.ShowcaseBean
import com.zalrotia.mysterytiantianbox.databinding.ItemShowcaseBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import com.xy.xframetiantianwork.extensions.idp
import com.xy.xframetiantianwork.utils.ScreenUtil
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.utils.BannerUtils

class ShowcaseAdapter(
    private val lifecycleOwner: LifecycleOwner,
    data: MutableList<ShowcaseBean>?,
) : BaseAdapter<ShowcaseBean, ItemShowcaseBinding>(R.layout.item_showcase, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemShowcaseBinding>, item: ShowcaseBean) {
        // isfull 1 gives one column with 10dp of total padding, and any other value gives two
        // columns with 30dp.
        val isfullSpanCountTemp = if (item.isfull != 1) 2 else 1
        val padding = idp(if (item.isfull != 1) 30 else 10)
        // 按图片宽高比计算条目高度，取不到图片时自适应
        val realHeight = item.dataList?.firstOrNull()?.imageUrl?.let {
            val itemWith = (ScreenUtil.getScreenWidth(context) - padding) / isfullSpanCountTemp
            val wh = ImageSizeReader.getImageSize(it)
            wh[1] * itemWith / wh[0]
        } ?: ViewGroup.LayoutParams.WRAP_CONTENT

        holder.itemView.layoutParams.height = realHeight

        // Every bind creates a new BannerAdapter and rebuilds the pager from dataList.
        holder.getView<BannerViewPager<ModuleBean>>(R.id.showcase)
            .setRoundRect(BannerUtils.dp2px(7f))
            .setIndicatorHeight(BannerUtils.dp2px(2f))
            .setIndicatorSliderWidth(BannerUtils.dp2px(3f))
            .setAdapter(BannerAdapter("box_show_window", lifecycleOwner))
            .setLifecycleRegistry(lifecycleOwner.lifecycle)
            .create(item.dataList)
    }

    fun getLifecycleOwner(): LifecycleOwner = lifecycleOwner
}
