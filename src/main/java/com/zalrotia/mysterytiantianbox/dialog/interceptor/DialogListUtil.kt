/*
 * Sequences dialogs for one activity, main thread only, through two queues: ActivityCallbacks
 * ordered by level, and OperationCustomDialog in the order they were added. Each queued item gets
 * a dismissCallback that removes the current entry and shows the next, so each queue drains one
 * item at a time. When the operation queue empties, or an operation dialog's latterDialogHandle is
 * "0", the current main dialog's dismissCallback runs and advances the main queue. On ON_DESTROY
 * both queues and both current references are cleared.
 */
package com.zalrotia.mysterytiantianbox.dialog.interceptor

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import app.activity.callback.ActivityCallbacks
import com.zalrotia.mysterytiantianbox.dialog.operation.OperationCustomDialog
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DialogListUtil(private val activity: AppCompatActivity) : LifecycleObserver {

    /**
     * Kept in descending requestCode order, so index 0 is the next dialog to show.
     */
    val dialogList = mutableListOf<ActivityCallbacks>()
    val operationDialogList = mutableListOf<OperationCustomDialog>()
    /**
     * The current dialog stays in dialogList while it shows. It leaves only through its
     * dismissCallback, removeDialogByClassName, or a failure in showDialog.
     */
    private var currentDialog: ActivityCallbacks? = null
    private var currentOperationDialog: OperationCustomDialog? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * Queues a dialog; dialogs with a higher level are shown first.
     */
    @Synchronized
    fun addDialog(interceptor: ActivityCallbacks?, dialogLevel: Int? = null, showStart: Boolean = false) {
        // Compares thread identity and throws a plain Exception on any other thread.
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            throw Exception("addDialog 要在主线程")
        }
        interceptor?.apply {
            // requestCode is overwritten only when a level is passed.
            dialogLevel?.let { this.requestCode = it }
            // The callback removes whichever dialog is current, not necessarily this one, and then
            // shows the next.
            dismissCallback = {
                if (dialogList.isNotEmpty()) {
                    this@DialogListUtil.currentDialog?.let { dialogList.remove(it) }
                    this@DialogListUtil.currentDialog = null
                }
                showDialog()
            }
            //如果优先级低的dialog   加到后..优先级相同的dialog  加到前
            var ride = 0
            val iterator = dialogList.iterator()
            var currentPos = 0
            while (iterator.hasNext()) {
                val item = iterator.next()
                // For levels [5, 3], a new 3 is inserted at index 1 ahead of the old 3, and a new
                // 1 matches nothing and is appended. Breaking right after the insert keeps the
                // iterator from being used again.
                if (requestCode >= item.requestCode) {
                    dialogList.add(currentPos, this)
                    ride = 1
                    break
                }
                currentPos++
            }

            if (ride == 0) {
                dialogList.add(this)
            }
        }
        // If showStart is set on the first add, the delayed call below also runs and only re-shows
        // the current dialog if it is hidden.
        if (showStart) {
            showDialog()
        }
        // The delayed first show is scheduled only when the queue goes from empty to one entry.
        // Later entries are reached through dismissCallback. The delay runs in lifecycleScope, so
        // it is cancelled on destroy.
        if (dialogList.size == 1) {
            activity.lifecycleScope.launch {
                //延时1s 弹窗
                delay(1000)
                showDialog()
            }
        }
    }

    @Synchronized
    fun addOperationDialog(dialog: OperationCustomDialog) {
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            throw Exception("addDialog 要在主线程")
        }
        dialog.apply {
            dismissCallback = {
                if (operationDialogList.isNotEmpty()) {
                    currentOperationDialog?.let { operationDialogList.remove(it) }
                    currentOperationDialog = null
                }
                if (this.operationData?.latterDialogHandle.toString() == "0") {
                    removeAllOperationDialogs()
                    currentDialog?.dismissCallback?.invoke()
                } else {
                    showOperationDialog()
                }
            }
            // This only appends; showOperationDialog must be called to start the queue.
            operationDialogList.add(this)
        }
    }

    @Synchronized
    fun removeAllOperationDialogs() {
        currentOperationDialog?.apply {
            // The dialog is dismissed only while it is showing; the queue is cleared either way.
            if (this.dialog != null && this.dialog?.isShowing == true) {
                this.dismissAllowingStateLoss()
            }
        }
        operationDialogList.clear()
        currentOperationDialog = null
    }

    @Synchronized
    fun removeDialogByClassName(className: String): Int {
        val iterator = dialogList.iterator()
        var currentPos = 0
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Matches on simple name only. removeAt during iteration is followed by an immediate
            // return.
            if (item.javaClass.simpleName == className) {
                dialogList.removeAt(currentPos)
                // The current dialog is cleared only when it is the removed one. Only the first
                // match is removed; returns its index or -1.
                if (item === currentDialog) {
                    currentDialog = null
                }
                return currentPos
            }
            currentPos++
        }
        return -1
    }

    /**
     * Re-shows the current dialog if it is hidden, otherwise shows the first queued dialog.
     */
    @Synchronized
    fun showDialog() {
        (currentDialog)?.apply {
            try {
                // Only MBBaseDialogFragment is re-shown. Any other type returns while staying
                // current.
                if (this is MBBaseDialogFragment<*>) {
                    if (dialog != null) {
                        if (dialog?.isShowing == false) {
                            dialog?.show()
                        }
                    } else {
                        // With no dialog window, the callback removes this entry and recursively
                        // shows the next before this one is dismissed.
                        dismissCallback?.invoke()
                        dismissAllowingStateLoss()
                    }

                }
                return
            } catch (e: Exception) {
                // On failure, the broken dialog is dropped and the head of the queue is tried.
                currentDialog?.let { dialogList.remove(it) }
                currentDialog = null
            }
        }

        if (dialogList.size == 0) {
            currentDialog = null
            return
        }

        currentDialog = dialogList[0]
        currentDialog?.apply {
            this.bindActivity(activity)
        }
    }

    fun showOperationDialog() {
        currentOperationDialog?.apply {
            try {
                if (this.dialog != null) {
                    if (this.dialog?.isShowing == false) {
                        this.dialog?.show()
                    }
                } else {
                    // Dismisses before running the callback, which is the reverse of the order in
                    // showDialog.
                    dismissAllowingStateLoss()
                    dismissCallback?.invoke()
                }
                return
            } catch (e: Exception) {
                currentOperationDialog?.let { operationDialogList.remove(it) }
                currentOperationDialog = null
            }
        }

        if (operationDialogList.size == 0) {
            currentOperationDialog = null
            // An empty operation queue hands control back by advancing the main queue.
            currentDialog?.dismissCallback?.invoke()
            return
        }

        currentOperationDialog = operationDialogList[0]
        currentOperationDialog?.apply {
            // The current time in milliseconds serves as the fragment tag.
            this.show(
                this@DialogListUtil.activity.supportFragmentManager,
                System.currentTimeMillis().toString()
            )
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Only references are dropped here; no dialog is dismissed.
        activity.lifecycle.removeObserver(this)
        dialogList.clear()
        currentDialog = null
        operationDialogList.clear()
        currentOperationDialog = null
    }


}
