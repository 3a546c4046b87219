/*
 * Supplies SingleLiveEvent holders for goods lists; each invoke on the shared factory instance
 * creates a new, separate event instead of reusing one.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import com.zalrotia.mysterytiantianbox.bean.GoodsBean
import com.xy.xframetiantianwork.command.SingleLiveEvent

private typealias GoodsLiveEvent = SingleLiveEvent<List<GoodsBean>>

private class GoodsLiveEventFactory : () -> GoodsLiveEvent {
    override fun invoke(): GoodsLiveEvent = SingleLiveEvent()

    companion object {
        val instance = GoodsLiveEventFactory()
    }
}
