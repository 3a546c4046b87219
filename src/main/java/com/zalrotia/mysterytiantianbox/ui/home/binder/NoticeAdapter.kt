package com.zalrotia.mysterytiantianbox.ui.home.binder

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.NoticeBean
import com.zalrotia.mysterytiantianbox.databinding.ItemNoticeBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import app.api.RouterManager

/**
 * 公告信息
 */
class NoticeAdapter : BaseAdapter<NoticeBean, ItemNoticeBinding>(R.layout.item_notice) {
    override fun convert(holder: BaseDataBindingHolder<ItemNoticeBinding>, item: NoticeBean) {
        holder.dataBinding
            ?.apply {
                tvNotice.text = item.actualText
                ivDelete.setOnClickListener {
                    // The position is read at click time, because earlier removals shift rows
                    // after binding.
                    removeAt(holder.adapterPosition)
                }
            }

        holder.itemView.setOnClickListener {
            // A null linkUrl is routed as an empty string.
            RouterManager.route(item.linkUrl.orEmpty())
        }
    }
}
