package com.zalrotia.mysterytiantianbox.ui.debris.adapter

import coil.load
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.DebrisBean
import com.zalrotia.mysterytiantianbox.databinding.ItemDebrisBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter

/**
 * The fragments of the selected goods, one square cell of itemSize pixels each. A collected
 * fragment shows lit with its count; one not yet collected shows unlit.
 */
class DebrisItemAdapter(private val itemSize: Int) :
    BaseAdapter<DebrisBean, ItemDebrisBinding>(R.layout.item_debris) {

    override fun convert(holder: BaseDataBindingHolder<ItemDebrisBinding>, item: DebrisBean) {
        holder.dataBinding?.apply {
            root.layoutParams.width = itemSize
            ivDebris.layoutParams.width = itemSize
            ivDebris.layoutParams.height = itemSize
            val num = item.num ?: 0
            ivDebris.load(if (num > 0) item.lightImg else item.unLightImg)
            tvNum.text = if (num > 0) "x$num" else ""
            tvName.text = item.name
        }
    }
}
