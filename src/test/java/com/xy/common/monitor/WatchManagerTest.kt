/*
 * Writes one line through a watch log built with isWatch true and one with isWatch false, then
 * reads xylog/WatchLog.xlog under the app's external files dir. Only the first line appears,
 * written as I/log_ followed by its tag.
 */
package com.xy.common.monitor

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WatchManagerTest {
    @Test
    fun aWatchLogWritesThroughXlogOnlyWhenItsConfigWatches() {
        val app = RuntimeEnvironment.getApplication()
        WatchManager.initWatch(app)
        WatchManager.buildWatchLog(isWatch = true, watchTag = "push").info("token uploaded")
        WatchManager.buildWatchLog(isWatch = false, watchTag = "quiet").info("not for the log")

        // readText throws if initWatch and the first log call created no such file.
        val log = File(app.getExternalFilesDir(null), "xylog/WatchLog.xlog").readText()
        assertTrue(log.contains("I/log_push: token uploaded"))
        assertFalse(log.contains("not for the log"))
    }
}
