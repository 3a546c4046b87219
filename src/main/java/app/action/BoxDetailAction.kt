/*
 * A priority -50 action that finishes once a BoxDetailActivity calls back through runWhenReady, or
 * immediately on any other activity.
 */
package app.action

import androidx.appcompat.app.AppCompatActivity
import com.zalrotia.mysterytiantianbox.ui.detail.BoxDetailActivity

class BoxDetailAction  :ActionBase(-50,{}){
    override fun onExecute(activity: AppCompatActivity) {
        if (activity is BoxDetailActivity<*, *>){
            activity.runWhenReady {
                finishAction()

            }
        }else{
            finishAction()
        }
    }
}
