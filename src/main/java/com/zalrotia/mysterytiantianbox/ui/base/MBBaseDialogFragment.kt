/*
 * A DialogFragment base that callers can show from an activity, a fragment or any lifecycle owner.
 * Through ActivityCallbacks, a caller stores a request code and a dismiss callback on it and then
 * calls bindActivity to show it. Each show path picks a FragmentManager, sets shown to true and
 * calls show() with the class simple name as the tag. On dismiss, shown is reset, then the
 * DismissListener is called, then the dismiss callback. A failure in onStart is caught and ends in
 * a dismiss that allows state loss.
 */
package com.zalrotia.mysterytiantianbox.ui.base

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.activity.callback.ActivityCallbacks
import app.analytics.AppLogger
import com.zalrotia.mysterytiantianbox.ui.main.MainActivity
import com.xy.common.lifecycle.ActivityManager
import com.xy.xframetiantianwork.base.XDialogFragment
import kotlinx.coroutines.CoroutineExceptionHandler

abstract class MBBaseDialogFragment<VB : ViewDataBinding> : XDialogFragment<VB>(),
    ActivityCallbacks {

    private val exceptionHandler =
        CoroutineExceptionHandler { _, throwable -> AppLogger.logger.debug(throwable.message) }
    /**
     * It starts as an empty lambda, so getDismissCallback returns non-null until
     * setDismissCallback(null) is called.
     */
    private var dismissCallback: (() -> Unit)? = {}

    /**
     * Stays 1 unless setRequestCode assigns another value.
     */
    private var requestCode = 1

    private var dismissListener: DismissListener? = null

    /**
     * A hook apart from the dismiss callback that the dialog queue uses; subclasses run it from
     * their own close controls.
     */
    var dismissCallback2: (() -> Unit)? = null

    /**
     * Nothing in this class writes showing, so isShowing reports only what subclasses or callers
     * assign.
     */
    var showing: Boolean = false

    /**
     * Set to true right before each show() call, and reset to false in both onDismiss and
     * onDestroy.
     */
    open var shown: Boolean = false

    override fun cancelable() = true

    override fun setRequestCode(rc: Int) {
        this.requestCode = rc
    }

    override fun setDismissCallback(callback: (() -> Unit)?) {
        dismissCallback = callback
    }

    override fun getRequestCode(): Int = requestCode

    override fun getDismissCallback(): (() -> Unit)? = dismissCallback

    /**
     * Goes through showInActivity, so an activity that is finishing is silently skipped.
     */
    override fun bindActivity(activity: AppCompatActivity) {
        showInActivity(activity)
    }

    interface DismissListener {
        fun onDismiss(dialog: MBBaseDialogFragment<*>)
    }

    fun setDismissListener(dismissListener: DismissListener?) {
        this.dismissListener = dismissListener
    }

    fun isShowing(): Boolean = showing

    /**
     * Tries the owner as an activity first, then as a fragment (using its child manager). Next it
     * tries ActivityManager.currentActivity, and last the registered MainActivity. It returns null
     * when none of these applies, and showWithOwner then does nothing.
     */
    private fun findFragmentManager(context: LifecycleOwner?): FragmentManager? {
        val fm = when (context) {
            is FragmentActivity -> context.supportFragmentManager
            is Fragment -> context.childFragmentManager
            else -> {
                val currentActivity = ActivityManager.currentActivity
                when (currentActivity) {
                    is FragmentActivity -> currentActivity.supportFragmentManager
                    else -> {
                        val mainActivity = ActivityManager.getActivity(MainActivity::class.java)
                        (mainActivity as FragmentActivity?)?.supportFragmentManager
                    }
                }
            }
        }
        return fm
    }

    open fun getPageName(): String {
        return "MBBaseDialogFragment"
    }

    open fun showInActivity(activity: AppCompatActivity) {
        // If the activity is finishing, show() is never called and shown stays false.
        if (!activity.isFinishing) {
            this.shown = true
            val manager = activity.supportFragmentManager
            this.show(manager, this.javaClass.simpleName)
        }
    }

    fun showDialog(activity: AppCompatActivity) = showInActivity(activity)

    /**
     * Unlike showInActivity, this path does not check the host state before calling show().
     */
    open fun showInFragment(fragment: Fragment) {
        this.shown = true
        val manager = fragment.childFragmentManager
        this.show(manager, this.javaClass.simpleName)
    }
    fun showWithOwner(owner: LifecycleOwner?) {
        findFragmentManager(owner)?.let {
            shown = true
            show(it, this.javaClass.simpleName)
        }
    }


    override fun onDestroy() {
        this.shown = false
        super.onDestroy()
    }

    /**
     * The listener always runs before the dismiss callback, after the base class has finished its
     * own dismiss handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.shown = false
        this.dismissListener?.onDismiss(this)
        this.getDismissCallback()?.invoke()
    }


    override fun onResume() {
        super.onResume()
        AppLogger.logger.debug("@AF onResume() -> ${javaClass.simpleName}")
    }

    override fun onStart() {
        // Any exception from super.onStart is printed, and the dialog is removed with
        // dismissAllowingStateLoss. A plain dismiss could throw if the state has already been
        // saved.
        try {
            super.onStart()
        } catch (exception: Exception) {
            exception.printStackTrace()
            dismissAllowingStateLoss()
        }
    }

}
