/*
 * Binds ranking users to list rows through data binding. Each row marks whether it belongs to the
 * logged-in account, and the last row hides its divider.
 */
package com.zalrotia.mysterytiantianbox.ui.prophecyhome

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem
import com.zalrotia.mysterytiantianbox.databinding.ItemRvProphecyHomeUserBinding
import com.mivifen.morebox.R
import app.api.AccountManager

class ProphecyUserAdapter :
    BaseQuickAdapter<ProphecyHomeUserItem, BaseDataBindingHolder<ItemRvProphecyHomeUserBinding>>(
        R.layout.item_rv_prophecy_home_user
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemRvProphecyHomeUserBinding>,
        item: ProphecyHomeUserItem
    ) {
        holder.dataBinding?.userItem = item

        // Matches the logged-in account's id against the item's userId. Visibility is set in both
        // branches because a recycled holder keeps the previous row's state.
        if (AccountManager.getUserInfo().id == item.userId) {
            holder.dataBinding?.selfImage?.visibility = View.VISIBLE
        } else {
            holder.dataBinding?.selfImage?.visibility = View.GONE
        }

        // With 4 items, only position 3 hides the divider line.
        if (holder.adapterPosition == data.size - 1) {
            holder.dataBinding?.lineView?.visibility = View.GONE
        } else {
            holder.dataBinding?.lineView?.visibility = View.VISIBLE
        }

        // Applies the new userItem right away instead of on the next frame, so a recycled row is
        // not drawn with old data.
        holder.dataBinding?.executePendingBindings()
    }
}
