/*
 * Runs the app from the launcher and from morebox links, with the server's lists filled
 * beforehand. The first test accepts consent on SplashActivity and builds MainActivity from the
 * intent it started. It waits for binding.e's adapter to reach 4 items, taps position 1 of
 * binding.a and feeds the started single-task intent back through newIntent. Along the way it
 * checks icon colours, binding.e's current item and the four page classes. The link tests require
 * exactly one started SignInActivity, whether the link passes through RouterActivity and the
 * launcher or goes straight to MainActivity. settle, waitFor and shot pump the main looper around
 * background work.
 */
package com.zalrotia.mysterytiantianbox

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import app.api.centreColour
import android.graphics.Canvas
import android.os.Looper
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import app.api.ApiStandInRule
import app.api.buildUrl
import app.api.open
import app.api.tap
import com.mivifen.morebox.R
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.databinding.MainBinding
import com.zalrotia.mysterytiantianbox.ui.home.HomeFragment
import com.zalrotia.mysterytiantianbox.ui.main.MainActivity
import com.zalrotia.mysterytiantianbox.ui.main.MainViewPagerAdapter
import com.zalrotia.mysterytiantianbox.ui.mine.MineFragment
import com.zalrotia.mysterytiantianbox.ui.order.BoxOrderFragment
import com.zalrotia.mysterytiantianbox.ui.shop.ShopFragment
import com.zalrotia.mysterytiantianbox.ui.router.RouterActivity
import com.zalrotia.mysterytiantianbox.ui.signin.SignInActivity
import com.zalrotia.mysterytiantianbox.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start: the launcher asks for consent, starts the SDKs and opens the main screen, whose tabs
 * come from the server. A PNG of each screen reached goes to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun launcherOpensTheMainScreenWithTheServerTabs() {
        // Four kingKongItem entries for homePage, with ids 1 to 4.
        val entries = JSONArray().apply { listOf("新人福利", "每日签到", "合成", "排行榜").forEachIndexed { i, name -> add(JSONObject().fluentPut("id", i + 1).fluentPut("name", name)) } }
        standIn.server.list("modules").add(JSONObject().fluentPut("pageCode", "homePage").fluentPut("section", "kingKongItem").fluentPut("sort", 1).fluentPut("dataList", entries))
        standIn.server.list("shopCategories").add(JSONObject().fluentPut("id", 7).fluentPut("name", "积分好物").fluentPut("showType", 1))
        // Goods 1 to 4 in category 7, with integralAmount 100, 200, 300 and 400.
        standIn.server.list("shopGoods").addAll((1..4).map { JSONObject().fluentPut("id", it).fluentPut("categoryId", "7").fluentPut("name", "好物$it").fluentPut("integralAmount", "${it * 100}") })
        standIn.server.list("boxCategories").addAll(listOf(JSONObject().fluentPut("id", 1).fluentPut("name", "热门").fluentPut("showType", 1), JSONObject().fluentPut("id", 2).fluentPut("name", "新品").fluentPut("showType", 1)))
        // setup() brings up the consent dialog, which is then read back as the latest dialog.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val consent = ShadowDialog.getLatestDialog() as AlertDialog
        // Taken before the click, so the PNG shows the dialog.
        shot(splash, "splash")
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After consent the splash starts MainActivity and finishes.
        assertTrue(splash.isFinishing)

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // Built from the intent the splash started, so whatever that intent carries reaches
        // MainActivity.
        val controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val main = controller.get()
        // Bound to the first child of android.R.id.content. The !! fails if bind returns null.
        val binding = MainBinding.bind(main.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })!!
        // The 4 items come from the server, so the test waits up to 15 s for them.
        waitFor { (binding.e.adapter?.itemCount ?: 0) == 4 }
        assertEquals(4, binding.a.adapter?.itemCount)
        settle()
        shot(main, "main_tabs")
        // Position 0 starts chosen: CHOSEN on the first icon and PLAIN on the other three.
        assertEquals(listOf(CHOSEN, PLAIN, PLAIN, PLAIN), (0 until 4).map { iconColour(binding, it) })

        // The tap starts an activity instead of switching in place. Its target must be singleTask,
        // and newIntent delivers it to the existing MainActivity, as Android does for a singleTask
        // activity already running.
        binding.a.layoutManager!!.findViewByPosition(1)!!.tap()
        val tabLink = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.packageManager.getActivityInfo(tabLink.component!!, 0).launchMode)
        controller.newIntent(tabLink)
        settle()
        shot(main, "main_tab_tapped")
        // The intent moves binding.e to item 1, and the chosen colour moves with it.
        assertEquals(1, binding.e.currentItem)
        assertEquals(listOf(PLAIN, CHOSEN, PLAIN, PLAIN), (0 until 4).map { iconColour(binding, it) })
        val pages = (binding.e.adapter as MainViewPagerAdapter).fragments.map { it.javaClass }
        // The four page classes, in this order.
        assertEquals(listOf(HomeFragment::class.java, ShopFragment::class.java, BoxOrderFragment::class.java, MineFragment::class.java), pages)
        for (page in 0 until 4) {
            // false switches without smooth scrolling. Each page is settled before its shot.
            binding.e.setCurrentItem(page, false)
            settle()
            shot(main, "main_tab$page")
        }
        // The items came through /api/tab/list.
        assertTrue(standIn.server.requests.any { it.requestUrl?.encodedPath == "/api/tab/list" })
        controller.pause().stop().destroy()
    }

    @Test
    fun aMoreboxLinkGoesThroughTheLauncherWhileTheMainScreenIsClosedAndOpensItsPageOnce() {
        val link = "morebox://app/SignInActivity"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("morebox://open?url=" + Uri.encode(link)))
        val router = Robolectric.buildActivity(RouterActivity::class.java, intent).setup().get()
        assertTrue(router.isFinishing)
        val app = RuntimeEnvironment.getApplication()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component?.className)
        assertEquals(link, next.getStringExtra("url"))

        Robolectric.buildActivity(SplashActivity::class.java, next).setup()
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence stops at the first null, so this drains every intent started so far.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toMutableList()
        // first() fails if the launcher started no MainActivity.
        Robolectric.buildActivity(MainActivity::class.java, started.first { it.component?.className == MainActivity::class.java.name }).setup()
        settle()
        // Adds intents started while MainActivity settled, so the count covers both the launcher
        // and the main screen.
        started += generateSequence { shadowOf(app).nextStartedActivity }
        // Exactly one SignInActivity: the link is opened once, not by both the launcher and the
        // main screen.
        assertEquals(1, started.count { it.component?.className == SignInActivity::class.java.name })
    }

    @Test
    fun aLinkGivenToTheMainScreenOpensItsPageOnce() {
        // The link travels as the url parameter of the MainActivity route.
        val main = standIn.open(buildUrl("/app/MainActivity", mapOf("url" to "morebox://app/SignInActivity")))
        assertTrue(main is MainActivity)
        // Drains every intent started while the screen opened.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        assertEquals(1, started.count { it.component?.className == SignInActivity::class.java.name })
    }

    /** The colour in the middle of a tab's icon. */
    private fun iconColour(binding: MainBinding, tab: Int): Int {
        // The !! makes a missing view or a missing colour fail the test.
        return binding.a.layoutManager!!.findViewByPosition(tab)!!.findViewById<ImageView>(R.id.image).centreColour()!!
    }

    private companion object {
        /**
         * Compared as exact ARGB ints, so a tint that differs in any channel fails.
         */
        val CHOSEN = Color.rgb(0xE5, 0x39, 0x35)
        val PLAIN = Color.rgb(0x9E, 0x9E, 0x9E)
    }

    private fun waitFor(condition: () -> Boolean) {
        // The deadline is 15 s. On timeout it returns quietly and the next assertion reports the
        // failure.
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Lets the page's requests answer: waits until none has come for half a second. */
    private fun settle() {
        // seen starts at -1, so the first pass always counts as new traffic and starts the quiet
        // period. If the count stays at 12 from 0 ms on, the loop ends at about 500 ms. A new
        // request at 300 ms pushes the end to about 800 ms, and 10 s caps it all.
        var seen = -1
        var quietSince = System.currentTimeMillis()
        val deadline = quietSince + 10_000
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (standIn.server.requests.size != seen) {
                seen = standIn.server.requests.size
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(20)
        }
    }

    private fun shot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // Measured and laid out twice, with the looper pumped in between, so changes posted during
        // the first pass are included in the second.
        repeat(2) {
            // Exactly 1080x2340, the same size as the bitmap drawn below.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 2340)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val bitmap = Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the process's working directory.
        val dir = File("target/screens").apply { mkdirs() }
        // PNG is lossless, so the quality of 100 has no effect on the output.
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
