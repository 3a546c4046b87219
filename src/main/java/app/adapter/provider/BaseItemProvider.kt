/*
 * Base for one item type in a BaseViewHolder adapter. A subclass supplies a layout id and convert,
 * and it may override holder creation, attach and detach hooks, payload binding and click hooks.
 * The provider holds view-id lists for item and child clicks, exposed as mutable lists.
 */
package app.adapter.provider

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.adapter.inflate.inflate2
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemProvider<T> {

    /**
     * Built on first access, with no locking.
     */
    private val clickIdList by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    private val childClickIdList by lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }

    fun getClickIds(): ArrayList<Int> = clickIdList

    fun getChildClickIds(): ArrayList<Int> = childClickIdList

    /**
     * Inflates getItemLayoutId without attaching it to the parent, leaving the RecyclerView to add
     * the view itself.
     */
    open fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(parent.inflate2(getItemLayoutId()))

    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
    }

    open fun onViewAttached(holder: BaseViewHolder) {
    }

    open fun onViewDetached(holder: BaseViewHolder) {
    }

    /**
     * @param holder BaseViewHolder
     * @param data   data
     */
    abstract fun convert(holder: BaseViewHolder, data: T)

    open fun convertPayloads(helper: BaseViewHolder, data: T, payloads: List<Any?>) {}

    /**
     * Must be assigned before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * @return the layout res
     */
    @LayoutRes
    abstract fun getItemLayoutId(): Int

    open fun onItemClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onItemLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean = false

    open fun onItemChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    open fun onItemChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean = false

}
