/*
 * A priority 800 action that runs in the activity's lifecycle scope. On a LuckyActivity, it tells
 * the fragments whether it is delayed, waits, and then updates the max draw group before
 * finishing.
 */
package app.action

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zalrotia.mysterytiantianbox.ui.open.LuckyActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedLaunchAction(private var delayed : Boolean) :ActionBase(800,{}){

    override fun onExecute(activity: AppCompatActivity) {

        activity.lifecycleScope.launch {
            if (activity is LuckyActivity){
                activity.notifyFragments(isDelayed())
                // When delayed, this is 2000 ms, so the update runs two seconds after
                // notification; otherwise it waits 0 ms.
                val delay = if (isDelayed()) 2000L  else 0L
                delay(delay)
                activity.updateMaxDrawGroup()
            }
            finishAction()

        }
    }

    fun isDelayed(): Boolean = delayed
}
