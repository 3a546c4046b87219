/*
 * Supplies SingleLiveEvent holders for a PrePay result; each invoke on the shared factory instance
 * returns a distinct new event object.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import com.zalrotia.mysterytiantianbox.bean.PrePay
import com.xy.xframetiantianwork.command.SingleLiveEvent

private typealias PrePayLiveEvent = SingleLiveEvent<PrePay>

private class PrePayLiveEventFactory : () -> PrePayLiveEvent {
    override fun invoke(): PrePayLiveEvent = SingleLiveEvent()

    companion object {
        val instance = PrePayLiveEventFactory()
    }
}
