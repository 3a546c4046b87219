package ui.barrage

import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.api.AccountManager
import app.api.ApiRepository
import app.api.ApiStandInRule
import app.api.SwitchConfig
import app.api.settle
import app.api.webpReady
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

/** A draw shows on the home tab as a barrage popup: who won which goods of which tier, in its 80dp bar. */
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
            SwitchConfig.saveSwitches(ApiRepository.getFunctionConfig().data!!)
            ApiRepository.prePay(hashMapOf("reId" to "1003", "pucNum" to "1"))
        }
        val draw = server.list("draws:1003").single()

        val main = standIn.launchMain()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        standIn.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        standIn.settle()
        val popup = DataBindingUtil.getBinding<PopBarrageLayoutBinding>(main.window.decorView.findViewById<View>(R.id.barrage_bg).parent as View)!!
        assertTrue(server.requests.any { it.path == "/webp/FF7E57C2.webp" })
        popup.c.webpReady()
        assertTrue(popup.b.isVisible)
        assertEquals(listOf(draw.getString("nickname"), "获得了" + draw.getString("goodsTypeName"), draw.getString("goodsName")),
            listOf(popup.j.text, popup.h.text, popup.i.text).map { it.toString() })
        assertEquals((80 * main.resources.displayMetrics.density).toInt(), popup.root.layoutParams.height)
    }
}
