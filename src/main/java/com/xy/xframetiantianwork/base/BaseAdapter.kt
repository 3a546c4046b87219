package com.xy.xframetiantianwork.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * Single-layout list adapter whose rows are bound through holder.dataBinding in convert.
 */
abstract class BaseAdapter<T, BD : ViewDataBinding>(
    @LayoutRes layoutResId: Int,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseDataBindingHolder<BD>>(layoutResId, data)
