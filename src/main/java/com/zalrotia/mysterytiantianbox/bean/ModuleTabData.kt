package com.zalrotia.mysterytiantianbox.bean

/**
 * Home page result: the sorted module sections and the box category tabs.
 */
class ModuleTabData(
    var moduleList: List<Any> = emptyList(),
    var tabList: List<CategoryBean>? = null,
)
