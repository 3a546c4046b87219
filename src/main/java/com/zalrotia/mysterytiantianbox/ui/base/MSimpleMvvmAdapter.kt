/*
 * An adapter for a single layout that sets each item on the row's binding under beanId. Every row
 * layout needs a data binding variable with that id.
 */
package com.zalrotia.mysterytiantianbox.ui.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 *     desc   : 单布局简单数据绑定Adapter
 */
open class MSimpleMvvmAdapter<T, BD : ViewDataBinding>(
    private var beanId: Int,
    @LayoutRes layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseDataBindingHolder<BD>>(layoutResId, data) {
    /**
     * When the holder has no binding, both calls are skipped. executePendingBindings applies the
     * new item right away, before the row is drawn.
     */
    override fun convert(holder: BaseDataBindingHolder<BD>, item: T) {
        holder.dataBinding?.setVariable(beanId, item)
        holder.dataBinding?.executePendingBindings()
    }
}
