/*
 * Shows page 1 of the open screen's pager after 4 s if audio is set, otherwise after 2 s. It then
 * returns to page 0 after 4 s if vertical is set, otherwise after 2 s.
 */
package com.zalrotia.mysterytiantianbox.ui.open

import com.zalrotia.mysterytiantianbox.databinding.ActivityOpenBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun pagerSequence(audio: Ref.BooleanRef, activity: LuckyActivity, vertical: Ref.BooleanRef){
    delay(if (audio.element) 4000L else 2000L)
    (activity.binding as ActivityOpenBinding).viewPager.currentItem = 1
    delay(if (vertical.element) 4000L else 2000L)
    (activity.binding as ActivityOpenBinding).viewPager.currentItem = 0
}
