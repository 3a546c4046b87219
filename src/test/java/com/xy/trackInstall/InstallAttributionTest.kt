package com.xy.trackInstall

import app.api.ApiStandInRule
import app.client.main.sdk.awaitValue
import com.xy.common.device.DeviceInfo
import com.zalrotia.mysterytiantianbox.MyApplication
import com.zalrotia.mysterytiantianbox.SignedInstallApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The app's first start. The SDKs keep their state for the life of the process, so this class
 * runs in a sandbox of its own (its instrumented-package entry names no class; it only sets the
 * sandbox apart).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInstallApplication::class, instrumentedPackages = ["firststart.install"])
class InstallAttributionTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun theFirstStartPostsTheInstallOnceThoughBothItsPathsTryIt() {
        MyApplication.instance.initSdks()
        val install = awaitValue { standIn.server.list("installs").firstOrNull() }
        assertEquals(DeviceInfo.deviceId, install.getString("device_id"))
        // The start posts again after 3 s in case the OAID never came.
        Thread.sleep(3500)
        ShadowLooper.idleMainLooper()
        assertEquals(1, standIn.server.list("installs").size)
    }
}
