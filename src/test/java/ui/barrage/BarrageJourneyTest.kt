package ui.barrage

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.api.AccountManager
import app.api.ApiRepository
import app.api.ApiStandInRule
import app.api.SwitchConfig
import app.api.settle
import app.api.tap
import app.api.webpReady
import com.alibaba.fastjson.JSONObject
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.SignedInstallApplication
import com.zalrotia.mysterytiantianbox.databinding.PopBarrageLayoutBinding
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import com.zalrotia.mysterytiantianbox.ui.main.launchMain
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A draw shows on the home tab as a barrage popup: who won which goods of which tier, in its 80dp bar. Prophets go first, one
 * at a time: each leaves on its countdown (10 s when the config sets no prophetShowTime) or its 关闭 before the next popup, and each draw leaves after 3.8 s.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInstallApplication::class, instrumentedPackages = ["journey.barrage"])
class BarrageJourneyTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun aDrawPopsUpOnTheHomeTabWithItsTexts() {
        val server = standIn.server
        standIn.signIn("13800118103")
        server.users["13800118103"]!!["energyAmount"] = "10.00"
        listOf("globalBarrageSwitch", "globalBarrage01").forEach { server.switches[it] = 1 }
        runBlocking {
            // The switches are set on the server before this fetch so that the saved config
            // includes them.
            SwitchConfig.saveSwitches(ApiRepository.getFunctionConfig().data!!)
            ApiRepository.prePay(hashMapOf("reId" to "1003", "pucNum" to "1"))
        }
        // One prePay with pucNum 1 is expected to leave exactly one draw in draws:1003; single()
        // fails otherwise.
        val draw = server.list("draws:1003").single()

        val main = standIn.launchMain()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        standIn.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        standIn.settle()
        // The popup is found as the binding whose root is barrage_bg's parent; !! fails if no
        // popup was added.
        val popup = DataBindingUtil.getBinding<PopBarrageLayoutBinding>(main.window.decorView.findViewById<View>(R.id.barrage_bg).parent as View)!!
        assertTrue(server.requests.any { it.path == "/webp/FF7E57C2.webp" })
        popup.c.webpReady()
        assertTrue(popup.b.isVisible)
        assertEquals(listOf(draw.getString("nickname"), "获得了" + draw.getString("goodsTypeName"), draw.getString("goodsName")),
            listOf(popup.j.text, popup.h.text, popup.i.text).map { it.toString() })
        // This is 80 dp in pixels: at density 2.0 the bar must be 160 px high.
        assertEquals((80 * main.resources.displayMetrics.density).toInt(), popup.root.layoutParams.height)
    }

    @Test
    @Config(instrumentedPackages = ["journey.prophet"])
    fun prophetsThenDrawsEachLeaveBeforeTheNextUnderAPartialConfig() {
        val decor = launchWithProphets("13800118104", """{"pollingSecond":600}""", listOf("甲", "乙"), draws = 2)
        val winner = standIn.server.list("draws:1003").first().getString("nickname")
        // Timeline from launch: 乙 shows at 0 s and is still there at 9 s. It is gone at 10 s, the
        // 10 s countdown used when prophetShowTime is unset. 甲 shows at 31 s. 乙, queued for box
        // 1002, is expected first.
        assertEquals(listOf(listOf("乙"), listOf("乙"), emptyList(), listOf("甲")), listOf(shown(decor, 0), shown(decor, 9_000), shown(decor, 1_000), shown(decor, 21_000)))
        // The close view must lie below its parent's top padding and be at least partly on screen
        // before it is tapped.
        decor.findViewById<TextView>(R.id.prophet_close).also { assertTrue(it.top >= (it.parent as View).paddingTop && it.getGlobalVisibleRect(Rect())) }.tap()
        // From the close: nothing at once, then the winner at 30 s and gone 3.8 s later. The same
        // nickname shows again 1.2 s on for the second draw and is gone after another 3.8 s.
        assertEquals(listOf(emptyList(), listOf(winner), emptyList(), listOf(winner), emptyList()),
            listOf(shown(decor, 0), shown(decor, 30_000), shown(decor, 3_800), shown(decor, 1_200), shown(decor, 3_800)))
    }

    @Test
    @Config(instrumentedPackages = ["journey.prophetunderdraw"])
    fun aProphetStillUpWhenADrawShowsLeavesOnItsOwnCountdown() {
        val decor = launchWithProphets("13800118105", """{"pollingSecond":600,"delayProphetTime":2,"prophetShowTime":10,"delayBarrageTime":20}""", listOf("甲"), draws = 1)
        val winner = standIn.server.list("draws:1003").single().getString("nickname")
        // The draw is up beside 甲 by 2.1 s; by 10.6 s both are gone, each on its own clock.
        assertEquals(listOf(listOf("甲"), listOf("甲", winner), emptyList()), listOf(shown(decor, 0), shown(decor, 2_100), shown(decor, 8_500)))
    }

    /**
     * Signs in, sets the barrage config and its switches, queues the prophets (boxes 1003 down) and makes the draws in box
     * 1003, then opens the main screen and lets its first poll answer. Returns the decor view the popups are added to.
     */
    private fun launchWithProphets(phone: String, config: String, prophets: List<String>, draws: Int): ViewGroup {
        val server = standIn.server
        standIn.signIn(phone)
        server.users[phone]!!["energyAmount"] = "10.00"
        server.sysConfig["global_barrage_config"] = config
        listOf("globalBarrageSwitch", "globalBarrage01", "prophetBox19").forEach { server.switches[it] = 1 }
        // Prophet i goes to box 1003 - i; with two names, 甲 gets 1003 and 乙 gets 1002.
        prophets.forEachIndexed { i, name -> server.list("prophetInfos").add(JSONObject().fluentPut("blindBoxId", 1003 - i).fluentPut("type", 1).fluentPut("nickName", name)) }
        runBlocking {
            SwitchConfig.saveSwitches(ApiRepository.getFunctionConfig().data!!)
            repeat(draws) { ApiRepository.prePay(hashMapOf("reId" to "1003", "pucNum" to "1")) }
        }
        val decor = standIn.launchMain().window.decorView as ViewGroup
        // This call is used only to idle 3 s for the first poll; its list is dropped.
        shown(decor, 3_000)
        standIn.settle()
        return decor
    }

    /** Idles the main looper for ms, then names the prophet and barrage popups shown. */
    private fun shown(decor: ViewGroup, ms: Long): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        // Each child is read for a prophet name, else for a barrage nickname. Children with
        // neither drop out, and the list keeps the decor's child order.
        return decor.children.mapNotNull { (it.findViewById<TextView?>(R.id.prophet_name) ?: it.findViewById<TextView?>(R.id.barrage_nickname))?.text?.toString() }.toList()
    }
}
