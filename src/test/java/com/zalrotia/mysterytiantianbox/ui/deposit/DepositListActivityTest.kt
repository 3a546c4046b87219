package com.zalrotia.mysterytiantianbox.ui.deposit

import android.os.Looper
import android.view.View
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.settle
import app.api.startedActivity
import app.api.tap
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.ui.texts
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["journey.depositlist"])
class DepositListActivityTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun theKoiPoolsDepositListShowsTheUsersDepositsAndWhenTheyExpire() {
        standIn.signIn("13800120006")
        val uid = standIn.server.users["13800120006"]!!.getString("id")
        // The amounts are 3.5 and 1.5, giving the 5.0 total asserted below. Only the first deposit
        // has an expireTime.
        standIn.server.list("koiDeposits:$uid").addAll(listOf(
            JSONObject().fluentPut("detailId", "k1").fluentPut("amount", "3.5").fluentPut("title", "开盒存入")
                .fluentPut("createdAt", "2026-12-01 10:00:00").fluentPut("expireTime", "2026-12-31 23:59:59"),
            JSONObject().fluentPut("detailId", "k2").fluentPut("amount", "1.5").fluentPut("title", "签到存入")
                .fluentPut("createdAt", "2026-12-02 10:00:00")))

        // The click handler is given a bare View. The activity it starts is picked up after the
        // main looper has run.
        KoiPoolActivity.DepositListClick(View(RuntimeEnvironment.getApplication()))
        shadowOf(Looper.getMainLooper()).idle()
        val deposits = startedActivity() as DepositListActivity
        standIn.settle()

        assertEquals("累计存入：5.0", deposits.binding.tvTotal.text.toString())
        // Rows come newest first: the 12-02 deposit precedes the 12-01 one. A deposit with no
        // expireTime shows its date followed by two spaces and no expiry text.
        assertEquals(listOf("签到存入  +1.5", "2026-12-02 10:00:00  ", "开盒存入  +3.5", "2026-12-01 10:00:00  2026-12-31 23:59:59过期"),
            deposits.binding.rvDeposit.texts())
        deposits.binding.ivExpiration.tap()
        val dialog = deposits.supportFragmentManager.fragments.filterIsInstance<DepositCumulativeExpirationDialog>().single()
        // The dialog names only the 3.5 deposit, which has an expiry, with its time; the 1.5
        // deposit has none and is left out.
        assertEquals("3.5 灵石将于 2026-12-31 23:59:59 过期", dialog.binding.tvContent.text.toString())
    }
}
