/*
 * Binds one showcase module into a list row. It applies the module's optional padding and
 * background to the container, then fills the nested RecyclerView with a two-column grid of the
 * module's showcase entries. Entries whose isfull is 1 span both columns. A single spacing
 * decoration adds a top offset to the rows after the first.
 */
package com.zalrotia.mysterytiantianbox.ui.home.binder

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalrotia.mysterytiantianbox.bean.ShowcaseBean
import com.zalrotia.mysterytiantianbox.bean.ShowcaseItem
import com.zalrotia.mysterytiantianbox.databinding.ItemBinderShowcaseBinding
import com.zalrotia.mysterytiantianbox.listener.ItemDecoration
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.idp
import app.ui.image.BaseItemBinder
import app.ui.image.loadBackgroundDrawable

class ShowcaseItemBinder(private val lifecycleOwner: LifecycleOwner) :
    BaseItemBinder<ShowcaseItem, ItemBinderShowcaseBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.item_binder_showcase
    }

    override fun convert(holder: BaseDataBindingHolder<ItemBinderShowcaseBinding>, data: ShowcaseItem) {
        // Each missing style value falls back to 0 before going through idp, so a module without
        // moduleItemStyleVo gets no padding.
        val paddingTop = idp(data.moduleItemStyleVo?.paddingTop ?: 0)
        val paddingLeft = idp(data.moduleItemStyleVo?.paddingLeft ?: 0)
        val paddingRight = idp(data.moduleItemStyleVo?.paddingRight ?: 0)
        val paddingBottom = idp(data.moduleItemStyleVo?.paddingBottom ?: 0)
        holder.dataBinding?.container?.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
            loadBackgroundDrawable(data.moduleItemStyleVo?.bgUrl)
        }
        // A new adapter is made on each bind, and the span lookup and decoration below read
        // entries from this instance.
        val adapter = ShowcaseAdapter(lifecycleOwner, data.showcaseList)
        holder.dataBinding?.apply {
            recyclerView.apply {
                val manager = GridLayoutManager(context, 2)
                // Full-width items span both columns
                manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Example: isfull values [1, 0, 0] give spans 2, 1, 1, so the first entry
                        // fills row one and the next two share row two.
                        return if ((adapter.getItem(position) as ShowcaseBean).isfull == 1) 2 else 1
                    }

                }
                layoutManager = manager
                this.adapter = adapter
                // A recycled holder keeps decorations from earlier binds, so index 0 is removed
                // before one is added.
                if (itemDecorationCount > 0)
                    removeItemDecorationAt(0)
                addItemDecoration(ItemDecoration { outRect, view, parent, state ->
                    val position = parent.getChildAdapterPosition(view)
                    // Only the first entry decides this. If it is full width, row one holds just
                    // position 0; otherwise positions 0 and 1 share row one and the offset starts
                    // at position 2.
                    if ((adapter.getItem(0) as ShowcaseBean).isfull == 1) {
                        if (position != 0)
                            outRect.top = idp(8)
                    } else {
                        if (position > 1)
                            outRect.top = idp(8)
                    }
                })
            }
        }
    }
}
