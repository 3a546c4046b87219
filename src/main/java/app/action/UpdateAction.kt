/*
 * A priority 110 action that shows an update dialog for its AppUpdateBean through
 * UpdateDialogHelper, but only on MainActivity; elsewhere it finishes at once. When the dialog is
 * dismissed, the action finishes first, and then the activity is asked to show its next priority
 * dialog.
 */
package app.action

import androidx.appcompat.app.AppCompatActivity
import app.analytics.update.UpdateDialogHelper
import callback.ActionCallback
import com.zalrotia.mysterytiantianbox.bean.AppUpdateBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.main.MainActivity

class UpdateAction(val updateBean: AppUpdateBean) :ActionBase(110,{}){


    override fun onExecute(activity: AppCompatActivity) {
        if (activity is MainActivity){
            // The callback captures the activity so the dialog chain can continue after dismissal.
            UpdateDialogHelper.show(updateBean, object :ActionCallback{
                override fun onDismiss(): Boolean {
                    // The action finishes before the activity shows its next queued dialog.
                    finishAction()
                    (activity as MBBaseActivity<*, *>).showPriorityDialog()
                    return false
                }

            })

        }  else{
            finishAction()
        }

    }
}
