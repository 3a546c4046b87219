/*
 * Seeds the server with version 99.0.0 and opens the main screen, then checks that the latest
 * alert dialog carries the expected update title. The version number is set high so it stays newer
 * than the app's own version.
 */
package com.zalrotia.mysterytiantianbox.ui.main

import android.app.AlertDialog
import android.os.Looper
import java.time.Duration
import app.api.ApiStandInRule
import app.api.buildUrl
import app.api.open
import com.alibaba.fastjson.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.Shadows.shadowOf

/** The main screen asks for the latest version and offers the update when the server has a newer one. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["update.prompt.journey"])
class UpdatePromptJourneyTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun aNewerReleasedVersionShowsTheUpdatePrompt() {
        standIn.server.list("appVersions").add(JSONObject().fluentPut("versionName", "99.0.0"))

        standIn.open(buildUrl("/app/MainActivity"))
        // Moving the clock two seconds lets delayed work run, so the version check has answered
        // and the dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // The cast is to android.app.AlertDialog, as imported here, not the AppCompat one.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("发现新版本", shadowOf(dialog).title.toString())
    }
}
