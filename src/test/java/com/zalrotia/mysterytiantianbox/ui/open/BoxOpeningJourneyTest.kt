package com.zalrotia.mysterytiantianbox.ui.open

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.api.AccountManager
import app.api.AppConfig
import app.api.ApiStandInRule
import app.api.SwitchConfig
import app.api.open
import app.api.settle
import app.api.startedActivity
import app.api.tap
import com.mivifen.morebox.standin.box
import android.os.Looper
import androidx.core.view.isVisible
import com.zalrotia.mysterytiantianbox.ui.detail.dialog.DrawDialog
import com.zalrotia.mysterytiantianbox.ui.texts
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import com.alibaba.fastjson.JSONObject
import com.mivifen.morebox.R
import com.zalrotia.morebox.ui.detail.BlindBoxDetailActivity1
import com.zalrotia.mysterytiantianbox.dialog.BuffTipDialog
import com.zalrotia.mysterytiantianbox.bean.FunctionConfigBean
import com.zalrotia.mysterytiantianbox.bean.SysConfigBean
import com.zalrotia.mysterytiantianbox.databinding.ActivityBlindBoxDetail1Binding
import com.zalrotia.mysterytiantianbox.databinding.ActivityOpenBinding
import com.zalrotia.mysterytiantianbox.ui.exchange.ExchangeSureDialog
import com.zalrotia.mysterytiantianbox.ui.login.awaitMain
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import com.zalrotia.mysterytiantianbox.ui.order.RecyclePop
import com.zalrotia.mysterytiantianbox.view.ShareDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** The box detail with its props, buff and prediction, then a paid draw opened by a tap to its result page, then a five-goods draw: five 110×160dp cards in two rows. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["journey.opening"])
class BoxOpeningJourneyTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun aPaidDrawOpensToItsResultWithDrawAgainRecycleExchangeShareAndAFiveGoodsDraw() {
        val phone = "13800118001"
        standIn.signIn(phone)
        val server = standIn.server
        // 300.00 energy pays for the draws; user is the server's live JSON, so later checks read
        // integralTotal from it directly.
        val user = server.users[phone]!!.fluentPut("energyAmount", "300.00")
        // Two replay props with status 1 for this user, which the detail shows as a replay count
        // of 2.
        repeat(2) { server.list("props").add(JSONObject().fluentPut("userId", user.getString("id")).fluentPut("type", "replay").fluentPut("status", "1")) }
        // These switches are set both on the server and in the local SwitchConfig, and they turn
        // on the recycle and exchange buttons checked below.
        listOf("recoveryGoods12", "exchangeIntegral03").forEach { server.switches[it] = 1 }
        SwitchConfig.saveSwitches(server.switches.map { FunctionConfigBean(it.key, it.value) })
        server.sysConfig["show_share_switch"] = "1"
        AppConfig.saveConfig(SysConfigBean().apply { show_share_switch = "1" })
        // Every media file reports a 1000 ms length and no preparation delay, so media started by
        // the pages can play to its end under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }

        val detail = standIn.open("morebox://app/BlindBoxDetailActivity?id=1002") as BlindBoxDetailActivity1
        val page = detail.binding as ActivityBlindBoxDetail1Binding
        assertEquals("2", page.topRightFloatMoney.tvReplayCount.text.toString())
        // propUnlock 1 and targetProgress 0 are the prediction and buff state that box 1002 shows
        // for this user.
        assertEquals(1, detail.viewModel.predictData.value?.prophetData?.propUnlock)
        assertEquals(0, detail.viewModel.buffProgressData.value?.targetProgress)

        // The draw starts when statusBarView is tapped; settle lets the request finish before the
        // started activity is read.
        page.statusBarView.tap()
        standIn.settle()
        val lucky = startedActivity() as LuckyActivity
        standIn.settle()
        val result = lucky.binding as ActivityOpenBinding
        val won = standIn.open(lucky).single()
        assertEquals(won.getString("drawGoodsName"), lucky.orders.single().drawGoodsName)
        // The one card must show the won goods name among its texts.
        assertTrue(cards(lucky).single().texts().contains(won.getString("drawGoodsName")))
        assertEquals(View.VISIBLE, result.luckAgainText.visibility)
        assertEquals(View.VISIBLE, result.btnShare.visibility)
        assertEquals(View.VISIBLE, result.secondText.visibility)
        assertEquals(View.VISIBLE, result.extraText.visibility)
        // With recoveryGoods12 and exchangeIntegral03 on, the second and extra buttons read 回收 and
        // 兑换.
        assertEquals("回收", result.secondText.text.toString())
        assertEquals("兑换", result.extraText.text.toString())

        result.btnShare.tap()
        standIn.settle()
        assertTrue(dialog(lucky) is ShareDialog)
        (dialog(lucky) as DialogFragment).dismissAllowingStateLoss()
        result.secondText.tap()
        standIn.settle()
        // The popup shows the order's recoverPrice in t and the box price in q.
        assertEquals(lucky.orders.single().recoverPrice, (dialog(lucky) as RecyclePop).binding.t.text.toString())
        assertEquals(won.getString("boxPrice"), (dialog(lucky) as RecyclePop).binding.q.text.toString())
        (dialog(lucky) as DialogFragment).dismissAllowingStateLoss()
        result.extraText.tap()
        standIn.settle()
        val sheet = dialog(lucky) as ExchangeSureDialog
        val points = sheet.binding.tvIntegral.text.toString()
        // The points must be positive. The exchange then sets integralTotal to exactly this value
        // and empties the user's warehouse.
        assertTrue(points.toInt() > 0)
        sheet.binding.cbAgreement.isChecked = true
        sheet.binding.btnExchange.tap()
        standIn.settle()
        assertEquals(points, user.getString("integralTotal"))
        assertTrue(server.list("warehouse:${user.getString("id")}").isEmpty())

