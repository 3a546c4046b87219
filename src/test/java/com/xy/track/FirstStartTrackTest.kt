/*
 * Starts SplashActivity with the process reported as foreground, accepts the consent dialog and
 * checks SensorsDataAPI's tracked events. It expects exactly one app_start, with start_type 1.
 * After about a second, the process is reported cached and the splash is paused and stopped. The
 * latest app_end must then carry an app_duration between 1 and 30.
 */
package com.xy.track

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.api.ApiStandInRule
import com.xy.analyticstiantian.sdk.SensorsDataAPI
import com.zalrotia.mysterytiantianbox.MyApplication
import com.zalrotia.mysterytiantianbox.SignedInstallApplication
import com.zalrotia.mysterytiantianbox.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The first start from the launcher: the SDKs start once the user agrees to the privacy consent,
 * with the launcher already in the foreground. A sandbox of its own, as a fresh install.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInstallApplication::class, instrumentedPackages = ["firststart.consent"])
class FirstStartTrackTest {
    @get:Rule
    val standIn = ApiStandInRule()

    /**
     * Replaces the process list so the app's own process reports foreground or cached importance.
     * The importance is set before each lifecycle step so that step sees the matching state.
     */
    private fun inForeground(foreground: Boolean) {
        shadowOf(MyApplication.instance.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(RunningAppProcessInfo().apply {
            processName = MyApplication.instance.packageName
            importance = if (foreground) RunningAppProcessInfo.IMPORTANCE_FOREGROUND else RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
    }

    @Test
    fun theFirstStartSendsAppStartAndAnAppEndWithTheSessionsLength() {
        // Reported as foreground before the splash exists, so the first start already happens in
        // the foreground.
        inForeground(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val events = SensorsDataAPI.sharedInstance().trackedEvents
        // Exactly one app_start with start_type 1, which shows the consent path started tracking
        // once.
        assertEquals(listOf(1), events.filter { it.name == "app_start" }.map { it.properties.getInt("start_type") })

        // The sleep makes the session long enough that app_duration is at least 1, the lower bound
        // checked below.
        Thread.sleep(1000)
        // Reported as background before the pause and stop, so the stop is seen as leaving the
        // app.
        inForeground(false)
        splash.pause().stop()
        assertTrue(events.last { it.name == "app_end" }.properties.getLong("app_duration") in 1L..30L)
    }
}
