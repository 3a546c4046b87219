/*
 * Checks that the shop tab's service button opens WebActivity through the router, carrying the
 * chat link from the server's system config, with the app run as SignedInstallApplication. The
 * link is set before the main screen launches. The resulting route is then parsed, and its path
 * and url parameter are checked.
 */
package com.zalrotia.mysterytiantianbox.ui.shop

import android.net.Uri
import android.view.View
import app.api.ApiStandInRule
import app.api.RouterManager
import app.api.tap
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.SignedInstallApplication
import com.zalrotia.mysterytiantianbox.ui.main.launchMain
import com.zalrotia.mysterytiantianbox.ui.main.showTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInstallApplication::class, instrumentedPackages = ["journey.service"])
class CustomerServiceTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    fun theShopsServiceButtonOpensTheChatLinkOfTheServersConfig() {
        standIn.server.sysConfig["customer_service_url"] = "https://kefu.morebox.example/chat"
        val shop = standIn.showTab(standIn.launchMain(), 1) as ShopFragment

        shop.binding.root.findViewById<View>(R.id.img_shop_kf).tap()
        val link = Uri.parse(RouterManager.lastRoute)
        assertEquals("/WebActivity", link.path)
        // Only the prefix is fixed: the link gains an sdk_token parameter whose value is not
        // pinned.
        assertTrue(link.getQueryParameter("url")!!.startsWith("https://kefu.morebox.example/chat?sdk_token="))
    }
}
