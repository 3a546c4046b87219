package com.zalrotia.mysterytiantianbox.ui.address

import android.widget.CheckBox
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.bean.AddressDetailBean

/**
 * The user's addresses with one of them selected; the edit link is a child click (iv_edit).
 */
class ModifyAddressAdapter : BaseQuickAdapter<AddressDetailBean, BaseViewHolder>(R.layout.item_address_modify) {

    /** The selected row, -1 while none is. */
    var selectedPosition = -1

    init {
        addChildClickViewIds(R.id.iv_edit)
    }

    /** Selects the row whose id is id; an unknown id clears the selection. */
    fun selectById(id: String) {
        val old = selectedPosition
        selectedPosition = data.indexOfFirst { it.id == id }
        if (old in data.indices) notifyItemChanged(old + headerLayoutCount)
        if (selectedPosition in data.indices) notifyItemChanged(selectedPosition + headerLayoutCount)
    }

    override fun convert(holder: BaseViewHolder, item: AddressDetailBean) {
        holder.setText(R.id.tv_name_phone, listOfNotNull(item.username, item.phone).joinToString(" "))
        holder.setText(R.id.tv_address, listOfNotNull(item.province, item.city, item.district, item.address).joinToString(""))
        holder.getView<android.widget.TextView>(R.id.tv_default).isVisible = item.isDefault == 1
        holder.getView<CheckBox>(R.id.cb_select).isChecked = holder.bindingAdapterPosition - headerLayoutCount == selectedPosition
    }
}
