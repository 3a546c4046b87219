package com.zalrotia.mysterytiantianbox.bubble.been

/**
 * Guide bubble response, also stored locally as JSON.
 */
class BubbleDataListBeen(
    var expireHour: Long? = null,
    var functionGuideBubbleVo: MutableList<BubbleItemBeen>? = null,
    var drawGuideBubbleVo: MutableList<BubbleItemBeen>? = null,
    var functionShowNumber: Int? = null,
    var drawShowNumber: Int? = null
)
