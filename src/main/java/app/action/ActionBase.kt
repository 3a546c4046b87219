/*
 * Base for one-shot actions an activity runs through ActivityCallbacks: bindActivity calls the
 * subclass's onExecute, then marks the action running, and finishAction clears that flag and
 * invokes the dismiss callback. The priority field also serves as the request code.
 */
package app.action

import androidx.appcompat.app.AppCompatActivity
import app.activity.callback.ActivityCallbacks

abstract class ActionBase(var priority: Int, private var callback: (() -> Unit)?) : ActivityCallbacks {

    private var running = false




    override fun setDismissCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    override fun getDismissCallback(): (() -> Unit)? {
      return  callback
    }

    override fun setRequestCode(requestCode: Int) {
        priority = requestCode
    }

    override fun bindActivity(activity: AppCompatActivity) {
        onExecute(activity)
        setRunning(true)
    }

    abstract fun onExecute(activity: AppCompatActivity)

    override fun getRequestCode(): Int {
        return priority
    }

     /**
      * Subclasses call this once their work is done, so the dismiss callback fires after running
      * is cleared.
      */
     open fun finishAction() {
        setRunning(false)
        getDismissCallback()?.invoke()
    }
    open fun setRunning(boolean: Boolean) {
        running = boolean
    }
}
