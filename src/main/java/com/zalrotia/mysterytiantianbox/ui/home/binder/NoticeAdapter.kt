/*
 * Shows each notice's text. Tapping the delete icon removes that row from the adapter's list, and
 * tapping anywhere else on the row routes to the notice's link.
 */
package com.zalrotia.mysterytiantianbox.ui.home.binder

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.NoticeBean
import com.zalrotia.mysterytiantianbox.databinding.ItemNoticeBinding
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.BaseAdapter
import app.api.RouterManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 公告信息
 */
class NoticeAdapter : BaseAdapter<NoticeBean, ItemNoticeBinding>(R.layout.item_notice) {
    override fun convert(holder: BaseDataBindingHolder<ItemNoticeBinding>, item: NoticeBean) {
        holder.dataBinding
            ?.apply {
                tvNotice.text = item.actualText
                ivDelete.setOnClickListener {
                    // The position is read at click time because earlier removals shift rows. A
                    // detached holder reports NO_POSITION and the click is ignored.
                    val position = holder.adapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    removeAt(position)
                }
            }

        holder.itemView.setOnClickListener {
            // A null link is routed as an empty string.
            RouterManager.route(item.linkUrl.orEmpty())
        }
    }
}
