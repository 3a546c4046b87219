package com.zalrotia.mysterytiantianbox.bubble.been

/**
 * Bubble queue passed through LiveData to the display coroutines.
 */
class BubbleLocalBeen(
    var mBubbleValue: MutableList<BubbleItemBeen>? = null
)
