package com.xy.track;

/**
 * The data-binding mapper of the track module. The module has no binding layouts, so, like the
 * adapters library's mapper, it maps nothing.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
