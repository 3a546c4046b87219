package com.xy.push

import app.api.ApiStandInRule
import app.client.main.sdk.awaitValue
import com.zalrotia.mysterytiantianbox.MyApplication
import com.zalrotia.mysterytiantianbox.SignedInstallApplication
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * The push modules' log, which they ask for at the SDKs' start, in the app's xlog file. A sandbox of
 * its own (its instrumented-package entry names no class), since the log file is opened once per
 * process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInstallApplication::class, instrumentedPackages = ["firststart.pushlog"])
class PushLogTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun thePushRegistrationIsLoggedInTheXlogFile() {
        MyApplication.instance.initSdks()
        val log = File(MyApplication.instance.getExternalFilesDir(null), "xylog/WatchLog.xlog")
        awaitValue { log.takeIf { it.exists() }?.readText()?.takeIf { it.contains("I/log_Push: [onRegister] ") } }
    }
}
