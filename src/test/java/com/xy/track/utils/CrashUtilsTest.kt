/*
 * Installs the app's crash handler through initSdks and feeds it a RuntimeException wrapping an
 * IllegalStateException. The first test expects exactly one file in the crash folder of the
 * external or internal cache, holding the cause's line. It also expects the last tracked event to
 * be app_crashed, with the cause, not the outer exception, as crashed_reason. The second test sets
 * its own default handler before initSdks and checks that the crash reaches it exactly once and
 * unchanged.
 */
package com.xy.track.utils

import app.api.ApiStandInRule
import com.xy.analyticstiantian.sdk.SensorsDataAPI
import com.zalrotia.mysterytiantianbox.MyApplication
import com.zalrotia.mysterytiantianbox.SignedInstallApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The app's first start, in a sandbox of its own (its instrumented-package entry names no class;
 * it only sets the sandbox apart), since the crash handler is installed once per process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInstallApplication::class, instrumentedPackages = ["firststart.crash"])
class CrashUtilsTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun aCrashIsWrittenToTheCrashFolderAndTracked() {
        MyApplication.instance.initSdks()
        val crash = RuntimeException("open failed", IllegalStateException("box 3 has no goods"))
        // The handler is called directly instead of letting the exception be thrown, so the test
        // thread keeps running.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)

        val app = MyApplication.instance
        // listOfNotNull drops a null externalCacheDir, and a missing folder counts as empty.
        // single() needs exactly one crash file across both folders.
        val file = listOfNotNull(app.externalCacheDir, app.cacheDir).flatMap { File(it, "crash").listFiles()?.toList().orEmpty() }.single()
        assertTrue(file.readText().contains("IllegalStateException: box 3 has no goods"))
        val event = SensorsDataAPI.sharedInstance().trackedEvents.last()
        assertEquals("app_crashed", event.name)
        // The reason is the cause's class name and message, not the outer RuntimeException's
        // message.
        assertEquals("java.lang.IllegalStateException: box 3 has no goods", event.properties.getString("crashed_reason"))
    }

    @Test
    @Config(instrumentedPackages = ["firststart.previoushandler"])
    fun aCrashWithACauseIsAlsoPassedOnToThePreviousHandler() {
        val passedOn = mutableListOf<Throwable>()
        // Set before initSdks, so this handler is already the default when the crash handler is
        // installed.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> passedOn += e }
        MyApplication.instance.initSdks()
        val crash = RuntimeException("open failed", IllegalStateException("box 3 has no goods"))
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)

        // The same exception object, passed on exactly once.
        assertEquals(listOf(crash), passedOn)
    }
}
