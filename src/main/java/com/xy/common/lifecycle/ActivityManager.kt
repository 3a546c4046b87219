/*
 * Exposes one shared ActivityLifecycleCallbacks through a singleton, so callers query and finish
 * activities without holding the tracker. init must register it with the Application before
 * activities are created, or earlier ones are never tracked. The observe methods forward to
 * ActivityStateLiveData, which receives the states that the tracker publishes.
 */
package com.xy.common.lifecycle

import android.app.Activity
import android.app.Application

import androidx.annotation.Keep
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import kotlin.system.exitProcess

@Keep
object ActivityManager {
    /**
     * This is the instance registered in init. Assigning a new one afterwards sends queries to an
     * instance that receives no callbacks.
     */
    var callbacks = ActivityLifecycleCallbacks()

    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    /**
     * 判断app当前是前台还是后台
     */
    fun isApplicationInForeground(): Boolean {
        return callbacks.isApplicationInForeground()
    }

    fun getCurrentActivity(): Activity? {
        return callbacks.getCurrentActivity()
    }

    /**
     * The JvmName avoids a JVM signature clash between this getter and the getCurrentActivity
     * function.
     */
    val currentActivity: Activity?
        @JvmName("currentActivity") get() = getCurrentActivity()

    fun getLastTwo(): Activity? {
        return callbacks.getLastTwo()
    }

    /**
     * 根据类的引用获取Activity的实例
     *
     * @param cls 类
     * @return Activity的实例
     */
    fun getActivity(cls: Class<*>): Activity? {
        return callbacks.getActivity(cls)
    }

    /**
     *
     * 判断 activityName 是否在当前的任务栈中.
     */
    fun isInActivityStack(activityName: String): Boolean {
        return callbacks.isInActivityStack(activityName)
    }


    /**
     * 结束指定的Activity
     */
    fun finishActivity(activityName: String) {
        callbacks.finishActivity(activityName)
    }

    /**
     * 结束除了指定的Activity
     */
    fun finishActivityExcept(activityName: String) {
        // Delegates to the name-based overload, so every instance with that simple name survives.
        callbacks.finishOtherActivity(activityName)
    }

    /**
     * 结束除了指定的Activity
     */
    fun finishOtherActivity(activity: Activity) {
        callbacks.finishOtherActivity(activity)
    }


    /**
     * 结束除了最上面的Activity之外的所有Activity
     */
    fun finishOtherActivity() {
        callbacks.finishOtherActivity()
    }

    /**
     * 结束所有的Activity
     */
    fun finishAllActivity() {
        callbacks.finishAllActivity()
    }


    fun observe(owner: LifecycleOwner, observer: Observer<ActivityStateType>) {
        // The observer is tied to owner's lifecycle, unlike observeForever.
        ActivityStateLiveData.observe(owner, observer)
    }

    fun observeForever(observer: Observer<ActivityStateType>) {
        ActivityStateLiveData.observeForever(observer)
    }

    /**
     * 退出应用程序
     */
    fun exitApp() {
        // finish only requests destruction, and exitProcess(0) ends the process right after, so
        // the destroy callbacks may not run.
        callbacks.finishAllActivity()
        exitProcess(0)
    }
}
