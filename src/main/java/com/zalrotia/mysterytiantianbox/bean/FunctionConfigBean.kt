package com.zalrotia.mysterytiantianbox.bean

/**
 * One function switch from the server's function config list.
 */
class FunctionConfigBean(
    var functionKey: String? = null,
    var functionValue: Int? = null
)
