/*
 * Renders each MaterialTypeBean as a tab labelled with its type's description, with the label's
 * selected state taken from isSelected, which the dialog keeps true on one tab.
 */
package com.zalrotia.mysterytiantianbox.ui.synthesis.dialog

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.mysterytiantianbox.bean.MaterialTypeBean
import com.mivifen.morebox.R

class MaterialTypeAdapter :
    BaseQuickAdapter<MaterialTypeBean, BaseViewHolder>(R.layout.item_material_all_type) {
    override fun convert(holder: BaseViewHolder, item: MaterialTypeBean) {
        holder.setText(R.id.tv_type_name, item.type.description)
        holder.getView<TextView>(R.id.tv_type_name).isSelected = item.isSelected
    }
}
