package com.zalrotia.mysterytiantianbox.ui.deposit

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalrotia.mysterytiantianbox.bean.DepositDetailBean

/** One deposit a row: what it came from and its stones, when it came in and when it expires. */
class DepositAdapter : BaseQuickAdapter<DepositDetailBean.Record, BaseViewHolder>(android.R.layout.simple_list_item_2) {
    override fun convert(holder: BaseViewHolder, item: DepositDetailBean.Record) {
        holder.setText(android.R.id.text1, "${item.title.orEmpty()}  +${item.amount}")
        holder.setText(android.R.id.text2, "${item.createdAt.orEmpty()}  ${item.expireTime?.let { "${it}过期" }.orEmpty()}")
    }
}
