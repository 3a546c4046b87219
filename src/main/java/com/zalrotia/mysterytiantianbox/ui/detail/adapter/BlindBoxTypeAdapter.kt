/*
 * Lists goods rows that each show a type icon from a resource id and a thumbnail from a url, both
 * loaded through Coil. Replacing the list first tells the attached LooperLayoutManager, when that
 * is the manager in use, that its data changed.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.GoodsBean
import com.zalrotia.mysterytiantianbox.databinding.ItemBlindBoxTypeBinding
import com.zalrotia.mysterytiantianbox.view.LooperLayoutManager
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import coil.Coil
import coil.request.ImageRequest

class BlindBoxTypeAdapter :
    BaseAdapter<GoodsBean, ItemBlindBoxTypeBinding>(R.layout.item_blind_box_type) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemBlindBoxTypeBinding>,
        item: GoodsBean
    ) {
        holder.dataBinding?.run {
            val iconRes=item.typeResId
            val imageView=ivType
            Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).data(iconRes).target(imageView).build())

            val goodImageView=ivGoods
            val imageUrl=item.mainThumbImage
            Coil.imageLoader(goodImageView.context).enqueue(ImageRequest.Builder(goodImageView.context).data(imageUrl).target(goodImageView).build())
        }
    }

    /**
     * The flag is raised before super.setList replaces and notifies the data. With any other
     * layout manager the safe cast gives null, so only the list is replaced.
     */
    override fun setList(list: Collection<GoodsBean>?) {
        (recyclerView.layoutManager as? LooperLayoutManager)?.setDataChanged(true)
        super.setList(list)
    }

}
