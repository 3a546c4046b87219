/*
 * Checks that ActivityManager, given the application and a fresh ActivityLifecycleCallbacks,
 * follows activities as Robolectric opens them. It covers the FOREGROUND state after the first
 * activity, the current activity and a stack lookup by simple class name after the second, and
 * finishOtherActivity finishing the first while leaving the one passed in running.
 */
package com.xy.common.lifecycle

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import com.xy.common.config.GlobalConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityManagerTest {
    class FirstActivity : Activity()
    class SecondActivity : Activity()

    @Test
    fun tracksTheActivitiesTheAppOpensAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        GlobalConfig.context = app
        /**
         * Everything is set up before any activity is built, so both activities pass through the
         * callbacks from their creation on.
         */
        ActivityManager.callbacks = ActivityLifecycleCallbacks()
        ActivityManager.init(app)

        val first = Robolectric.buildActivity(FirstActivity::class.java).setup()
        assertEquals(ActivityStateType.FOREGROUND, ActivityStateLiveData.value)
        val second = Robolectric.buildActivity(SecondActivity::class.java).setup()
        assertSame(second.get(), ActivityManager.getCurrentActivity())
        /**
         * The stack is looked up by simple class name, not the fully qualified one.
         */
        assertTrue(ActivityManager.isInActivityStack("SecondActivity"))

        ActivityManager.finishOtherActivity(second.get())
        assertTrue(first.get().isFinishing)
        assertFalse(second.get().isFinishing)
    }
}
