/*
 * A priority -50 action that hands its gift list to a LuckyActivity's glGain view and finishes
 * when that view calls onFinish.
 */
package app.action

import androidx.appcompat.app.AppCompatActivity
import com.zalrotia.mysterytiantianbox.ui.open.LuckyActivity
import com.zalrotia.mysterytiantianbox.view.GiftShowLayout

class GiftListAction( var giftList: List<GiftShowLayout.GiftItem>) :ActionBase(-50,{}){
    override fun onExecute(activity: AppCompatActivity) {
        if (activity is LuckyActivity){
            // Set before setData so the completion hook is in place whenever the view reports it.
            activity.binding.glGain.onFinish = {
                finishAction()
            }
            activity.binding.glGain.setData(giftList)
        }else{
            finishAction()
        }
    }
}
