/*
 * When confirmed, sets the activity's itemId and reports a box-draw event built from the
 * activity's current box detail and draw count. It then asks the view model to draw again. The
 * completion hides the replay bubble and the replay panel. False does nothing.
 */
package com.zalrotia.mysterytiantianbox.ui.open

import android.view.View
import app.analytics.EventReporter
import app.prophet.ProphetPopupState
import com.zalrotia.mysterytiantianbox.bean.ProNum
import com.zalrotia.mysterytiantianbox.databinding.ActivityOpenBinding

// 重抽回调
internal class DrawResultHandler(private val activity: LuckyActivity): (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            // Set before reporting because the event reads itemId back from the activity.
            activity.itemId = "15"
            EventReporter.reportBoxDraw(
                page = activity.pageName,
                pageCode = activity.simpleName,
                boxId = activity.boxId,
                boxPrice = activity.boxDetail?.boxPrice(activity.drawNum, line = true),
                boxType = activity.boxDetail?.boxType.toString(),
                boxPriceReal = activity.boxDetail?.boxPrice(activity.drawNum),
                usedPropNum = listOf(ProNum("重抽卡","0", activity.drawNum.toString())),
                itemId = activity.itemId,
                buffRate = ProphetPopupState.buttonText,
                drawNum = activity.drawNum.toString(),
                boxPayType = activity.boxDetail?.currencyType.toString(),
                drawNumChoice = activity.boxDetail?.choiceDrawNum)


            // The order numbers and draw count are the ones the activity already holds, so the
            // redraw repeats the same orders.
            activity.viewModel.drawLucky(activity.orderNos, activity.drawNum) {
                (activity.binding as ActivityOpenBinding).tvReplayBubble.visibility = View.GONE
                (activity.binding as ActivityOpenBinding).clReplay.visibility = View.GONE
            }
        }
    }
}
