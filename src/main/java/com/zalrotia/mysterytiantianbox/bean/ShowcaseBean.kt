package com.zalrotia.mysterytiantianbox.bean

/**
 * One showcase banner; isfull 1 spans both grid columns.
 */
class ShowcaseBean(
    var isfull: Int? = null,
    var dataList: List<ModuleBean>? = null
)
