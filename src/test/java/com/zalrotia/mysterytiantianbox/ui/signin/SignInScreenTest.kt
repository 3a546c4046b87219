/*
 * Checks that the daily sign-in screen loads its two lists and can be measured, laid out and drawn
 * with native graphics. The draw carries no assertion; it passes when the whole view tree renders
 * without throwing.
 */
package com.zalrotia.mysterytiantianbox.ui.signin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.open
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInScreenTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun theDailySignInScreenLoadsItsImagesAndDraws() {
        standIn.signIn("13800101501")
        val screen = standIn.open("morebox://app/SignInActivity") as SignInActivity

        // After opening, signInAdapter holds 7 entries and signBoxAdapter holds 4.
        assertEquals(7, screen.signInAdapter.data.size)
        assertEquals(4, screen.signBoxAdapter.data.size)
        val root = screen.window.decorView
        // Exact specs of 1080 by 2340 pixels fix the size the tree is laid out at, matching the
        // bitmap it draws into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2340)
        root.draw(Canvas(Bitmap.createBitmap(1080, 2340, Bitmap.Config.ARGB_8888)))
    }
}
