/*
 * Binds each MaterialBean to a data-bound material row and mirrors its isUserSelected flag onto
 * the row's selector image, so a toggled bean shows its new state once its position is refreshed.
 */
package com.zalrotia.mysterytiantianbox.ui.synthesis.dialog

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.MaterialBean
import com.zalrotia.mysterytiantianbox.databinding.ItemMaterialAllBinding
import com.mivifen.morebox.R

class MaterialAdapter :
    BaseQuickAdapter<MaterialBean, BaseDataBindingHolder<ItemMaterialAllBinding>>(R.layout.item_material_all) {

    override fun convert(holder: BaseDataBindingHolder<ItemMaterialAllBinding>, item: MaterialBean) {
        holder.dataBinding?.setItem(item)

        // The selected state picks the selected or unselected look for the selector image.
        val ivSelector = holder.getView<ImageView>(R.id.iv_selector)
        ivSelector.isSelected = item.isUserSelected
    }
}
