/*
 * Runs the signed-in home tab end to end. The test seeds the server's users, switches and named
 * lists, then launches from the splash screen. The main test counts float views on the home root,
 * takes popups one at a time with nextDialog and switches tabs to bring on the return popups. It
 * then pages each category's box list. The other two tests cover a home that starts with no
 * categories, and a recreated main screen sent to the background and back.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.settle
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.SignedInstallApplication
import com.zalrotia.mysterytiantianbox.ui.home.dialog.OperationDialog
import com.zalrotia.mysterytiantianbox.ui.home.dialog.ProphecyScoreDialog
import com.zalrotia.mysterytiantianbox.ui.login.awaitMain
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import com.zalrotia.mysterytiantianbox.ui.main.MainActivity
import com.zalrotia.mysterytiantianbox.ui.main.launchMain
import com.zalrotia.mysterytiantianbox.ui.main.showTab
import com.zalrotia.mysterytiantianbox.ui.signin.dialog.SingInDialog
import com.zalrotia.mysterytiantianbox.view.FloatView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** The home tab from the launcher: its floats, the popups the server offers in the queue's order, and the box list by category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInstallApplication::class, instrumentedPackages = ["journey.home"])
class HomeJourneyTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun theHomeShowsItsFloatsThenItsPopupsByPriorityAndPagesTheBoxesOfEachCategory() {
        val server = standIn.server
        standIn.signIn("13800118101")
        // The user flag and the two switches are set before launchMain, so the first home load
        // already reads them.
        server.users["13800118101"]!!["signPropUnlock"] = 1
        listOf("signActivity01", "prophetBox17").forEach { server.switches[it] = 1 }
        server.list("boxCategories").addAll((1..2).map { JSONObject().fluentPut("id", it).fluentPut("name", "分类$it").fluentPut("showType", 1) })
        // Fourteen boxes: 1 to 12 go to category 1 and 13 and 14 to category 2. Category 1 fills a
        // first page of 10 and needs one load-more for its last 2. Category 2 fits on one page.
        server.list("boxes").addAll((1..14).map { i ->
            JSONObject().fluentPut("id", 2000 + i).fluentPut("name", "盒子$i").fluentPut("categoryId", if (i <= 12) "1" else "2")
                .fluentPut("price", "9.90").fluentPut("salePrice", "9.90").fluentPut("currencyType", 2).fluentPut("boxType", 0).fluentPut("groupList", JSONArray())
        })
        // One home-page float, which the FloatView count below expects to find exactly once.
        server.list("floats").add(JSONObject().fluentPut("effectPage", "homePage").fluentPut("uniquenessCode", "sign").fluentPut("position", "1")
            .fluentPut("image", "").fluentPut("protocol", "morebox://app/SignInActivity"))
        server.list("operationDialogs").add(JSONObject().fluentPut("pageCode", "homePage").fluentPut("id", 1).fluentPut("name", "新人礼").fluentPut("imageUrl", "").fluentPut("linkUrl", ""))
        // The prophecy result list is keyed by the user's id, like the other per-user lists.
        server.list("prophetResults:" + server.users["13800118101"]!!.getString("id")).add(JSONObject().fluentPut("blindBoxId", 1002)
            .fluentPut("blindBoxName", "数码好物盒").fluentPut("nickName", "我").fluentPut("currencyType", "2").fluentPut("type", 1))

        val main = standIn.launchMain()
        val home = standIn.showTab(main, 0) as HomeFragment
        val root = home.requireView().findViewById<ViewGroup>(R.id.clRoot)
        // Only direct children of clRoot are counted, so a float nested deeper would not be found.
        assertEquals(1, (0 until root.childCount).count { root.getChildAt(it) is FloatView })

        // The first two popups are taken before any tab switch, each closed so the next can
        // appear.
        val shown = mutableListOf(nextDialog(main), nextDialog(main))
        // The prophecy results pop up when the user comes back to the home tab.
        standIn.showTab(main, 1)
        standIn.showTab(main, 0)
        val onReturn = mutableListOf<Class<*>>()
        // Keeps closing popups until the prophecy dialog comes. It stops early when nextDialog
        // finds none within its wait, and then last() is not the prophecy dialog, so the assert
        // below fails.
        while (onReturn.lastOrNull() != ProphecyScoreDialog::class.java) onReturn += nextDialog(main) ?: break
        // The sign-in remind comes once a day; the operation dialog may come again on the return.
        assertEquals(listOf(OperationDialog::class.java, SingInDialog::class.java), shown)
        assertEquals(ProphecyScoreDialog::class.java, onReturn.last())
        // Every popup before the prophecy one must be the operation dialog; zero repeats also
        // passes.
        assertTrue(onReturn.dropLast(1).all { it == OperationDialog::class.java })

        // Sorting by category lines lists[0] up with category 1 and lists[1] with category 2.
        val lists = home.childFragmentManager.fragments.filterIsInstance<HomeBlindBoxListFragment>().sortedBy { it.category }
        // Category 1 has 12 boxes, so a first page holding 10 shows the list is paged.
        assertEquals(10, lists[0].adapter!!.data.size)
        // Starts the adapter's load-more as a scroll to the end would; settle lets the page-two
        // answer land, giving all 12 names in order.
        lists[0].adapter!!.loadMoreModule.loadMoreToLoading()
        standIn.settle()
        assertEquals((1..12).map { "盒子$it" }, lists[0].adapter!!.data.map { it.blindBoxBasic?.name })
        // Moving the pager to the second category makes that list load its two boxes.
        home.binding.tabViewPager.currentItem = 1
        standIn.settle()
        assertEquals(listOf("盒子13", "盒子14"), lists[1].adapter!!.data.map { it.blindBoxBasic?.name })
    }

    /** A home opened while there are no box categories still refreshes: a pull shows the category added since. */
    @Test
    @Config(instrumentedPackages = ["journey.emptyhome"])
    fun aHomeWithoutCategoriesShowsTheCategoryAddedSinceOnAPull() {
        val home = standIn.showTab(standIn.launchMain(), 0) as HomeFragment
        // With no categories, the pager adapter has no items.
        assertEquals(0, home.binding.tabViewPager.adapter?.itemCount)
        standIn.server.list("boxCategories").add(JSONObject().fluentPut("id", 1).fluentPut("name", "分类1").fluentPut("showType", 1))
        home.binding.swipeLayout.autoRefresh()
        // Moves the looper clock two seconds so delayed work from the pull runs before settle
        // waits on requests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        standIn.settle()
        assertEquals(1, home.binding.tabViewPager.adapter?.itemCount)
    }

    /** A home whose main screen was recreated asks for the guide video once on a return from the background, not once more for the view it had before. */
    @Test
    @Config(instrumentedPackages = ["journey.recreatedhome"])
    fun aRecreatedHomeLoadsTheGuideVideoOnceOnAReturnToTheForeground() {
        val main = standIn.launchMain()
        standIn.showTab(main, 0)
        // launchMain hands back the activity; Robolectric keeps the controller that recreates it, pauses and stops it.
        val screen = ReflectionHelpers.getField<ActivityController<MainActivity>>(shadowOf(main), "controller")
        // recreate builds a new MainActivity instance, and the same controller drives that new
        // instance through the pause and resume below.
        screen.recreate()
        standIn.settle()
        // inForeground replaces the process list the shadow ActivityManager reports, marking this
        // package either foreground or cached.
        val processes = shadowOf(main.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        val inForeground = { foreground: Boolean ->
            processes.setProcesses(listOf(RunningAppProcessInfo().apply {
                processName = main.packageName
                importance = if (foreground) RunningAppProcessInfo.IMPORTANCE_FOREGROUND else RunningAppProcessInfo.IMPORTANCE_CACHED
            }))
        }
        val videoRequests = { standIn.server.requests.count { it.requestUrl?.encodedPath == "/api/blindBox/openVideo" } }
        // Counted after recreate and settle, so requests made by the recreation itself stay out of
        // the difference.
        val before = videoRequests()
        // The process is marked cached before stopping and foreground before restarting, so the
        // screen sees a trip to the background and back.
        inForeground(false)
        screen.pause().stop()
        inForeground(true)
        screen.restart().resume()
        standIn.settle()
        // Exactly one more video request: one for the return and none for the view left from
        // before the recreation.
        assertEquals(before + 1, videoRequests())
    }

    /** Waits, up to ten seconds however slow the answers, for the queue's next popup, answers it by closing it, and names it. */
    private fun nextDialog(main: androidx.fragment.app.FragmentActivity): Class<*>? {
        // Each pass moves the looper two seconds so delayed popups can come; awaitMain gives up
        // after ten seconds.
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            main.supportFragmentManager.fragments.any { it is DialogFragment }
        }
        // The last DialogFragment is the one shown most recently; if none appeared during the
        // wait, the result is null.
        val dialog = main.supportFragmentManager.fragments.lastOrNull { it is DialogFragment } as DialogFragment? ?: return null
        dialog.dismiss()
        // Idling after dismiss lets the removal finish, so the next call does not find the same
        // dialog again.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.javaClass
    }
}
