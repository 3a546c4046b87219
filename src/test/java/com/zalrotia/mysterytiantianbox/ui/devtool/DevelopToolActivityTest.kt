package com.zalrotia.mysterytiantianbox.ui.devtool

import app.api.ApiStandInRule
import app.api.buildUrl
import app.api.open
import app.api.settle
import app.api.tap
import com.xy.common.device.DeviceInfo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DevelopToolActivityTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun theToolFetchesATestUserAndSendsATestMessageToThisDevice() {
        val tool = standIn.open(buildUrl("/app/DevelopToolActivity")) as DevelopToolActivity
        tool.binding.editAccount.setText("13800121001")
        tool.binding.createAccount.tap()
        standIn.settle()
        assertEquals("13800121001", tool.binding.tvAccount.text.toString())

        tool.binding.tvPush.tap()
        standIn.settle()
        assertEquals(listOf(DeviceInfo.deviceId), standIn.server.list("deviceMessages").map { it.getString("deviceId") })
    }
}
