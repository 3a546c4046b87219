/*
 * Renders each CheckItem by writing text straight into the bound checkText view, with no binding
 * variable.
 */
package com.zalrotia.mysterytiantianbox.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.bean.CheckItem
import com.zalrotia.mysterytiantianbox.databinding.ItemDeleteAccountCheckItemBinding

/**
 * The rows of the account deletion check, each "name：value".
 */
class DeleteAccountCheckItemAdapter :
    BaseQuickAdapter<CheckItem, BaseDataBindingHolder<ItemDeleteAccountCheckItemBinding>>(R.layout.item_delete_account_check_item) {

    override fun convert(holder: BaseDataBindingHolder<ItemDeleteAccountCheckItemBinding>, item: CheckItem) {
        // A null name or value becomes empty, so an item with neither shows only the full-width
        // colon.
        holder.dataBinding?.checkText?.text = "${item.name.orEmpty()}：${item.value.orEmpty()}"
    }
}
