/*
 * Follows one activity through a start, a move to the background and a return, reading
 * SensorsDataAPI's tracked events after each step. The process importance is switched before each
 * lifecycle change. The start gives an app_start with start_type 1, leaving gives a latest event
 * with end_type 1, and coming back gives a new app_start with start_type 2.
 */
package com.xy.track

import android.app.Activity
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import app.api.ApiStandInRule
import com.xy.analyticstiantian.sdk.SensorsDataAPI
import com.zalrotia.mysterytiantianbox.MyApplication
import com.zalrotia.mysterytiantianbox.SignedInstallApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's first start, in a sandbox of its own (its instrumented-package entry names no class;
 * it only sets the sandbox apart), since the tracker follows the activities from the first start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInstallApplication::class, instrumentedPackages = ["firststart.track"])
class TrackImpTest {
    @get:Rule
    val standIn = ApiStandInRule()

    /**
     * A bare activity, so any events come from the tracker's lifecycle handling alone.
     */
    class PageActivity : Activity()

    private fun inForeground(foreground: Boolean) {
        val processes = shadowOf(MyApplication.instance.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        processes.setProcesses(listOf(RunningAppProcessInfo().apply {
            processName = MyApplication.instance.packageName
            importance = if (foreground) RunningAppProcessInfo.IMPORTANCE_FOREGROUND else RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
    }

    @Test
    fun theStartAndEachTripToTheBackgroundAndBackAreTracked() {
        // initSdks runs before any activity exists, so the tracker sees the very first start.
        MyApplication.instance.initSdks()
        val events = SensorsDataAPI.sharedInstance().trackedEvents
        inForeground(true)
        val page = Robolectric.buildActivity(PageActivity::class.java).setup()
        assertEquals(1, events.last { it.name == "app_start" }.properties.getInt("start_type"))

        inForeground(false)
        page.pause().stop()
        // The latest event after leaving must carry end_type 1.
        assertEquals(1, events.last().properties.getInt("end_type"))

        inForeground(true)
        // restart then resume brings the same activity back. The latest event must be a fresh
        // app_start, now with start_type 2 rather than 1.
        page.restart().resume()
        assertEquals("app_start", events.last().name)
        assertEquals(2, events.last().properties.getInt("start_type"))
    }
}
