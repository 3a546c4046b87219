/*
 * When called with true, clicks the activity's again-text view, but only while that view is
 * visible; false does nothing.
 */
package com.zalrotia.mysterytiantianbox.ui.open

import android.view.View
import com.zalrotia.mysterytiantianbox.databinding.ActivityOpenBinding

// 自动点击再抽一次
internal class AgainClickHandler(private val activity: LuckyActivity): (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            if ((activity.binding as ActivityOpenBinding).luckAgainText.visibility == View.VISIBLE) {
                (activity.binding as ActivityOpenBinding).luckAgainText.performClick()
            }
        }
    }
}
