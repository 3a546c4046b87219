package com.zalrotia.mysterytiantianbox.ui.open

import android.view.View
import app.analytics.EventReporter
import app.prophet.ProphetPopupState
import com.zalrotia.mysterytiantianbox.bean.ProNum
import com.zalrotia.mysterytiantianbox.databinding.ActivityOpenBinding

// 重抽回调
internal class DrawResultHandler(private val activity: LuckyActivity): (Boolean) -> Unit {
    /**
     * Nothing happens unless confirmed is true.
     */
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            // This must be set before the report, which sends itemId as drawType.
            activity.itemId = "15"
            EventReporter.reportBoxDraw(
                page = activity.pageName,
                boxType = activity.simpleName,
                boxId = activity.boxId,
                boxPrice = activity.boxDetail?.boxPrice(LuckyActivity.getDrawNum(activity), isOut = true),
                boxCategory = activity.boxDetail?.boxType.toString(),
                payPrice = activity.boxDetail?.boxPrice(LuckyActivity.getDrawNum(activity)),
                couponPrice = null,
                proNum = listOf(ProNum("重抽卡","0", LuckyActivity.getDrawNum(activity).toString())),
                drawType = activity.itemId,
                dialogType = ProphetPopupState.buttonText,
                drawTotal = LuckyActivity.getDrawNum(activity).toString(),
                currency_type = activity.boxDetail?.currencyType.toString(),
                hasFreeOpportunity = activity.boxDetail?.choiceDrawNum)


            // The replay bubble and layout are hidden only when drawLucky invokes this callback,
            // not at once.
            LuckyActivity.viewModelOf(activity).drawLucky(activity.orderNos, LuckyActivity.getDrawNum(activity)) {
                (activity.binding as ActivityOpenBinding).tvReplayBubble.visibility = View.GONE
                (activity.binding as ActivityOpenBinding).clReplay.visibility = View.GONE
            }
        }
    }
}
