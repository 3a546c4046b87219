/*
 * Creates a new SingleLiveEvent for reward message lists on every invocation, so callers never
 * share one instance.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import com.zalrotia.mysterytiantianbox.bean.RewardMessageBean
import com.xy.xframetiantianwork.command.SingleLiveEvent

/**
 * 创建新的奖励消息事件。
 */
object RewardMessageEventFactory : () -> SingleLiveEvent<List<RewardMessageBean>> {
    override fun invoke(): SingleLiveEvent<List<RewardMessageBean>> = SingleLiveEvent()
}
