/*
 * Opens GoodsDetailActivity through links built the way the replacement goods list and the shop's
 * goods list build them. It checks replace mode, the goods picture in the banner and the detail
 * list, and that the purchase sheet and the order route get currency type 1 when the mallPaySwitch
 * is on.
 */
package com.zalrotia.mysterytiantianbox.ui.detail

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.ConfigManager2
import app.api.RouterManager
import app.api.SwitchConfig
import app.api.buildUrl
import app.api.centreColour
import app.api.open
import app.api.settle
import app.api.tap
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.databinding.ActivityGoodsDetailBinding
import com.zalrotia.mysterytiantianbox.ui.detail.dialog.GoodsPurchaseDialog
import com.zalrotia.mysterytiantianbox.ui.login.awaitMain
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class GoodsDetailScreenTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    /** The link the replacement goods list builds (ReplaceGoodsListFragment). */
    @Test
    fun goodsOfferedAsAReplacementOpenInReplaceMode() {
        standIn.signIn("13800101503")
        // The link carries permuteFlag 1 with an order number and a replacement price. With these
        // the screen is expected to report isReplace and show the replace button.
        val screen = standIn.open(buildUrl("/app/GoodsDetailActivity", linkedMapOf("id" to "100102", "title" to "徽章套装",
            "permuteFlag" to "1", "orderNos" to "BX1", "permutePrice" to "3.00", "goods_id" to "100101", "goods_type" to "1"))) as GoodsDetailActivity
        val binding = screen.binding as ActivityGoodsDetailBinding

        assertEquals(true, screen.viewModel.isReplace.get())
        assertEquals(View.VISIBLE, binding.btnReplace.visibility)
    }

    /** The link the shop's goods list builds, for a box's goods; its picture shows in the banner and in the detail list. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theGoodsPictureShowsInTheBannerAndTheDetailList() {
        standIn.signIn("13800101506")
        val screen = standIn.open("/app/GoodsDetailActivity".buildUrl(mapOf("id" to "100101", "title" to "公仔钥匙扣"))) as GoodsDetailActivity
        // The banner and the detail list each hold a view with the id image. Both are collected so
        // the same check runs on each.
        val pictures = listOf(screen.banner, (screen.binding as ActivityGoodsDetailBinding).List).map { it.findViewById<ImageView>(R.id.image) }
        // The pictures load asynchronously, so the test waits until both centre colours can be
        // read. NATIVE graphics mode supplies the pixels.
        awaitMain { pictures.all { it.centreColour() != null } }
        val orange = Color.rgb(0xFF, 0x98, 0x00)
        assertEquals(listOf(orange, orange), pictures.map { it.centreColour() })
    }

    /** The link the shop's goods list builds (ShopGoodsAdapter); goods are paid in money here. */
    @Test
    fun thePurchaseSheetAndTheOrderPageGetTheScreensCurrency() {
        standIn.signIn("13800101504")
        // The switch is set on the server, fetched through requestConfigSwitch, and waited for in
        // SwitchConfig. The screen therefore opens only after it can see the switch.
        standIn.server.switches["mallPaySwitch"] = 1
        ConfigManager2.requestConfigSwitch()
        awaitMain { SwitchConfig.getSwitch("mallPaySwitch") == 1 }
        val screen = standIn.open("/app/GoodsDetailActivity".buildUrl(mapOf("id" to "100101", "title" to "公仔钥匙扣"))) as GoodsDetailActivity
        (screen.binding as ActivityGoodsDetailBinding).btnBuy.tap()

        // The purchase sheet is found by its fragment tag, "goodsPurchase".
        val sheet = screen.supportFragmentManager.findFragmentByTag("goodsPurchase") as GoodsPurchaseDialog
        assertEquals("1", sheet.currencyType)
        assertEquals(View.VISIBLE, sheet.binding.layoutPrice.visibility)
        sheet.binding.btnConfirm.tap()
        standIn.settle()
        // The route is passed as the failure message so a mismatch shows it. endsWith requires
        // currencyType=1 to be the route's last parameter.
        assertTrue(RouterManager.lastRoute, RouterManager.lastRoute.endsWith("&currencyType=1"))
    }
}
