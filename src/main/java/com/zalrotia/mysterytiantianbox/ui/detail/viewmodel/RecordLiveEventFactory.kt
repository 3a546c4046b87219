/*
 * Supplies SingleLiveEvent holders for lists of blind box record items; the companion's single
 * factory instance creates a distinct event on every invoke call.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import com.zalrotia.mysterytiantianbox.bean.BlindBoxListItemBean
import com.xy.xframetiantianwork.command.SingleLiveEvent

private typealias RecordLiveEvent = SingleLiveEvent<List<BlindBoxListItemBean.Record>>

private class RecordLiveEventFactory : () -> RecordLiveEvent {
    override fun invoke(): RecordLiveEvent = SingleLiveEvent()

    companion object {
        val instance = RecordLiveEventFactory()
    }
}
