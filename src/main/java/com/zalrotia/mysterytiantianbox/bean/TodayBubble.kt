package com.zalrotia.mysterytiantianbox.bean

/**
 * A koi money bubble waiting to be claimed; detailIds identifies the entries it claims.
 */
class TodayBubble(
    var total: String? = null,
    var detailIds: String? = null
)
