/*
 * Checks that three mine-tab shortcuts lead where they should. The second order-status entry goes
 * through the router, while the settings icon and the energy stone entry each start an activity.
 * The test runs under SignedInstallApplication, signs in, launches main and shows tab index 3,
 * which must be a MineFragment or the cast fails.
 */
package com.zalrotia.mysterytiantianbox.ui.mine

import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.RouterManager
import app.api.startedActivity
import app.api.tap
import com.zalrotia.morebox.ui.recharge.RechargeActivity
import com.zalrotia.mysterytiantianbox.SignedInstallApplication
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import com.zalrotia.mysterytiantianbox.ui.main.launchMain
import com.zalrotia.mysterytiantianbox.ui.main.showTab
import com.zalrotia.mysterytiantianbox.ui.setting.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInstallApplication::class, instrumentedPackages = ["journey.minetab"])
class MineTabShortcutsTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun theMineTabsShortcutsOpenTheirScreens() {
        standIn.signIn("13800101506")
        val mine = standIn.showTab(standIn.launchMain(), 3) as MineFragment

        // The route carries index=2 for this entry; lastRoute is read before the next tap, so a
        // later route cannot change it.
        mine.binding.llOrderStatusSecond.tap()
        assertEquals("morebox://app/GoodsOrder?index=2", RouterManager.lastRoute)
        mine.binding.ivSetting.tap()
        // startedActivity gives the activity started by the latest tap, so each assertion directly
        // follows its own tap.
        assertEquals(SettingActivity::class.java, startedActivity().javaClass)
        mine.binding.llEnergyStone.tap()
        assertEquals(RechargeActivity::class.java, startedActivity().javaClass)
    }
}
