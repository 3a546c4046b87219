package com.zalrotia.mysterytiantianbox.bubble.been

/**
 * One guide bubble. A data class, because stored lists are searched and pruned by equality.
 */
data class BubbleItemBeen(
    var bubbleContent: String? = null,
    var positionKey: String? = null,
    var sort: Int = 0,
    var localSort: Int = 0,
    var boxBindFlag: String? = null,
    var blindBoxId: String? = null,
    var showTimes: Int? = null,
    var showType: Int? = null,
    var excludeKey: String? = null
)
