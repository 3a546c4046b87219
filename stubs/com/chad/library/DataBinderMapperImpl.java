/*
 * Stand-in for com.chad.library.DataBinderMapperImpl, the data-binding mapper of
 * BaseRecyclerViewAdapterHelper (the served 3.0.14 AAR does not ship it). That library has no
 * binding layouts, so, like the adapters library's mapper, it maps nothing.
 */
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
