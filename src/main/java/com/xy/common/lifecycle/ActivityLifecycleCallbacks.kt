/*
 * Tracks the app's activities through Android lifecycle callbacks and publishes coarse app states
 * to ActivityStateLiveData. Each creation pushes a weak reference onto a stack ordered oldest to
 * newest, and each destruction removes the entries holding that instance. Resume and stop re-check
 * process importance against lastState and publish FOREGROUND or BACKGROUND only when it changes.
 * The query and finish methods walk the same stack. The finish methods only request finishing, so
 * the entries leave the stack later, in onActivityDestroyed.
 */
package com.xy.common.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.xy.common.config.GlobalConfig
import com.xy.common.utils.LogUtil
import com.xy.common.utils.Utils

import java.lang.ref.WeakReference
import java.util.Stack

class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Weak references keep tracking from holding destroyed activities in memory. An entry whose
     * activity was garbage-collected can remain here with a null referent.
     */
    var store = Stack<WeakReference<Activity>>()
    var mCurrentActivity: Activity? = null

    /**
     * The foreground value last published. It starts false, so the first resume while the process
     * is in the foreground publishes FOREGROUND.
     */
    var lastState = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // START is published only when the stack is empty before the push, which is the first
        // activity of the process or the first one after every entry was removed.
        if (store.isEmpty()) {
            ActivityStateLiveData.activityState = ActivityStateType.START
        }
        val weak = WeakReference(activity)
        store.add(weak)
        LogUtil.watchLog.debug("activityManager : Created = " + Utils.getSimpleName(activity))

    }

    override fun onActivityDestroyed(activity: Activity) {
        // END needs exactly one entry left and a match by localClassName rather than by instance,
        // so another instance of the same class also triggers it.
        if (store.size == 1) {
            val weakReference = store[0]
            val activity1 = weakReference.get()
            if (activity1 != null) {
                if (activity.localClassName == activity1.localClassName) {
                    //退出
                    ActivityStateLiveData.activityState = ActivityStateType.END

                }
            }
        }
        // Matches are collected first because removing from the stack while iterating it would
        // throw ConcurrentModificationException. Only entries holding this instance are
        // removed. Entries whose activity was already collected stay in
        // the stack.
        val list = mutableListOf<WeakReference<Activity>>()
        for (activityWeakReference in store) {
            // Identity comparison, so a different instance of the same class is kept.
            if (activityWeakReference.get() != null && activity === activityWeakReference.get()) {
                list.add(activityWeakReference)
            }
        }
        if (list.size > 0) {
            store.removeAll(list)
        }
        // Clearing this stops getCurrentActivity from returning a destroyed activity.
        if (mCurrentActivity === activity) {
            mCurrentActivity = null
        }
        LogUtil.watchLog.debug("activityManager : Destroyed = " + Utils.getSimpleName(activity))

    }

    override fun onActivityPaused(activity: Activity) {
        LogUtil.watchLog.debug("activityManager : Paused = " + Utils.getSimpleName(activity))
    }

    override fun onActivityResumed(activity: Activity) {
        mCurrentActivity = activity
       // This checks the importance of running processes, not of this activity, and runs on both
       // resume and stop so that both transitions are caught.
       val isForeground = isApplicationInForeground()
        if (isForeground != lastState) {
            lastState = isForeground
            ActivityStateLiveData.activityState = if (lastState) ActivityStateType.FOREGROUND else ActivityStateType.BACKGROUND
        }
        LogUtil.watchLog.debug("activityManager : Resumed = " + Utils.getSimpleName(activity))
        LogUtil.watchLog.debug("activityManager : isApplicationInForeground = $lastState")

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        LogUtil.watchLog.debug("activityManager : SaveInstanceState = " + Utils.getSimpleName(activity))
    }

    override fun onActivityStarted(activity: Activity) {
        // Published on every start, unlike START, which is published only for the first creation.
        ActivityStateLiveData.activityState = ActivityStateType.ACTIVITY_ONSTART
        LogUtil.watchLog.debug("activityManager : Started = " + Utils.getSimpleName(activity))
    }

    override fun onActivityStopped(activity: Activity) {
        // ACTIVITY_ONSTOP is assigned before the foreground check, so on the last visible stop
        // ACTIVITY_ONSTOP is set first and BACKGROUND second.
        ActivityStateLiveData.activityState = ActivityStateType.ACTIVITY_ONSTOP
        val isForeground = isApplicationInForeground()
        if (isForeground != lastState) {
            lastState = isForeground
            ActivityStateLiveData.activityState = if (lastState) ActivityStateType.FOREGROUND else ActivityStateType.BACKGROUND
        }
        LogUtil.watchLog.debug("activityManager : Stopped = " + Utils.getSimpleName(activity))
        LogUtil.watchLog.debug("activityManager : isApplicationInForeground = $lastState")

    }

    /**
     * 判断app当前是前台还是后台
     */
    fun isApplicationInForeground(): Boolean {
        // Returns true as soon as any listed process reports IMPORTANCE_FOREGROUND. A null or
        // empty list, or any exception, yields false.
        var isForeground = false
        try {
            val activityManager = GlobalConfig.context.getSystemService(Activity.ACTIVITY_SERVICE) as android.app.ActivityManager
            val runningAppProcesses = activityManager.runningAppProcesses
            if (runningAppProcesses == null || runningAppProcesses.size == 0) {
                return false
            }
            for (running in runningAppProcesses) {
                if (running.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    isForeground = true
                    break
                }
            }
        } catch (e: Exception) {

        }

        return isForeground

    }


    /**
     * 获取应用程序最顶层的Activity
     */
    fun getCurrentActivity(): Activity? {
        // Prefers the most recently resumed activity. Otherwise it falls back to the newest stack
        // entry, which can be null if that activity was collected.
        if (mCurrentActivity != null) {
            LogUtil.watchLog.debug("activityManager : getCurrentActivity = " + Utils.getSimpleName(mCurrentActivity!!))
            return mCurrentActivity
        } else {
            if (store.size > 0) {
                val activity = store.lastElement().get()
                if (activity != null) {
                    LogUtil.watchLog.debug("activityManager : getCurrentActivity = " + Utils.getSimpleName(activity))
                }
                return activity
            } else {
                LogUtil.watchLog.debug("activityManager : getCurrentActivity = null")
                return null
            }

        }

    }

    /**
     * For a stack [A, B, C] this returns B. It returns null when there are fewer than two entries
     * or that entry was collected.
     */
    fun getLastTwo(): Activity? {
        return if (store.size >= 2) {
            store[store.size - 2].get()
        } else null
    }

    /**
     * 根据类的引用获取Activity的实例
     *
     * @param cls 类
     * @return Activity的实例
     */
    fun getActivity(cls: Class<*>): Activity? {
        // Matches the exact runtime class, checking oldest first, so a subclass instance does not
        // match and only the oldest instance is returned.
        for (activity in store) {
            val aClass: Class<*>? = activity.get()?.javaClass
            if (aClass == cls) {
                return activity.get()
            }
        }
        return null
    }

    /**
     *
     * 判断 activityName 是否在当前的任务栈中.
     */
    fun isInActivityStack(activityName: String): Boolean {

        // Matching uses simple names only, so classes with the same simple name in different
        // packages are treated alike.
        if (activityName.isEmpty()) {
            return false
        }
        for (a in store) {
            if (a.get() != null) {
                val clazz = a.get()!!.javaClass
                if (activityName == clazz.simpleName) {
                    return true
                }
            }

        }
        return false
    }


    /**
     * 结束指定的Activity
     */
    fun finishActivity(activityName: String) {
        if (activityName.isEmpty()) {
            return
        }
        // Only the oldest matching instance is finished, because of the break.
        for (a in store) {
            if (a.get() != null) {
                val clazz = a.get()!!.javaClass
                if (activityName == clazz.simpleName) {
                    a.get()!!.finish()
                    break
                }
            }


        }
    }

    /**
     * 结束除了指定的Activity
     */
    fun finishOtherActivity(activityName: String) {
        if (activityName.isEmpty()) {
            return
        }
        // Every live activity whose simple name differs is finished, while all instances with that
        // name are kept.
        for (a in store) {
            if (a.get() != null) {
                val clazz = a.get()!!.javaClass
                if (activityName == clazz.simpleName) {
                    continue
                }
                a.get()!!.finish()
            }

        }
    }

    /**
     * 结束除了指定的Activity
     */
    fun finishOtherActivity(saveActivity: Activity) {
        for (aClass in store) {
            aClass.get()?.apply {
                // Each live activity other than saveActivity is asked to finish.
                if (saveActivity != aClass.get()) {
                    this.finish()
                }
            }
        }
    }

    /**
     * 结束除了最上面的Activity之外的所有Activity
     */
    fun finishOtherActivity() {
        // lastElement throws NoSuchElementException on an empty stack. If the newest activity was
        // collected, last is null and every live activity is finished.
        val last = store.lastElement().get()
        for (aClass in store) {
            aClass.get()?.apply {
                if (last != aClass.get()) {
                    this.finish()
                }
            }
        }
    }

    /**
     * 结束所有的Activity
     */
    fun finishAllActivity() {
        for (aClass in store) {
            // Collected entries are skipped.
            aClass.get()?.finish()
        }

    }


}
