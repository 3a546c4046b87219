package com.zalrotia.mysterytiantianbox.bean

/**
 * One page of the user's prop cards for a status.
 */
class Props(
    var list: List<PropsListBean>? = null,
    var total: Int? = null,
    var hasNextPage: Boolean? = null
)
