/*
 * At priority 0, asks an MBBaseActivity to show its operation dialogs and does nothing on other
 * activities.
 */
package app.action

import androidx.appcompat.app.AppCompatActivity
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity

class BaseActivityAction :ActionBase(0,{}){
    override fun onExecute(activity: AppCompatActivity) {
        (activity as? MBBaseActivity<*, *>)?.showOperationDialogs()
    }

}