        // Draw again opens DrawDialog on the same activity. Ticking iv_checkbox and then tapping
        // item 1 starts a new LuckyActivity for the five-goods draw.
        result.luckAgainText.tap()
        val draws = dialog(lucky) as DrawDialog
        draws.binding.root.findViewById<View>(R.id.iv_checkbox).tap()
        draws.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.tap()
        standIn.settle()
        val five = startedActivity() as LuckyActivity
        standIn.settle()
        val fiveWon = standIn.open(five)
        // Four seconds of main-looper time let delayed card work finish before visibility and
        // sizes are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        val names = fiveWon.map { it.getString("drawGoodsName") }.also { assertEquals(5, it.size) }
        // Each card must show one of the won names, and together the cards must cover all five
        // names, in any order.
        assertEquals(names.sorted(), cards(five).map { card -> card.texts().first { it in names } }.sorted())
        assertTrue(cards(five).all { it.isVisible })
        val dp = five.resources.displayMetrics.density
        // Each card is 110 by 160 dp, truncated to pixels; at density 1.5 that is 165 by 240.
        assertEquals(List(5) { (110 * dp).toInt() to (160 * dp).toInt() }, cards(five).map { it.findViewById<View>(R.id.root).run { width to height } })
        // Grouping by parent gives row sizes 3 then 2; groupBy keeps first-seen order, so the
        // first row comes first.
        assertEquals(listOf(3, 2), cards(five).groupBy { it.parent }.values.map { it.size })
    }

    @Test
    fun aDrawOfTheTopGroupOpensToItsCard() {
        standIn.signIn("13800118002")
        standIn.server.users["13800118002"]!!["energyAmount"] = "300.00"
        // The type 4 group gets rate 100 and every other group 0, so the draw must come from that
        // group.
        standIn.server.box("1002")!!.getJSONArray("groupList").forEach { (it as JSONObject)["rate"] = if (it.getIntValue("type") == 4) "100" else "0" }
        val lucky = drawFromDetail("1002")
        assertEquals("平板电脑", standIn.open(lucky).single().getString("drawGoodsName"))
        val card = cards(lucky).single()
        // The card of that group shows 传说 in tv_type_five.
        assertEquals("传说", card.findViewById<TextView>(R.id.tv_type_five).text.toString())
        // The group label is identified by the resource id its drawable was created from.
        assertEquals(R.drawable.label_violet, shadowOf(card.findViewById<ImageView>(R.id.iv_group_type).drawable).createdFromResId)
    }

    /** A draw whose first dynamic is a popup shows its gifts without a header row; the rows fade one by one, then the queue goes on to the popup. */
    @Test
    fun giftRowsWithoutAHeaderFadeAndLetThePopupQueuedAfterThemShow() {
        standIn.signIn("13800118003")
        val user = standIn.server.users["13800118003"]!!.fluentPut("energyAmount", "300.00")
        // Three dynamics for the result page. Code 10 carries the buff prompt and sort -100. Codes
        // 20 and 80 carry numbers 1 and 3, which become the two gift rows.
        standIn.server.list("dynamics:${user.getString("id")}").addAll(listOf(
            JSONObject().fluentPut("pageCode", "boxResultPage").fluentPut("dynamicCode", "10").fluentPut("prompt", "好运加成已生效").fluentPut("sort", "-100"),
            JSONObject().fluentPut("pageCode", "boxResultPage").fluentPut("dynamicCode", "20").fluentPut("number", "1"),
            JSONObject().fluentPut("pageCode", "boxResultPage").fluentPut("dynamicCode", "80").fluentPut("number", "3")))
        val lucky = drawFromDetail("1002")
        standIn.open(lucky)
        val gifts = (lucky.binding as ActivityOpenBinding).glGain
        // Each poll advances 100 ms of main-looper time until both gift rows have been added.
        awaitMain { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); gifts.childCount == 2 }
        assertEquals(listOf("重抽卡*1", "碎片*3"), gifts.texts())
        // Ten seconds of main-looper time lets every row fade and be removed before the queued
        // popup is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(0, gifts.childCount)
        // The nullable casts turn a missing dialog into a null mismatch rather than an exception.
        assertEquals("好运加成已生效", (dialog(lucky) as BuffTipDialog?)?.binding?.tvPrompt?.text?.toString())
    }

    /** Opens the box's detail, taps its draw as a user does and starts the opening page it leads to. */
    private fun drawFromDetail(box: String): LuckyActivity {
        // This repeats the media setup so tests that only call this helper get it too.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val detail = standIn.open("morebox://app/BlindBoxDetailActivity?id=$box") as BlindBoxDetailActivity1
        (detail.binding as ActivityBlindBoxDetail1Binding).statusBarView.tap()
        standIn.settle()
        // Settling twice waits out the tap's request and then the new LuckyActivity's own
        // start-up.
        return (startedActivity() as LuckyActivity).also { standIn.settle() }
    }

    /**
     * Reads the private viewList from the one LuckyResultFragment by reflection; the field must
     * keep that name and list type.
     */
    private fun cards(lucky: LuckyActivity) =
        ReflectionHelpers.getField<List<View>>(lucky.supportFragmentManager.fragments.filterIsInstance<LuckyResultFragment>().single(), "viewList")

    /**
     * Returns the most recently added DialogFragment, or null when there is none.
     */
    private fun dialog(activity: LuckyActivity) = activity.supportFragmentManager.fragments.lastOrNull { it is DialogFragment }
}
