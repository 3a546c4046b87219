package com.zalrotia.mysterytiantianbox.ui.detail

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.widget.ImageView
import androidx.test.platform.app.InstrumentationRegistry
import app.api.AccountManager
import app.api.ApiRepository
import app.api.ApiStandInRule
import app.api.RouterManager
import app.api.centreColour
import app.api.open
import app.api.settle
import app.api.startedActivity
import app.api.tap
import com.mivifen.morebox.R
import com.zalrotia.morebox.ui.detail.BlindBoxDetail1Fragment
import com.zalrotia.morebox.ui.detail.BlindBoxDetailActivity1
import com.zalrotia.mysterytiantianbox.ui.detail.adapter.DialogDrawAdapter
import com.zalrotia.mysterytiantianbox.ui.detail.dialog.DrawDialog
import com.zalrotia.mysterytiantianbox.ui.login.awaitMain
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import com.zalrotia.mysterytiantianbox.ui.texts
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class BlindBoxDetailActivityTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun aDrawTheBalanceCannotCoverOpensTheChargePageWithTheBoxAndDrawCount() {
        val phone = "13800138301"
        runBlocking {
            ApiRepository.updateById(phone)
            val token = ApiRepository.loginByPhone(phone, standIn.server.smsCode(phone)!!).data!!
            AccountManager.setToken(token.token!!)
            AccountManager.saveUserInfo(token.userInfo)
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), BlindBoxDetailActivity::class.java).putExtra("id", "1001")
        val activity = Robolectric.buildActivity(BlindBoxDetailActivity::class.java, intent).setup().get()
        // The expected route carries the loaded box's price and type, so the callback may only run
        // once boxDetail is set.
        waitFor { activity.viewModel.boxDetail.get() != null }

        // Clearing lastRoute makes the wait below end only on a route made by this callback.
        RouterManager.lastRoute = ""
        ItemResultCallback(activity).invoke(true)
        waitFor { RouterManager.lastRoute.isNotEmpty() }

        // The whole string is compared, so the doubled boxId and the order of every parameter are
        // part of what is checked.
        assertEquals(
            "morebox://app/RechargeActivity?boxId=1001&boxId=1001&boxPrice=9.90&boxType=0&chargeType=1&sources=3&currencyType=2&buyNum=1",
            RouterManager.lastRoute
        )
    }

    /** The box's link opens its detail; the goods grid leads with the box itself, its price and its picture. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theGoodsGridLeadsWithTheBoxItsPriceAndItsPicture() {
        standIn.signIn("13800138302")
        val detail = standIn.open("morebox://app/BlindBoxDetailActivity?id=1001")
        val grid = (detail as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BlindBoxDetail1Fragment>().single()
        val card = grid.binding.a.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("潮玩手办盒", "¥", "9.90"), card.texts())
        val picture = card.findViewById<ImageView>(R.id.iv_detail_goods_main)
        // The picture loads asynchronously. NATIVE graphics mode gives real pixels, so the test
        // waits until a centre colour can be read before comparing it.
        awaitMain { picture.centreColour() != null }
        assertEquals(Color.rgb(0x7E, 0x57, 0xC2), picture.centreColour())
    }

    /** The status bar's draw entry, tapped while the box is still loading, does nothing; the box then loads as usual. */
    @Test
    fun theStatusBarsDrawTappedWhileTheBoxLoadsDoesNothing() {
        // The block returns the started activity after tapping its status bar. Once the block
        // exits and the lock is released, the box request can be answered, and waitFor sees the
        // detail load.
        val detail = synchronized(standIn.server.requests) { // the server answers nothing until the tap is made
            RouterManager.route("morebox://app/BlindBoxDetailActivity?id=1001")
            shadowOf(Looper.getMainLooper()).idle()
            (startedActivity() as BlindBoxDetailActivity1).also { it.binding.statusBarView.tap() }
        }
        waitFor { detail.viewModel.boxDetail.get() != null }
        assertEquals(1001, detail.viewModel.boxDetail.get()?.id)
        // The page is not finishing, which shows the early tap neither closed it nor broke the
        // later load.
        assertEquals(false, detail.isFinishing)
    }

    /** The multi-draw choice, restored with the detail page from the state the system kept (parcelled, as when the app's process was ended), still lists the box's draws. */
    @Test
    fun theDrawChoiceRestoredFromSavedStateStillListsTheBoxsDraws() {
        standIn.signIn("13800138303")
        val detail = standIn.open("morebox://app/BlindBoxDetailActivity?id=1001") as BlindBoxDetailActivity1
        // Tapping the action layout shows the DrawDialog, which is then saved with the activity's
        // state.
        detail.binding.actionLayout.tap()
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(detail, it) }
        // Writing the Bundle into a Parcel and reading it back from position 0 forces every saved
        // value through parcelling. readBundle uses the test's class loader so the saved classes
        // can be rebuilt.
        val parcel = Parcel.obtain().apply { writeBundle(saved); setDataPosition(0) }
        val restored = Robolectric.buildActivity(BlindBoxDetailActivity1::class.java, detail.intent).setup(parcel.readBundle(javaClass.classLoader)).get()
        parcel.recycle()
        standIn.settle()
        val draws = restored.supportFragmentManager.fragments.filterIsInstance<DrawDialog>().single()
        // The restored dialog must still list the box's 1-draw and 5-draw options, in that order.
        assertEquals(listOf(1, 5), (draws.binding.recyclerView.adapter as DialogDrawAdapter?)?.data?.map { it.drawNum })
    }

    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 20 ms per round. On timeout
     * it returns silently, so the following assertions report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
