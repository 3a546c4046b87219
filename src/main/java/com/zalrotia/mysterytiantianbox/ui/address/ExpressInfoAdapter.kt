/*
 * Binds each ExpressData step to one item_expressinfo row, showing its status, its text and its
 * time.
 */
package com.zalrotia.mysterytiantianbox.ui.address

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import com.zalrotia.mysterytiantianbox.bean.ExpressData
import com.zalrotia.mysterytiantianbox.databinding.ItemExpressinfoBinding

/** The express steps of one package, newest first. */
class ExpressInfoAdapter : BaseAdapter<ExpressData, ItemExpressinfoBinding>(R.layout.item_expressinfo) {
    override fun convert(holder: BaseDataBindingHolder<ItemExpressinfoBinding>, item: ExpressData) {
        // A holder without a data binding is left as inflated, with no text set.
        holder.dataBinding?.let {
            it.tvStatus.text = item.status
            it.tvContext.text = item.context
            it.tvTime.text = item.time
        }
    }
}
