package app.api

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigManager2Test {
    @get:Rule
    val standIn = ApiStandInRule()

    /**
     * Polls for up to 10 s, idling the main looper between tries; on timeout it simply returns and
     * the asserts fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun configSwitchesAndTabsAreFetchedCachedAndReadBack() {
        standIn.server.sysConfig["box_detail_insert_img"] = "1"
        standIn.server.switches["prophetBox19"] = 1
        ConfigManager2.loadAll()
        waitFor { ConfigManager2.tabs.size == 4 && SwitchConfig.getSwitch("prophetBox19") == 1 && AppConfig.getConfig().box_detail_insert_img == "1" }

        assertEquals(1, SwitchConfig.switchValue("prophetBox19"))
        // A switch the server never sent reads as 0.
        assertEquals(0, SwitchConfig.getSwitch("unknownSwitch"))
        assertEquals("1", AppConfig.config.box_detail_insert_img)
        // getTabConfig still returns the links with the in-memory tabs cleared.
        ConfigManager2.tabs.clear()
        assertEquals("morebox://app/MainActivity?tabName=mallHome", ConfigManager2.getTabConfig()[1].linkUrl)
    }
}
