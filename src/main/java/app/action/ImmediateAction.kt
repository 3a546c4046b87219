/*
 * A priority -50 action that finishes as soon as it executes.
 */
package app.action

import androidx.appcompat.app.AppCompatActivity

class ImmediateAction :ActionBase(-50,{}){
    override fun onExecute(activity: AppCompatActivity) {
        finishAction()
    }
}
