/*
 * A priority 1000 action that finishes when a LuckyActivity's observeBuffProgress callback fires,
 * or immediately on other activities.
 */
package app.action

import androidx.appcompat.app.AppCompatActivity
import com.zalrotia.mysterytiantianbox.ui.open.LuckyActivity

class LuckyAction : ActionBase(1000,{}) {



    override fun onExecute(activity: AppCompatActivity) {

        if (activity is LuckyActivity) {
            activity.observeBuffProgress{
                finishAction()
            }

        }else{
            finishAction()
        }
    }

}
