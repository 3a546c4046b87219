package com.zalrotia.mysterytiantianbox.bean

/**
 * Account deletion check: what the user would give up, as name to value.
 */
class DeleteCheckingBean(
    var cancelMap: Map<String, String>? = null
)
