/*
 * Binds each ProphecyHomeBoxDetail to one row of the item_rv_prophecy_box data-binding layout by
 * setting it as the layout's model.
 */
package com.zalrotia.mysterytiantianbox.ui.prophecyhome

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.ProphecyHomeBoxDetail
import com.zalrotia.mysterytiantianbox.databinding.ItemRvProphecyBoxBinding
import com.mivifen.morebox.R

//盲盒
class ProphecyBoxItemAdapter : BaseQuickAdapter<ProphecyHomeBoxDetail, BaseDataBindingHolder<ItemRvProphecyBoxBinding>>(R.layout.item_rv_prophecy_box){
    /**
     * executePendingBindings applies the new model right away, so a recycled row never shows the
     * previous item's values for a frame.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemRvProphecyBoxBinding>, item: ProphecyHomeBoxDetail) {
        holder.dataBinding?.model = item
        holder.dataBinding?.executePendingBindings()
    }
}
